/*
 * Wraps a Room-style DAO for organization records so callers see only the
 * `OrganizationInformation` model and the platform's SQLite exception types. Each read maps the
 * entity returned by the DAO through `asOrganizationInformation()`, and each write builds an
 * `OrganizationInformationEntity` from the model before handing it to the DAO. Every call is
 * guarded the same way: a SQLCipher exception of a recognised type is rethrown as the
 * `android.database.sqlite` exception with the same simple name. Any other throwable passes
 * through unchanged. The class keeps no state beyond the injected DAO, so calls need no particular
 * order.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.OrganizationInformationStore
import com.okta.devices.storage.dao.OrganizationInformationDao
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.model.OrganizationInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import net.sqlcipher.SQLException
import net.sqlcipher.database.SQLiteAbortException
import net.sqlcipher.database.SQLiteConstraintException
import net.sqlcipher.database.SQLiteDatabaseCorruptException
import net.sqlcipher.database.SQLiteDiskIOException
import net.sqlcipher.database.SQLiteDoneException
import net.sqlcipher.database.SQLiteException
import net.sqlcipher.database.SQLiteFullException
import net.sqlcipher.database.SQLiteMisuseException

/**
 * Store implementation backed by a single DAO; it adds model/entity conversion and exception
 * translation and nothing else, so queries, conflict handling and transactions are whatever the
 * DAO defines.
 */
internal class OrganizationInformationStoreImpl(
    private val dao: OrganizationInformationDao
) : OrganizationInformationStore {

    /**
     * Returns a cold flow that emits the mapped organization, or null, each time the DAO flow
     * emits; collecting it is what runs the query, and failures surface to the collector as
     * platform SQLite exceptions.
     */
    override fun observeByOrgId(id: String): Flow<OrganizationInformation?> {
        // The safe call keeps a missing row as a null emission instead of failing, so collectors
        // must handle null; `catch` sees only upstream errors from the DAO flow or this `map`, not
        // exceptions thrown inside the collector.
        return dao.observeByOrgId(id).map { it?.asOrganizationInformation() }
          .catch { e ->
            when (e) {
                is SQLiteAbortException -> {
                    // The new exception gets the whole original stack trace as its message text
                    // and has no cause attached, so the SQLCipher trace survives only as a string;
                    // callers can catch the Android type without depending on SQLCipher.
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    // `when` takes the first matching branch, so this general case must stay after
                    // the specific types; placed earlier, it would swallow any of them that extend
                    // it and lose the finer-grained platform type.
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }


    /**
     * Suspends for a one-shot lookup by organization id and returns null when the DAO finds no
     * row, mapping a found entity to the model.
     */
    override suspend fun getByOrgId(id: String): OrganizationInformation? {
        return try {
            dao.getByOrgId(id)?.asOrganizationInformation()
          } catch (e: SQLException) {
            // Only `net.sqlcipher.SQLException` and its subtypes reach this `when`; other
            // failures, including coroutine cancellation, propagate untouched because the `catch`
            // clause does not match them.
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    // A SQLCipher `SQLiteException` that matched none of the specific types above
                    // still becomes the general platform `SQLiteException`, with the original
                    // trace kept in its message.
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Same shape as `getByOrgId` but keyed on the organization URL; the string is passed to the
     * DAO as given, so any normalisation (case, trailing slash) is the caller's or the query's
     * job.
     */
    override suspend fun getByOrgUrl(url: String): OrganizationInformation? {
        return try {
            // Null from the DAO short-circuits the conversion and becomes the method's null
            // result.
            dao.getByOrgUrl(url)?.asOrganizationInformation()
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Reads every stored organization and converts each entity in the order the DAO returned them;
     * an empty table yields an empty list, not null.
     */
    override suspend fun getAll(): List<OrganizationInformation> {
        return try {
            // The conversion runs inside the `try`, so an exception thrown while mapping an entity
            // is rethrown by the `else` branch only if it is an `SQLException`; otherwise it
            // escapes the `catch` unchanged.
            dao.getAll().map { it.asOrganizationInformation() }
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Clears the organization table through the DAO and returns nothing, so callers cannot learn
     * how many rows were removed from this method.
     */
    override suspend fun deleteAll() {
        try {
            // A failure here leaves the outcome to the DAO's own transaction handling; this method
            // only translates the exception type.
            dao.deleteAll()
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Converts the model to an entity and inserts it, returning whatever `Long` the DAO's insert
     * returns without inspecting it.
     */
    override suspend fun insert(data: OrganizationInformation): Long {
        return try {
            // The entity is built before the DAO call, inside the `try`; a constructor failure
            // that is not an `SQLException` therefore escapes the translation.
            dao.insert(OrganizationInformationEntity(data))
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Bulk insert: every model becomes an entity and all are passed to the DAO in one vararg call,
     * and the DAO's list of results is returned as is.
     */
    override suspend fun insert(data: Array<OrganizationInformation>): List<Long> {
        return try {
            // `map` builds a list, and `toTypedArray` plus the spread operator turn it back into
            // the vararg the DAO expects. Entity order follows the input array. An empty input
            // array still calls the DAO with zero arguments.
            dao.insert(*data.map { OrganizationInformationEntity(it) }.toTypedArray())
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Updates the row matching the converted entity and returns the DAO's `Int` result, so a value
     * of 0 is passed back unchanged rather than raised as an error.
     */
    override suspend fun update(data: OrganizationInformation): Int {
        return try {
            // The model is wrapped as a fresh entity, so which row is touched depends on the key
            // fields `OrganizationInformationEntity` copies from the model.
            dao.update(OrganizationInformationEntity(data))
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }

    }

    /**
     * Bulk update through one vararg DAO call; the single `Int` returned covers the whole batch,
     * so callers cannot tell from it which items matched.
     */
    override suspend fun update(data: Array<OrganizationInformation>): Int {
        return try {
            // Same array-to-vararg conversion as the bulk insert, preserving input order.
            dao.update(*data.map { OrganizationInformationEntity(it) }.toTypedArray())
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Deletes by converting the model to an entity, so the match relies on the entity's key and
     * not on the model instance; the DAO's `Int` result is returned unchanged.
     */
    override suspend fun delete(data: OrganizationInformation): Int {
        return try {
            // Any error from the conversion or the DAO goes through the same translation `when` as
            // the other methods.
            dao.delete(OrganizationInformationEntity(data))
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }

    /**
     * Bulk delete via a single vararg DAO call, returning the DAO's combined `Int`; an empty input
     * array leads to a DAO call with no entities.
     */
    override suspend fun delete(data: Array<OrganizationInformation>): Int {
        return try {
            // The spread hands the DAO a new array of entities built here, so the caller's model
            // array is not passed through to the DAO.
            dao.delete(*data.map { OrganizationInformationEntity(it) }.toTypedArray())
          } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> {
                    throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                }
                is SQLiteConstraintException -> {
                    throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                }
                is SQLiteDatabaseCorruptException -> {
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                }
                is SQLiteDiskIOException -> {
                    throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                }
                is SQLiteDoneException -> {
                    throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                }
                is SQLiteFullException -> {
                    throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                }
                is SQLiteMisuseException -> {
                    throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                }
                is SQLiteException -> {
                    // As in every method above, an unrecognised SQLCipher `SQLiteException`
                    // subtype ends up as the general platform type, while a plain `SQLException`
                    // that is not an `SQLiteException` is rethrown by the `else` branch in its
                    // original SQLCipher form.
                    throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                }
                else -> throw e
            }
        }
    }
}

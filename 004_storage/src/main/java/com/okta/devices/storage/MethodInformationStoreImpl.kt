/*
 * Wraps a MethodInformationDao so that callers see MethodInformation models instead of
 * MethodInformationEntity rows, and android.database.sqlite exceptions instead of net.sqlcipher
 * ones. Reads go through the dao, and each returned entity is converted with asMethodInformation.
 * Writes build a MethodInformationEntity from each model before handing it to the dao. The three
 * observe methods return cold flows whose errors a catch operator converts when they are
 * collected. The suspend methods convert errors thrown during their own call with try and catch on
 * net.sqlcipher.SQLException. Apart from the dao passed to the constructor, the class holds no
 * state.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.dao.MethodInformationDao
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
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
 * SQLCipher exceptions are rethrown as their android.database.sqlite counterparts.
 */
internal class MethodInformationStoreImpl(private val dao: MethodInformationDao) : MethodInformationStore {

    /**
     * Emits one value for each value the dao flow emits: either the converted model, or null
     * whenever the dao emits null. The catch sees only errors from the dao flow and the map step,
     * not exceptions thrown by the collector downstream. After a rethrow the flow ends, so a
     * caller who wants to keep observing has to collect again.
     */
    override fun observeByMethodId(id: String): Flow<MethodInformation?> {
        // The query and the lambda given to map run only when the returned flow is collected, after
        // this method has returned. The catch below converts what they throw then.
        return dao.observeByMethodId(id).map { it?.asMethodInformation() }.catch { e ->
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Each emitted list is converted element by element and keeps the dao's order and size. For
     * example, a list of three entities becomes a list of three models in the same positions.
     */
    override fun observeByEnrollmentId(id: String): Flow<List<MethodInformation>> {
        // As in observeByMethodId, errors at collection time are converted by catch. An empty list
        // from the dao is emitted as an empty list.
        return dao.observeByEnrollmentId(id).map { list -> list.map { it.asMethodInformation() } }.catch { e ->
            // An SQLException that matches none of the listed types is rethrown as it is, so a
            // net.sqlcipher type can still reach callers. Throwables that are not SQLException are
            // rethrown unchanged too.
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Does the same conversion and error mapping as observeByEnrollmentId, keyed by a method type
     * string. The type is passed to the dao unchanged, with no trimming or case folding here.
     */
    override fun observeByMethodType(type: String): Flow<List<MethodInformation>> {
        // The when picks the first matching branch, so the specific SQLCipher types must stay
        // above the SQLiteException branch. If they are its subclasses, moving that branch up
        // would turn each of them into a plain SQLiteException. The replacement exception carries
        // the original stack trace only as text in its message and sets no cause.
        return dao.observeByMethodType(type).map { list -> list.map { it.asMethodInformation() } }.catch { e ->
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Suspends for one lookup and returns the converted model, or null when the dao returns null.
     */
    override suspend fun getByMethodId(id: String): MethodInformation? {
        // The dao call and the conversion to a model both sit inside the try, so an SQLException
        // thrown during either one is converted.
        return try {
            dao.getByMethodId(id)?.asMethodInformation()
        } catch (e: SQLException) {
            // Only net.sqlcipher.SQLException and its subtypes reach this when. Any other
            // throwable, including coroutine cancellation, leaves the function untouched because
            // the catch clause does not match it.
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Returns the dao's list converted one to one. An empty list from the dao stays an empty list,
     * never null, since the return type is non-null.
     */
    override suspend fun getByEnrollmentId(id: String): List<MethodInformation> {
        // If the dao call fails, the exception leaves the try before map runs, so no partial list
        // of models is produced.
        return try {
            dao.getByEnrollmentId(id).map { it.asMethodInformation() }
        } catch (e: SQLException) {
            // Every branch throws, so this when never yields a value, and the function's result
            // can only come from the try body.
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Has the same shape as getByEnrollmentId, but is selected by the type string instead of an
     * enrollment id.
     */
    override suspend fun getByMethodType(type: String): List<MethodInformation> {
        // map builds a new list of models, and the entities returned by the dao are not kept by
        // this class.
        return try {
            dao.getByMethodType(type).map { it.asMethodInformation() }
        } catch (e: SQLException) {
            // The android replacement is built from a single string, so its message holds the
            // whole SQLCipher trace text, including the original message and frames. A caller that
            // logs or compares only the message sees that full text.
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Converts everything dao.getAll returns. The whole list is built in memory before it is
     * returned, so its size grows with what the dao hands back.
     */
    override suspend fun getAll(): List<MethodInformation> {
        return try {
            dao.getAll().map { it.asMethodInformation() }
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Delegates to the dao in one call and returns nothing. Success is signaled only by the
     * absence of an exception.
     */
    override suspend fun deleteAll() {
        try {
            dao.deleteAll()
        } catch (e: SQLException) {
            // A failure here surfaces as the matching android type; for example, a net.sqlcipher
            // SQLiteFullException becomes android.database.sqlite.SQLiteFullException. Callers can
            // therefore catch android types without referring to SQLCipher classes.
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Passes the id and the new status to the dao as given. Nothing here checks that a row with
     * that id exists, and no count of changed rows is returned to the caller.
     */
    override suspend fun updateStatus(id: String, newStatus: String) {
        // Any value the dao call returns is discarded here.
        try {
            dao.updateStatus(id, newStatus)
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Hands the whole map to the dao in one call rather than looping over updateStatus(id,
     * newStatus) here. How the entries are applied, and whether they are applied together, is up
     * to the dao. An empty map is passed through as it is.
     */
    override suspend fun updateStatus(statusMap: Map<String, String>) {
        try {
            dao.updateStatus(statusMap)
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Builds an entity from the model with the MethodInformationEntity constructor and returns the
     * Long from the dao unchanged.
     */
    override suspend fun insert(data: MethodInformation): Long {
        // If building the entity throws something other than an SQLException, that error escapes
        // without conversion.
        return try {
            dao.insert(MethodInformationEntity(data))
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * The spread operator passes each converted entity as a separate vararg argument in array
     * order, so the dao receives one call with all of them. An empty array gives a call with no
     * entities, and the returned list comes straight from the dao.
     */
    override suspend fun insert(data: Array<MethodInformation>): List<Long> {
        return try {
            dao.insert(*data.map { MethodInformationEntity(it) }.toTypedArray())
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Returns the Int from dao.update unchanged, and makes no check on its value here.
     */
    override suspend fun update(data: MethodInformation): Int {
        return try {
            dao.update(MethodInformationEntity(data))
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * As in the array insert, every model is converted before the single dao call. A model whose
     * conversion throws therefore stops the whole update before the dao is reached.
     */
    override suspend fun update(data: Array<MethodInformation>): Int {
        return try {
            dao.update(*data.map { MethodInformationEntity(it) }.toTypedArray())
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Deletes by passing an entity built from the model. Which fields are used to match rows is
     * decided by the dao, and its Int result is returned unchanged.
     */
    override suspend fun delete(data: MethodInformation): Int {
        return try {
            dao.delete(MethodInformationEntity(data))
        } catch (e: SQLException) {
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }

    /**
     * Converts all models first, then makes one dao call with the spread array and returns its Int
     * result. For two models, the dao receives two entities in the same order.
     */
    override suspend fun delete(data: Array<MethodInformation>): Int {
        return try {
            dao.delete(*data.map { MethodInformationEntity(it) }.toTypedArray())
        } catch (e: SQLException) {
            // This is the same mapping as in every other method of this class. Each when block is
            // written out separately, so a change to the list of exception types has to be
            // repeated in each one.
            when (e) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(e.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(e.stackTraceToString())
                else -> throw e
            }
        }
    }
}

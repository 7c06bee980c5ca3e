/*
 * Wraps an EnrollmentInformationDao behind the EnrollmentInformationStore interface and converts
 * between the EnrollmentInformation model and EnrollmentInformationEntity. Reads turn each entity
 * back into a model with asEnrollmentInformation(), and writes build a fresh entity from each
 * model before handing it to the dao. Every method also turns the SQLCipher exception types into
 * the Android framework classes with the same simple names. Callers therefore catch only
 * android.database.sqlite types for those errors. The dao is the only shared state, and no method
 * needs another to be called first.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.dao.EnrollmentInformationDao
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.model.EnrollmentInformation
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
 * Keeps no state of its own besides the dao, so threading and transaction behaviour come from the
 * dao. Each method is one dao call plus model conversion and exception translation.
 */
internal class EnrollmentInformationStoreImpl(
    private val dao: EnrollmentInformationDao
) : EnrollmentInformationStore {

    /**
     * Gives a live view of one enrollment, so collectors get a new value each time the dao's flow
     * emits, unlike the single snapshot from getByEnrollmentId. The catch operator only intercepts
     * failures from the dao flow and the map step. An exception thrown by the downstream collector
     * passes it by and reaches the caller without translation.
     */
    override fun observeByEnrollmentId(id: String): Flow<EnrollmentInformation?> {
        // A Flow is cold, so failures are raised during collection or in the map step, and catch
        // translates them there.
        // Emits null while no row matches the id, rather than ending the flow.
        return dao.observeByEnrollmentId(id)
                .map { entity -> entity?.asEnrollmentInformation() }
                .catch { exception ->
            // when takes the first matching branch, so the generic SQLiteException case must stay
            // after the specific types. If it moved up, every specific error would come out as a
            // plain SQLiteException. The new exception carries the original only as message text
            // from stackTraceToString(), with no cause set. Anything else is rethrown
            // unchanged.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> exception
            }
        }
    }

    /**
     * One-shot read of the enrollment with this id. When the dao finds no row, the safe call skips
     * the conversion and the method returns null.
     */
    override suspend fun getByEnrollmentId(id: String): EnrollmentInformation? {
        try {
            // The conversion sits inside the try together with the query, so it is covered by the
            // same translation as the dao call.
            return dao.getByEnrollmentId(id)?.asEnrollmentInformation()
        } catch (exception: SQLException) {
            // Only net.sqlcipher SQLException and its subtypes reach this when, and any other
            // throwable passes the catch untouched. In the else branch the inner throw fires
            // before the outer one, so an unmatched SQLException leaves with its own type and
            // stack trace.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Loads every row and converts each entity, keeping the dao's order and size. An empty table
     * gives an empty list.
     */
    override suspend fun getAll(): List<EnrollmentInformation> {
        try {
            return dao.getAll().map { entity -> entity.asEnrollmentInformation() }
        } catch (exception: SQLException) {
            // This mapping is copied in every method of the class. If a new SQLCipher exception
            // type is added, every copy must change together, or different methods will surface
            // different types for the same failure.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Clears the rows through the dao and returns nothing, so callers learn of a failure only
     * through the translated exceptions.
     */
    override suspend fun deleteAll() {
        try {
            dao.deleteAll()
        } catch (exception: SQLException) {
            // For example, a SQLCipher SQLiteFullException raised while deleting leaves as
            // android.database.sqlite.SQLiteFullException. Its message is the original's full
            // stack trace text.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Builds a new entity from the model with the EnrollmentInformationEntity constructor and
     * returns the Long that the dao's insert gives back.
     */
    override suspend fun insert(data: EnrollmentInformation): Long {
        try {
            return dao.insert(EnrollmentInformationEntity(data))
        } catch (exception: SQLException) {
            // A constraint failure reported as SQLCipher's SQLiteConstraintException leaves as
            // android.database.sqlite.SQLiteConstraintException. The original stack trace is kept
            // only as message text, so code that inspects the cause will not find it.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Batch form of insert. All models are converted first, then one dao call receives every
     * entity, and the returned list comes straight from the dao.
     */
    override suspend fun insert(data: Array<EnrollmentInformation>): List<Long> {
        try {
            // map yields a List, so toTypedArray and the spread operator are needed to pass the
            // entities as the dao's vararg. With an empty input array, the dao is still called,
            // with no entities.
            return dao.insert(*data.map { EnrollmentInformationEntity(it) }.toTypedArray())
        } catch (exception: SQLException) {
            // The catch wraps the conversion as well as the dao call, so it also covers work done
            // before the dao is reached.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Updates using an entity rebuilt from the model and passes the dao's Int result through
     * unchanged.
     */
    override suspend fun update(data: EnrollmentInformation): Int {
        try {
            return dao.update(EnrollmentInformationEntity(data))
        } catch (exception: SQLException) {
            // The specific SQLCipher types map one to one onto the Android classes, and any other
            // SQLiteException falls through to the generic
            // android.database.sqlite.SQLiteException.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Converts every model before calling the dao once. An exception during conversion therefore
     * stops the batch before any dao work starts.
     */
    override suspend fun update(data: Array<EnrollmentInformation>): Int {
        try {
            // The single Int returned covers the whole batch, not one count per item.
            return dao.update(*data.map { EnrollmentInformationEntity(it) }.toTypedArray())
        } catch (exception: SQLException) {
            // Kept identical to the single-item update, so callers handle the same exception types
            // whichever overload they use.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Deletes using an entity rebuilt from the model and returns the dao's Int unchanged.
     */
    override suspend fun delete(data: EnrollmentInformation): Int {
        try {
            return dao.delete(EnrollmentInformationEntity(data))
        } catch (exception: SQLException) {
            // For example, a SQLCipher SQLiteMisuseException here becomes
            // android.database.sqlite.SQLiteMisuseException. Any other SQLException subtype not
            // listed falls to the generic SQLiteException branch only if it is a SQLiteException,
            // and is otherwise rethrown as it is.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Batch delete with the same convert-then-spread pattern as the batch insert and update. The
     * dao gets one call and returns one Int for the whole array.
     */
    override suspend fun delete(data: Array<EnrollmentInformation>): Int {
        try {
            return dao.delete(*data.map { EnrollmentInformationEntity(it) }.toTypedArray())
        } catch (exception: SQLException) {
            // Last copy of the shared translation. As in the others, an exception thrown by the
            // conversion is also caught here, but only when it is a net.sqlcipher SQLException.
            throw when (exception) {
                is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(exception.stackTraceToString())
                is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(exception.stackTraceToString())
                is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException -> android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(exception.stackTraceToString())
                is SQLiteException -> android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }
}

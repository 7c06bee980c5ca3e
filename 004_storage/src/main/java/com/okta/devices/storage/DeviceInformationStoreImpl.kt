/*
 * Wraps the device-information DAO so that callers deal in DeviceInformation models and Android's
 * own SQLite exceptions, not entity types and SQLCipher exceptions. Each method makes a single dao
 * call. Reads turn entities into models with asDeviceInformation, and writes wrap models with the
 * DeviceInformationEntity constructor. SQLCipher SQLiteException types raised along the way are
 * rethrown as the android.database.sqlite classes of the same name. The new exception carries the
 * original stack trace only as its message text, not as a chained cause. The class holds no state
 * besides the dao, so the order of calls matters only as far as the dao makes it matter.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.dao.DeviceInformationDao
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.model.DeviceInformation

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
 * The dao is the only dependency, and every read and write goes through it. Because the class is
 * internal, code outside this module reaches it only through the DeviceInformationStore interface.
 */
internal class DeviceInformationStoreImpl(
    private val dao: DeviceInformationDao
) : DeviceInformationStore {
    /**
     * Emits null whenever the dao emits no row for the id, and otherwise emits the converted
     * model, once per dao emission. catch sits after map, so it also sees exceptions from
     * asDeviceInformation, but anything that is not a SQLCipher SQLiteException goes to the else
     * branch and is rethrown unchanged. Exceptions thrown by the collector itself are downstream
     * and never reach this catch. Every branch throws, so the Flow ends with an error rather than
     * emitting a fallback value.
     */
    override fun observeByOrgId(id: String): Flow<DeviceInformation?> {
        // Building and mapping the Flow does no query work, so errors are raised while the Flow is
        // collected, and catch translates them there.
        return dao.observeByOrgId(id).map { it?.asDeviceInformation() }.catch { exception ->
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Returns null when the dao finds no row for the id. Only SQLCipher SQLException and its
     * subtypes are caught. Anything else, including a failure inside asDeviceInformation,
     * propagates untouched.
     */
    override suspend fun getByOrgId(id: String): DeviceInformation? {
        try {
            // The safe call means asDeviceInformation runs only for a non-null entity. The return
            // sits inside try so that the query is covered by the translation.
            return dao.getByOrgId(id)?.asDeviceInformation()
        } catch (exception: SQLException) {
            // Subtypes come before SQLiteException because when takes the first match, and moving
            // SQLiteException higher would turn every specific type into the generic Android one.
            // For example, a SQLCipher SQLiteFullException matches the sixth branch and surfaces
            // as android.database.sqlite.SQLiteFullException, with the whole original stack trace
            // as its message. A SQLException that is not a SQLiteException falls to else and is
            // rethrown as the SQLCipher type. Since every branch throws, the compiler needs no
            // return after the catch. A non-throwing branch would leave the function without a
            // return value and would not compile.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Returns the rows in the order the dao yields them. An empty table gives an empty list, not
     * null.
     */
    override suspend fun getAll(): List<DeviceInformation> {
        try {
            // Every element is converted, so one failing conversion aborts the whole list. That
            // failure is not a SQLException and escapes without translation.
            return dao.getAll().map { it.asDeviceInformation() }
        } catch (exception: SQLException) {
            // Same ordered translation as in getByOrgId. Keep the branches in step across methods
            // so that callers see identical exception types from every operation.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Returns Unit, so whatever the dao call produces is discarded and callers cannot tell how
     * many rows were removed.
     */
    override suspend fun deleteAll() {
        try {
            dao.deleteAll()
        } catch (exception: SQLException) {
            // Unlike the value-returning methods, a non-throwing branch added here would compile
            // and silently swallow the database error. Every branch must keep throwing.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }

    }

    /**
     * Passes the dao's Long result back unchanged. This method neither checks nor interprets it.
     */
    override suspend fun insert(data: DeviceInformation): Long {
        try {
            // A new entity is built from the model on each call, so the caller's DeviceInformation
            // object is never handed to the dao.
            return dao.insert(DeviceInformationEntity(data))
        } catch (exception: SQLException) {
            // Same translation order as in getByOrgId. A constraint violation on insert, for
            // instance, surfaces as android.database.sqlite.SQLiteConstraintException.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Returns the dao's list of Long results unchanged, one element per entry as the dao reports
     * them.
     */
    override suspend fun insert(data: Array<DeviceInformation>): List<Long> {
        try {
            // The array is mapped in order to entities, collected into a list, and turned back
            // into an array so that it can be spread into the dao's vararg parameter. An empty
            // array reaches the dao as a call with no arguments.
            return dao.insert(*data.map { DeviceInformationEntity(it) }.toTypedArray())
        } catch (exception: SQLException) {
            // Same ordered translation. The whole batch is one dao call, so a failure is reported
            // once for the batch, not per element.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }


    /**
     * Passes through the dao's Int result unchanged.
     */
    override suspend fun update(data: DeviceInformation): Int {
        try {
            // The entity is built from the full model, so the dao receives every field the
            // constructor copies, not only the ones the caller changed.
            return dao.update(DeviceInformationEntity(data))
        } catch (exception: SQLException) {
            // Same translation as the other methods. Any failure from the dao call surfaces as the
            // Android exception that matches its SQLCipher type.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Returns a single Int for the whole batch, not one per element, exactly as the dao reports
     * it.
     */
    override suspend fun update(data: Array<DeviceInformation>): Int {
        try {
            // Same array-to-entity-to-vararg conversion as the batch insert. An empty array still
            // makes one dao call, with no entities.
            return dao.update(*data.map { DeviceInformationEntity(it) }.toTypedArray())
        } catch (exception: SQLException) {
            // Same ordered translation.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException -> throw android.database.sqlite.SQLiteException(
                    exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Passes through the dao's Int result. The value is not checked here, so deleting a model with
     * no matching row raises no exception from this method.
     */
    override suspend fun delete(data: DeviceInformation): Int {
        try {
            // The entity is rebuilt from the model, so the dao matches rows using the values the
            // constructor copies from it.
            return dao.delete(DeviceInformationEntity(data))
        } catch (exception: SQLException) {
            // Same ordered translation. Only the line layout of the last branch differs, and its
            // behaviour is the same.
            when (exception) {
                is SQLiteAbortException -> throw android.database.sqlite.SQLiteAbortException(
                    exception.stackTraceToString())
                is SQLiteConstraintException -> throw android.database.sqlite.SQLiteConstraintException(
                    exception.stackTraceToString())
                is SQLiteDatabaseCorruptException -> throw android.database.sqlite.SQLiteDatabaseCorruptException(
                    exception.stackTraceToString())
                is SQLiteDiskIOException -> throw android.database.sqlite.SQLiteDiskIOException(
                    exception.stackTraceToString())
                is SQLiteDoneException -> throw android.database.sqlite.SQLiteDoneException(
                    exception.stackTraceToString())
                is SQLiteFullException -> throw android.database.sqlite.SQLiteFullException(
                    exception.stackTraceToString())
                is SQLiteMisuseException -> throw android.database.sqlite.SQLiteMisuseException(
                    exception.stackTraceToString())
                is SQLiteException ->
                    throw android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

    /**
     * Deletes the whole array in one dao call and returns the single Int the dao reports for the
     * batch.
     */
    override suspend fun delete(data: Array<DeviceInformation>): Int {
        try {
            // Elements keep their array order when converted and spread into the vararg. An empty
            // array reaches the dao with no entities.
            return dao.delete(*data.map { DeviceInformationEntity(it) }.toTypedArray())
        } catch (exception: SQLException) {
            // Same branch order as every other method, though the lines wrap differently. Any new
            // exception mapping has to be added to all of these when blocks and to the Flow catch
            // in observeByOrgId.
            when (exception) {
                is SQLiteAbortException ->
                    throw android.database.sqlite.SQLiteAbortException(exception.stackTraceToString())
                is SQLiteConstraintException ->
                    throw android.database.sqlite.SQLiteConstraintException(
                        exception.stackTraceToString())
                is SQLiteDatabaseCorruptException ->
                    throw android.database.sqlite.SQLiteDatabaseCorruptException(
                        exception.stackTraceToString())
                is SQLiteDiskIOException ->
                    throw android.database.sqlite.SQLiteDiskIOException(
                        exception.stackTraceToString())
                is SQLiteDoneException ->
                    throw android.database.sqlite.SQLiteDoneException(exception.stackTraceToString())
                is SQLiteFullException ->
                    throw android.database.sqlite.SQLiteFullException(exception.stackTraceToString())
                is SQLiteMisuseException ->
                    throw android.database.sqlite.SQLiteMisuseException(
                        exception.stackTraceToString())
                is SQLiteException ->
                    throw android.database.sqlite.SQLiteException(exception.stackTraceToString())
                else -> throw exception
            }
        }
    }

}

/*
 * Adapts an AccountInformationDao to the AccountInformationStore interface by converting between
 * model types and storage entities in both directions. Reads pass each returned entity through
 * asAccountInformation, while writes wrap each model in its matching entity constructor before
 * handing it to the DAO. Every DAO call runs inside convertSQLCipherException, so a SQLCipher
 * error reaches callers as the corresponding android.database.sqlite exception. The store keeps no
 * state of its own beyond the DAO it wraps.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.dao.AccountInformationDao
import com.okta.devices.storage.entities.AccountInformationEntity
import com.okta.devices.storage.entities.DeviceInformationEntity
import com.okta.devices.storage.entities.EnrollmentInformationEntity
import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.entities.OrganizationInformationEntity
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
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
 * Every call is forwarded to the injected DAO with no caching or other state in between.
 */
internal class AccountInformationStoreImpl(
  private val dao: AccountInformationDao
) : AccountInformationStore {
  /**
   * Each entity the DAO returns becomes one AccountInformation in the same order, and no match
   * gives an empty list rather than an error.
   */
  override suspend fun getByAuthenticatorKey(key: String): List<AccountInformation> = convertSQLCipherException {
    dao.getByAuthenticatorKey(key).map { it.asAccountInformation() }
  }

  /**
   * A missing enrollment comes back as null through the safe call, not as an exception.
   */
  override suspend fun getByEnrollmentId(id: String): AccountInformation? = convertSQLCipherException {
    dao.getByEnrollmentId(id)?.asAccountInformation()
  }

  override suspend fun getByUserId(id: String): List<AccountInformation> = convertSQLCipherException {
    dao.getByUserId(id).map { it.asAccountInformation() }
  }

  override suspend fun getByOrgId(id: String): List<AccountInformation> = convertSQLCipherException {
    dao.getByOrgId(id).map { it.asAccountInformation() }
  }

  override suspend fun getByOrgUrl(url: String): List<AccountInformation> = convertSQLCipherException {
    dao.getByOrgUrl(url).map { it.asAccountInformation() }
  }

  override suspend fun getAll(): List<AccountInformation> = convertSQLCipherException {
    dao.getAll().map { it.asAccountInformation() }
  }

  /**
   * The model is converted to its entity before the DAO call, so the DAO only sees entity types;
   * the other inserts and the update follow the same pattern.
   */
  override suspend fun insert(deviceInformation: DeviceInformation): Unit = convertSQLCipherException {
    dao.insert(DeviceInformationEntity(deviceInformation))
  }

  /**
   * The Long is whatever the DAO's enrollment insert returns, passed through unchanged.
   */
  override suspend fun insert(enrollmentInformation: EnrollmentInformation): Long = convertSQLCipherException {
    dao.insert(EnrollmentInformationEntity(enrollmentInformation))
  }

  override suspend fun insert(organizationInformation: OrganizationInformation): Unit = convertSQLCipherException {
    dao.insert(OrganizationInformationEntity(organizationInformation))
  }

  /**
   * Each element is mapped to an entity and packed into a new array in the same order, so an empty
   * input array is forwarded as an empty array.
   */
  override suspend fun insert(methodsInformation: Array<MethodInformation>): Unit = convertSQLCipherException {
    dao.insert(methodsInformation.map { MethodInformationEntity(it) }.toTypedArray())
  }

  override suspend fun update(enrollmentInformation: EnrollmentInformation): Unit = convertSQLCipherException {
    dao.update(EnrollmentInformationEntity(enrollmentInformation))
  }

  /**
   * The whole account is handed to the DAO's save as one entity, unlike the per-part inserts
   * above.
   */
  override suspend fun save(accountInformation: AccountInformation): Unit = convertSQLCipherException {
    dao.save(AccountInformationEntity(accountInformation))
  }
}

// Rethrows SQLCipher exceptions as their Android framework counterparts, keeping the original stack trace as message.
private inline fun <T, R> T.convertSQLCipherException(block: T.() -> R): R =
  try {
    // Because the function is inline, the block may make suspend calls from the enclosing suspend
    // method, and its value becomes that method's result.
    block()
  } catch (e: SQLException) {
    // Branches are tried in order, so the general SQLiteException case only receives what the
    // earlier types did not match. An SQLException matching none of them is rethrown as is, and
    // exceptions that are not SQLException never reach this catch.
    throw when (e) {
      is SQLiteAbortException -> android.database.sqlite.SQLiteAbortException(e.stackTraceToString())
      is SQLiteConstraintException -> android.database.sqlite.SQLiteConstraintException(e.stackTraceToString())
      is SQLiteDatabaseCorruptException -> android.database.sqlite.SQLiteDatabaseCorruptException(e.stackTraceToString())
      is SQLiteDiskIOException -> android.database.sqlite.SQLiteDiskIOException(e.stackTraceToString())
      is SQLiteDoneException -> android.database.sqlite.SQLiteDoneException(e.stackTraceToString())
      is SQLiteFullException -> android.database.sqlite.SQLiteFullException(e.stackTraceToString())
      is SQLiteMisuseException -> android.database.sqlite.SQLiteMisuseException(e.stackTraceToString())
      is SQLiteException -> android.database.sqlite.SQLiteException(e.stackTraceToString())
      else -> e
    }
  }

/*
 * Adapts an AuthenticatorDatabase to the DeviceStore interface. Each accessor takes the matching
 * DAO from the database and wraps it in a new store object on every call, so stores obtained at
 * different times share only the underlying database.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.AccountInformationStore
import com.okta.devices.storage.api.DeviceInformationStore
import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.api.EnrollmentInformationStore
import com.okta.devices.storage.api.MethodInformationStore
import com.okta.devices.storage.api.OrganizationInformationStore

class DeviceStoreImpl(val database: AuthenticatorDatabase) : DeviceStore {

  override fun accountInformationStore(): AccountInformationStore {
    return AccountInformationStoreImpl(database.accountInformationDao())
  }

  override fun enrollmentInformationStore(): EnrollmentInformationStore {
    return EnrollmentInformationStoreImpl(database.enrollmentInformationDao())
  }

  override fun deviceInformationStore(): DeviceInformationStore =
    DeviceInformationStoreImpl(database.deviceInformationDao())

  override fun methodInformationStore(): MethodInformationStore =
    MethodInformationStoreImpl(database.methodInformationDao())

  override fun organizationInformationStore(): OrganizationInformationStore =
    OrganizationInformationStoreImpl(database.organizationInformationDao())

  /**
   * Closes the shared database, which also clears its cached slot, so every other DeviceStoreImpl
   * that instance() built over it is affected too.
   */
  override fun close() {
    database.close()
  }
}

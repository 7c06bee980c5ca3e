package com.okta.devices.storage

import com.okta.devices.storage.api.DeviceStore

class DeviceStoreImpl(val database: AuthenticatorDatabase) : DeviceStore {

  /**
   * Each call wraps a fresh store around the DAO; the underlying database is shared.
   */
  override fun accountInformationStore(): AccountInformationStoreImpl {
    return AccountInformationStoreImpl(database.accountInformationDao())
  }

  override fun enrollmentInformationStore(): EnrollmentInformationStoreImpl {
    return EnrollmentInformationStoreImpl(database.enrollmentInformationDao())
  }

  override fun deviceInformationStore(): DeviceInformationStoreImpl =
    DeviceInformationStoreImpl(database.deviceInformationDao())

  override fun methodInformationStore(): MethodInformationStoreImpl =
    MethodInformationStoreImpl(database.methodInformationDao())

  override fun organizationInformationStore(): OrganizationInformationStoreImpl =
    OrganizationInformationStoreImpl(database.organizationInformationDao())

  /**
   * Closes the shared database for every wrapper returned for that cache slot, not just this one.
   */
  override fun close() {
    database.close()
  }
}

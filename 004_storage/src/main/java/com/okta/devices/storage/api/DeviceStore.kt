/*
 * Gathers the five per-type stores behind accessor methods of one handle, with a close call and a
 * VERSION constant of 1.
 */
package com.okta.devices.storage.api

interface DeviceStore {
    companion object {
        const val VERSION = 1
    }
    fun accountInformationStore(): AccountInformationStore
    fun enrollmentInformationStore(): EnrollmentInformationStore
    fun deviceInformationStore(): DeviceInformationStore
    fun methodInformationStore(): MethodInformationStore
    fun organizationInformationStore(): OrganizationInformationStore
    fun close()
}

/*
 * Declares suspend reads and writes for AccountInformation records, which can be looked up by
 * authenticator key, enrollment id, user id, org id or org URL. Only the enrollment-id lookup
 * yields a single record; the other lookups yield lists, and every lookup may return null.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation

interface AccountInformationStore {

    suspend fun getByAuthenticatorKey(key: String): List<AccountInformation>?
    suspend fun getByEnrollmentId(id: String): AccountInformation?
    suspend fun getByUserId(id: String): List<AccountInformation>?
    suspend fun getByOrgId(id: String): List<AccountInformation>?
    suspend fun getByOrgUrl(url: String): List<AccountInformation>?
    suspend fun getAll(): List<AccountInformation>?

    suspend fun insert(deviceInformation: DeviceInformation)
    /**
     * Of the four insert overloads, only this one returns a value, a nullable Long. The save
     * method takes a whole AccountInformation rather than its parts.
     */
    suspend fun insert(enrollmentInformation: EnrollmentInformation): Long?
    suspend fun insert(organizationInformation: OrganizationInformation)

    suspend fun update(enrollmentInformation: EnrollmentInformation)

    suspend fun save(accountInformation: AccountInformation)

    suspend fun insert(methodsInformation: Array<MethodInformation>)
}

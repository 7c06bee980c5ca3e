/*
 * Extends BaseStore for EnrollmentInformation with a Flow for one enrollment id, which may emit
 * null, plus a single lookup, a full listing and delete-all.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.EnrollmentInformation
import kotlinx.coroutines.flow.Flow

interface EnrollmentInformationStore: BaseStore<EnrollmentInformation> {
    fun observeByEnrollmentId(id: String): Flow<EnrollmentInformation?>
    suspend fun getByEnrollmentId(id: String): EnrollmentInformation?
    suspend fun getAll(): List<EnrollmentInformation>?
    suspend fun deleteAll()
}

/*
 * Extends BaseStore for MethodInformation with Flows and suspend lookups by method id, enrollment
 * id or method type. Lookups by method id yield one nullable record, while the others yield lists.
 */
package com.okta.devices.storage.api

import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.Flow

interface MethodInformationStore: BaseStore<MethodInformation> {
    fun observeByMethodId(id: String): Flow<MethodInformation?>
    fun observeByEnrollmentId(id: String): Flow<List<MethodInformation>>
    fun observeByMethodType(type: String): Flow<List<MethodInformation>>

    suspend fun getByMethodId(id: String): MethodInformation?
    suspend fun getByEnrollmentId(id: String): List<MethodInformation>?
    suspend fun getByMethodType(type: String): List<MethodInformation>?
    suspend fun getAll(): List<MethodInformation>?
    suspend fun deleteAll()

    /**
     * Status changes go through these two overloads: one takes an id and a new status, the other a
     * batch given as a String-to-String map.
     */
    suspend fun updateStatus(id: String, newStatus: String)
    suspend fun updateStatus(statusMap: Map<String, String>)
}

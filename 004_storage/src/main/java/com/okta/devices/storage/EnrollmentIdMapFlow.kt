/*
 * Exposes a flow of stored entity lists as a flow of domain record lists, converting each list
 * through the collector adapter.
 */
package com.okta.devices.storage

import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EnrollmentIdMapFlow(private val source: Flow<List<MethodInformationEntity>>) : Flow<List<MethodInformation>> {

    override suspend fun collect(collector: FlowCollector<List<MethodInformation>>) {
        // Every collect call subscribes to the source anew, so nothing is cached between
        // collectors.
        source.collect(EnrollmentIdMapCollector(collector))
    }
}

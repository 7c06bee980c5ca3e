/*
 * Converts each emitted list of stored method entities into domain records and passes it to a
 * wrapped downstream collector.
 */
package com.okta.devices.storage

import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.FlowCollector

class EnrollmentIdMapCollector(
    private val downstream: FlowCollector<List<MethodInformation>>
) : FlowCollector<List<MethodInformationEntity>> {

    override suspend fun emit(value: List<MethodInformationEntity>) {
        // An empty source list still reaches downstream, as an empty list.
        downstream.emit(value
            .map { entity -> entity.asMethodInformation() })
    }
}

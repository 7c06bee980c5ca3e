/*
 * Turns each emitted entity list into a list of domain method records for the wrapped collector.
 */
package com.okta.devices.storage

import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.FlowCollector

class MethodTypeMapCollector(
    private val downstream: FlowCollector<List<MethodInformation>>
) : FlowCollector<List<MethodInformationEntity>> {

    override suspend fun emit(value: List<MethodInformationEntity>) {
        // Element order and count are kept, because map converts one for one.
        downstream.emit(value
            .map { entity -> entity.asMethodInformation() })
    }
}

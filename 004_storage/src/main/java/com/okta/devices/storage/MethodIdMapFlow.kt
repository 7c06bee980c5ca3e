/*
 * Wraps a flow of optional stored entities so its collectors receive optional domain records
 * instead.
 */
package com.okta.devices.storage

import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MethodIdMapFlow(private val source: Flow<MethodInformationEntity?>) : Flow<MethodInformation?> {

    override suspend fun collect(collector: FlowCollector<MethodInformation?>) {
        // Emissions, nulls included, arrive downstream one for one and in source order.
        source.collect(MethodIdMapCollector(collector))
    }
}

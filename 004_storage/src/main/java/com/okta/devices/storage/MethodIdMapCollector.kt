/*
 * Forwards one optional stored method entity to a downstream collector as its domain record.
 */
package com.okta.devices.storage

import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.FlowCollector

class MethodIdMapCollector(
    private val downstream: FlowCollector<MethodInformation?>
) : FlowCollector<MethodInformationEntity?> {
    override suspend fun emit(value: MethodInformationEntity?) {
        // A null entity is passed on as null, without conversion.
        downstream.emit(value?.asMethodInformation())
    }
}

/*
 * Presents a flow of stored entity lists as domain record lists by routing source emissions
 * through the converting collector.
 */
package com.okta.devices.storage

import com.okta.devices.storage.entities.MethodInformationEntity
import com.okta.devices.storage.model.MethodInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MethodTypeMapFlow(private val source: Flow<List<MethodInformationEntity>>) : Flow<List<MethodInformation>>{

    override suspend fun collect(collector: FlowCollector<List<MethodInformation>>) {
        // This suspends until the source flow completes or is cancelled.
        source.collect(MethodTypeMapCollector(collector))
    }
}

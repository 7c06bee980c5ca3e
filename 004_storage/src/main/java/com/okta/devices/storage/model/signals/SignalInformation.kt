/*
 * Immutable record of an org's signal state: work request, hash, update stamp, error details,
 * optional configuration.
 */
package com.okta.devices.storage.model.signals

data class SignalInformation(
    val orgId: String,
    val workRequestId: String,
    val signalsHash: String,
    val lastUpdated: Long,
    val error: String?,
    val errorCode: Int,
    val configuration: SignalConfiguration?
)

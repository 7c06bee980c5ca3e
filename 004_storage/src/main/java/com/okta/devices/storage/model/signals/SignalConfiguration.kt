/*
 * Bundles signal collection settings into one record compared by value: providers, intervals,
 * retry count, optional hash, attestation issuers and signalsUri.
 */
package com.okta.devices.storage.model.signals

data class SignalConfiguration(
    val signalProviders: List<SignalProvider>,
    val minInterval: Long,
    val nextCollectTime: Long,
    val fullSignals: Boolean,
    val signalsHash: String?,
    val retry: Int,
    val mdmAttestationIssuers: List<MdmAttestationIssuer>,
    val signalsUri: String
)

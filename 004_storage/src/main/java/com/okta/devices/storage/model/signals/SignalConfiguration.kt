package com.okta.devices.storage.model.signals

public data class SignalConfiguration(
    val signalProviders: List<SignalProvider>,
    val minInterval: Long,
    val nextCollectTime: Long,
    val fullSignals: Boolean,
    val signalsHash: String?,
    val retry: Int,
    val mdmAttestationIssuers: List<MdmAttestationIssuer>,
    val signalsUri: String
) {
    /**
     * Lists every property in declaration order. signalsHash prints as "null" when absent.
     */
    override fun toString(): String {
        return "SignalConfiguration(signalProviders=$signalProviders, minInterval=$minInterval, nextCollectTime=$nextCollectTime, fullSignals=$fullSignals, signalsHash=$signalsHash, retry=$retry, mdmAttestationIssuers=$mdmAttestationIssuers, signalsUri=$signalsUri)"
    }
}

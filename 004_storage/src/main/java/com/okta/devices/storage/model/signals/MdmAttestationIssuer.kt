package com.okta.devices.storage.model.signals

public data class MdmAttestationIssuer(
    val issuerDn: String,
    val aki: String
)

package com.okta.devices.storage.model.signals

public data class MdmAttestationIssuer(
    val issuerDn: String,
    val aki: String
) {
    /**
     * Keeps the generated data class format and field order.
     */
    override fun toString(): String {
        return "MdmAttestationIssuer(issuerDn=$issuerDn, aki=$aki)"
    }
}

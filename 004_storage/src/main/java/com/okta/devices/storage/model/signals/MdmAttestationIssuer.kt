/*
 * Pairs issuerDn with aki as a record compared by value.
 */
package com.okta.devices.storage.model.signals

data class MdmAttestationIssuer(
    val issuerDn: String,
    val aki: String
)

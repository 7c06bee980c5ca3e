package com.okta.devices.storage

/**
 * Lower-case hex, two digits per byte.
 */
fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

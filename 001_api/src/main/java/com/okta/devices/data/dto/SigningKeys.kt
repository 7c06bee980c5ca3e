/*
 * Wraps a serialized key set: the list of JSON web keys held under keys.
 */
package com.okta.devices.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class SigningKeys(val keys: List<JsonWebKeys>)

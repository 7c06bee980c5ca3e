package com.okta.devices.data.dto.enroll.myaccount

import kotlinx.serialization.Serializable

/**
 * A MyAccount update: the push method fields to change, the others left out.
 */
@Serializable
data class PatchRequestBody(val methods: Methods)

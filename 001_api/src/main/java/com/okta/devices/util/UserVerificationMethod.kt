package com.okta.devices.util

/**
 * A user verification method a challenge may list.
 */
enum class UserVerificationMethod

/*
 * Declares Status with a single constant, ACTIVE, and no other members.
 */
package com.okta.devices.data.repository

enum class Status {
    ACTIVE,
}

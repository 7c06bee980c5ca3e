/*
 * Holds one device record as plain values: ids, status, date strings, profile, links and the
 * client instance key.
 */
package com.okta.devices.storage.model

data class DeviceInformation(
    val orgId: String,
    val deviceUuid: String,
    val deviceStatus: String,
    val createdDate: String,
    val lastUpdated: String,
    val clientInstanceId: String,
    val deviceProfile: DeviceProfile,
    val links: List<Link>,
    val clientInstanceKey: KeyInformation
)

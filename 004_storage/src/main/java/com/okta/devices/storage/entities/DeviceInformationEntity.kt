package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link

/**
 * Defines the [androidx.room.RoomDatabase] table for Device Information.
 * @param orgId organization id related to the enrollment of the device - primary key.
 * @param deviceUuid device id.
 * @param deviceStatus current device status.
 * @param createdDate date the device was first created.
 * @param lastUpdated date the device was last updated.
 * @param clientInstanceId client instance id.
 * @param deviceProfile information about device.
 * @param links list of links associated to this device.
 * @param clientInstanceKey client instance key details.
 */
@Entity
@TypeConverters(LinkListTypeConverter::class)
internal data class DeviceInformationEntity(
    @PrimaryKey val orgId: String,
    val deviceUuid: String,
    val deviceStatus: String,
    val createdDate: String,
    val lastUpdated: String,
    val clientInstanceId: String,
    @Embedded
    val deviceProfile: DeviceProfile,
    val links: List<Link>,
    @Embedded
    val clientInstanceKey: KeyInformation
) {
    /**
     * Converts [DeviceInformation] into the database specific object
     * @param deviceInformation public interface for [DeviceInformation]
     */
    internal constructor(deviceInformation: DeviceInformation) : this(
        orgId = deviceInformation.orgId,
        deviceUuid = deviceInformation.deviceUuid,
        deviceStatus = deviceInformation.deviceStatus,
        createdDate = deviceInformation.createdDate,
        lastUpdated = deviceInformation.lastUpdated,
        clientInstanceId = deviceInformation.clientInstanceId,
        deviceProfile = deviceInformation.deviceProfile,
        links = deviceInformation.links,
        clientInstanceKey = deviceInformation.clientInstanceKey
    )

    /**
     * Converts [DeviceInformationEntity] into the public object
     */
    fun asDeviceInformation() = DeviceInformation(
        orgId = orgId,
        deviceUuid = deviceUuid,
        deviceStatus = deviceStatus,
        createdDate = createdDate,
        lastUpdated = lastUpdated,
        clientInstanceId = clientInstanceId,
        deviceProfile = deviceProfile,
        links = links,
        clientInstanceKey = clientInstanceKey
    )
}

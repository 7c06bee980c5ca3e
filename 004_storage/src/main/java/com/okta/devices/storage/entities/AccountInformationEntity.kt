package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Relation
import com.okta.devices.storage.model.AccountInformation

/**
 * Defines the [androidx.room.RoomDatabase] tables required to implement
 * [com.okta.devices.storage.model.AccountInformation]
 * @param enrollmentInformation enrollment details about the device.
 * @param methodInformation methods related to this enrollment.
 * @param deviceInformation details about the device.
 * @param organizationInformation details about the organization that enrolled the device.
 */
internal data class AccountInformationEntity(
    @Embedded
    val enrollmentInformation: EnrollmentInformationEntity,
    @Relation(
        parentColumn = "enrollmentId",
        entityColumn = "enrollmentId"
    )
    val methodInformation: List<MethodInformationEntity>,
    @Relation(
        parentColumn = "orgId",
        entityColumn = "orgId"
    )
    val deviceInformation: DeviceInformationEntity,
    @Relation(
        parentColumn = "orgId",
        entityColumn = "orgId"
    )
    val organizationInformation: OrganizationInformationEntity
) {
    /**
     * Converts [AccountInformation] into the database specific object
     * @param accountInformation public interface for [AccountInformation]
     */
    internal constructor(accountInformation: AccountInformation) : this(
        enrollmentInformation = EnrollmentInformationEntity(accountInformation.enrollmentInformation),
        methodInformation = accountInformation.methodInformation.map { MethodInformationEntity(it) },
        deviceInformation = DeviceInformationEntity(accountInformation.deviceInformation),
        organizationInformation = OrganizationInformationEntity(accountInformation.organizationInformation)
    )

    /**
     * Converts [AccountInformationEntity] into the public object
     */
    fun asAccountInformation() = AccountInformation(
        enrollmentInformation = enrollmentInformation.asEnrollmentInformation(),
        methodInformation = methodInformation.map { it.asMethodInformation() },
        deviceInformation = deviceInformation.asDeviceInformation(),
        organizationInformation = organizationInformation.asOrganizationInformation()
    )
}

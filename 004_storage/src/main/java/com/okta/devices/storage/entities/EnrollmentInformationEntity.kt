package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.UserInformation

/**
 * Entity for storage of [EnrollmentInformation]
 */
@Entity(
    indices = [
        Index("orgId")
    ]
)
@TypeConverters(
    LinkListTypeConverter::class
)
/**
 * Embedded objects are stored without a prefix, so their fields become columns of this table and
 * their names must not clash with each other or with the columns above. The orgId index serves
 * lookups by org.
 */
data class EnrollmentInformationEntity(

    /**
     * Id of the enrollment
     */
    @PrimaryKey val enrollmentId: String,

    /**
     * Org id of the enrollment (Tenant)
     */
    val orgId: String,

    /**
     * Id of the Authenticator
     */
    val authenticatorId: String,

    /**
     * Authenticator Key
     */
    val authenticatorKey: String,

    /**
     * Current state of the enrollment
     */
    @Embedded val enrollmentState: State,

    /**
     * Enrolled [UserInformation] object.
     */
    @Embedded val user: UserInformation,

    /**
     * Policy details for the enrollment.
     */
    @Embedded
    val policyInformation: PolicyInformation,

    /**
     * Key information required for encryption and decryption
     */
    @Embedded
    val encryptionKey: KeyInformation,

    /**
     * Enrollment JSON.
     */
    val enrollmentJson: String
) {
    /**
     * Arguments are positional, so a field added to EnrollmentInformation must be added here and
     * in asEnrollmentInformation in the same order.
     */
    constructor(enrollmentInformation: EnrollmentInformation) : this(
        enrollmentInformation.enrollmentId,
        enrollmentInformation.orgId,
        enrollmentInformation.authenticatorId,
        enrollmentInformation.authenticatorKey,
        enrollmentInformation.enrollmentState,
        enrollmentInformation.user,
        enrollmentInformation.policyInformation,
        enrollmentInformation.encryptionKey,
        enrollmentInformation.enrollmentJson
    )

    /**
     * Inverse of the secondary constructor; together they carry every field across unchanged.
     */
    fun asEnrollmentInformation() = EnrollmentInformation(
        enrollmentId,
        orgId,
        authenticatorId,
        authenticatorKey,
        enrollmentState,
        user,
        policyInformation,
        encryptionKey,
        enrollmentJson
    )
}

package com.okta.devices.storage.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.LinkListTypeConverter
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation

/**
 * Entity class for storage of [MethodInformation]
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = EnrollmentInformationEntity::class,
            parentColumns = ["enrollmentId"],
            childColumns = ["enrollmentId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.NO_ACTION
        )
    ],
    indices = [
        Index(
            value = ["enrollmentId", "methodType", "pop_keyId", "uv_keyId"]
        )
    ]
)

/**
 * Stores the nullable links list in one column through the converter.
 */
@TypeConverters(
    LinkListTypeConverter::class
)
/**
 * Deleting the parent enrollment row deletes its methods. Each enrollmentId must match an existing
 * enrollment, and changing that enrollment's id while methods still refer to it is rejected. The
 * index starts with enrollmentId, so it also serves the foreign key lookups. The prefixes keep the
 * two KeyInformation column sets and the TOTP columns apart, giving names such as pop_keyId and
 * uv_keyId.
 */
data class MethodInformationEntity(
    /**
     * Id of the authenticator method
     */
    @PrimaryKey val methodId: String,
    /**
     * Id of the enrollment this method is created for
     */
    val enrollmentId: String,
    /**
     * type of the authenticator method
     */
    val methodType: String,
    /**
     * State of the authenticator
     */
    @Embedded val methodState: State,
    /**
     * The timestamp when this method was created
     */
    val createdDate: String,
    /**
     * The timestamp that this method was updated
     */
    val lastUpdated: String,

    /**
     * Links that exist in this enrollment
     */
    val links: List<Link>?,
    /**
     * Key information for the authenticator.
     */
    @Embedded(prefix = "pop_") val proofOfPossessionKey: KeyInformation?,
    /**
     * Key information for the authenticator.
     */
    @Embedded(prefix = "uv_") val userVerificationKey: KeyInformation?,

    /**
     * The totp information for this authenticator. (if it exists)
     */
    @Embedded(prefix = "totp_") val totpInformation: TotpInformation?,

    /**
     * The push token. (if it exists)
     */
    val pushToken: String?,
    /**
     * supported transaction types for this authenticator
     */
    val transactionTypes: Int
) {
    /**
     * Positional copy; keep the order in step with MethodInformation and asMethodInformation.
     */
    constructor(methodInformation: MethodInformation) : this(
        methodInformation.methodId,
        methodInformation.enrollmentId,
        methodInformation.methodType,
        methodInformation.methodState,
        methodInformation.createdDate,
        methodInformation.lastUpdated,
        methodInformation.links,
        methodInformation.proofOfPossessionKey,
        methodInformation.userVerificationKey,
        methodInformation.totpInformation,
        methodInformation.pushToken,
        methodInformation.transactionTypes
    )

    fun asMethodInformation() = MethodInformation(
        methodId,
        enrollmentId,
        methodType,
        methodState,
        createdDate,
        lastUpdated,
        links,
        proofOfPossessionKey,
        userVerificationKey,
        totpInformation,
        pushToken,
        transactionTypes
    )
}

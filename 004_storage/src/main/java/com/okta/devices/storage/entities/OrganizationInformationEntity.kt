/*
 * Maps organization information to a Room table keyed by orgId. The secondary constructor and
 * asOrganizationInformation copy the same three fields between the stored entity and the
 * OrganizationInformation model.
 */
package com.okta.devices.storage.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.okta.devices.storage.converter.JwkListTypeConverter
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.OrganizationInformation

/**
 * The index on organizationUrl speeds lookups by URL. It is not unique, so several rows may share
 * one URL.
 */
@Entity(
    indices = [
        Index(value = ["organizationUrl"])
    ]
)
/**
 * Room cannot store a List<Jwk> column directly, so signingKeys is read and written through
 * JwkListTypeConverter.
 */
@TypeConverters(JwkListTypeConverter::class)
internal data class OrganizationInformationEntity(
    @PrimaryKey
    val orgId: String,
    val organizationUrl: String,
    val signingKeys: List<Jwk>
) {
    fun asOrganizationInformation(): OrganizationInformation {
        return OrganizationInformation(
            orgId = orgId,
            organizationUrl = organizationUrl,
            signingKeys = signingKeys
        )
    }

    constructor(organizationInformation: OrganizationInformation) : this(
        orgId = organizationInformation.orgId,
        organizationUrl = organizationInformation.organizationUrl,
        signingKeys = organizationInformation.signingKeys
    )
}

/*
 * Maps a FIDO2 public key credential source between its domain model and a Room table row whose
 * primary key is the keystore alias. The secondary constructor builds a row from the model.
 * asPublicKeyCredentialSource rebuilds the model from a row. The unsigned sign counter is stored
 * in a signed Int column.
 */
package com.okta.devices.storage.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.okta.devices.storage.model.PublicKeyCredentialSource

/**
 * Credential source for fido2
 */
@Entity
data class PublicKeyCredentialSourceEntity(

    /**
     * Key alias of the keystore
     */
    @PrimaryKey
    val keyAlias: String,

    /**
     * Relying party id
     */
    val rpId: String,

    /**
     * Signing count for signed assertions.
     */
    val signCount: Int,

    /**
     * Credential id
     */
    val credentialId: ByteArray,

    /**
     * User handle
     */
    val userHandle: ByteArray,

    val alg: Long,

    val otherUI: String
) {

    /**
     * The signCount.toInt() call keeps the bits, so counts above Int.MAX_VALUE are stored as
     * negatives. For example, 3000000000u becomes -1294967296, and reading it back with toUInt
     * restores 3000000000.
     */
    constructor(publicKeyCredentialSource: PublicKeyCredentialSource) :
            this(
                publicKeyCredentialSource.keyAlias,
                publicKeyCredentialSource.rpId,
                publicKeyCredentialSource.signCount.toInt(),
                publicKeyCredentialSource.id,
                publicKeyCredentialSource.userHandle,
                publicKeyCredentialSource.alg,
                publicKeyCredentialSource.otherUI
            )

    fun asPublicKeyCredentialSource(): PublicKeyCredentialSource {
        // The arguments are positional, so their order must follow the model constructor's
        // parameters: rpId, signCount, id, userHandle, alg, otherUI.
        return PublicKeyCredentialSource(
            rpId,
            signCount.toUInt(),
            credentialId,
            userHandle,
            alg,
            otherUI
        )
    }
}

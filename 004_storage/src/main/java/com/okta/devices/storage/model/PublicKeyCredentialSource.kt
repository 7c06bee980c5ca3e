/*
 * Stores the fields of one public-key credential and derives keyAlias from rpId and userHandle. It
 * overrides equality, hashing and toString so the id and userHandle byte arrays are compared,
 * hashed and printed by their contents, not by reference.
 */
package com.okta.devices.storage.model

import com.okta.devices.storage.toHex

data class PublicKeyCredentialSource internal constructor(
    val rpId: String,
    val signCount: UInt,
    val id: ByteArray,
    val userHandle: ByteArray,
    val alg: Long,
    val otherUI: String

) {
    /**
     * Set once at construction from rpId and userHandle only, so two sources with the same rpId
     * and userHandle but different ids get the same alias.
     */
    val keyAlias: String = "$rpId.${userHandle.toHex()}"

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (javaClass != other?.javaClass) {
            return false
        }

        other as PublicKeyCredentialSource
        if (!id.contentEquals(other.id)) {
            return false
        }

        if (rpId != other.rpId) {
            return false
        }

        if (signCount != other.signCount) {
            return false
        }

        if (!userHandle.contentEquals(other.userHandle)) {
            return false
        }

        if (alg != other.alg) {
            return false
        }

        if (otherUI != other.otherUI) {
            return false
        }

        return true
    }

    /**
     * Uses the same six fields as equals, so sources that are equal by content also hash alike.
     */
    override fun hashCode(): Int {
        var result = id.contentHashCode()
        result = 31 * result + rpId.hashCode()
        result = 31 * result + signCount.hashCode()
        result = 31 * result + userHandle.contentHashCode()
        result = 31 * result + alg.hashCode()
        result = 31 * result + otherUI.hashCode()
        return result
    }

    override fun toString(): String {
        return "PublicKeyCredentialSource(rpId=$rpId, signCount=$signCount, id=${id.contentToString()}, userHandle=${userHandle.contentToString()}, alg=$alg, otherUI=$otherUI)"
    }
}

package com.okta.devices.api

import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.Organization
import com.okta.devices.api.model.User

/**
 * Enrollment of [DeviceAuthenticator] with an Okta org.
 */
interface AuthenticatorEnrollment {

    /** User information bound to this enrollment. */
    fun user(): User

    /** Organization information bound to this enrollment. */
    fun organization(): Organization

    /** Is user verification enabled for this enrollment? */
    fun userVerificationEnabled(): Boolean

    /** Is desktop push authentication enabled for this enrollment? */
    fun cibaEnabled(): Boolean

    /** Enrollment identifier. */
    fun enrollmentId(): String

    /** Delete the enrollment. */
    suspend fun deleteFromDevice(): Result<Boolean>

    /**
     * Set user verification for enrollment.
     * @param authToken The authorization token for user consent.
     * @param enable true to enable user verification, false to disable.
     * @return true if the action was successful.
     */
    suspend fun setUserVerification(authToken: AuthToken, enable: Boolean): Result<Boolean>

    /**
     * Enable or disable desktop push authentication for an enrollment.
     * @param authToken The authorization token for user consent.
     * @param enable true to enable desktop push authentication.
     * @return the result of the action.
     */
    suspend fun enableCibaTransaction(authToken: AuthToken, enable: Boolean): Result<Int>
}

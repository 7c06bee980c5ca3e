package com.okta.devices.api

import com.okta.devices.api.device.DeviceEnrollment
import com.okta.devices.api.model.AuthToken
import com.okta.devices.api.model.AuthenticatorPolicy
import com.okta.devices.api.model.Challenge
import com.okta.devices.api.model.DeviceAuthenticatorConfig
import com.okta.devices.api.model.EnrollmentParameters

/**
 * Every operation suspends and reports its outcome through a Result instead of a plain return
 * value.
 */
interface DeviceAuthenticator {

    /**
     * Downloads and returns enrollment policy from an Okta org.
     * @param config The configurations for this authenticator, which defines the transaction functionality needed by an authenticator.
     * @param authToken user consent.
     * @return the enrollment policy.
     */
    suspend fun downloadPolicy(config: DeviceAuthenticatorConfig, authToken: AuthToken? = null): Result<AuthenticatorPolicy>

    /**
     * Returns all enrollments with an Okta org.
     * @return an enrollments list.
     */
    suspend fun allEnrollments(): Result<List<AuthenticatorEnrollment>>

    /**
     * Enrolls the authenticator with an OKTA org.
     * @param authToken user consent.
     * @param params enrollment parameters.
     * @return an enrollment instance.
     */
    suspend fun enroll(authToken: AuthToken, config: DeviceAuthenticatorConfig, params: EnrollmentParameters): Result<AuthenticatorEnrollment>

    /**
     * Parse an authenticator challenge.
     * @param challenge The challenge data in JWT format.
     * @param allowedClockSkewInSeconds Number of seconds allowed in clock skew between client/server. Default is 300, or 5 minutes.
     * @return an authenticator challenge instance.
     */
    suspend fun parseChallenge(challenge: String, allowedClockSkewInSeconds: Long = 300): Result<Challenge>

    /**
     * Removes this authenticator enrollment from Okta server and device.
     * @param authToken user consent.
     * @param enrollment authenticator enrollment to delete.
     * @return true if the delete was successful.
     */
    suspend fun delete(authToken: AuthToken, enrollment: AuthenticatorEnrollment): Result<Boolean>

    // Entry point to work with device signals.
    suspend fun getDeviceEnrollment(orgId: String): Result<DeviceEnrollment>

    /**
     * The outer Result covers the listing as a whole, while each inner Result belongs to one
     * enrollment, so a single failing org does not empty the list.
     */
    suspend fun allDeviceEnrollment(): Result<List<Result<DeviceEnrollment>>>
}

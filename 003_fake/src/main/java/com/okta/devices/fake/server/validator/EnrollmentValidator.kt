package com.okta.devices.fake.server.validator

import com.okta.devices.data.dto.enrollment.User
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.fake.server.data.Enrollment

/**
 * Implementations check a raw enrollment request against the user and device settings. Both
 * settings default to OPTIONAL, so callers may omit them.
 */
interface EnrollmentValidator {

    /**
     * @param user enrolled user
     * @param requestJson raw enrollment request
     * @param userVerification device user verification state
     * @param fipsCompliance device fips compliance state
     * @return [Result] with the stored [Enrollment] if validation succeeds, or a failure with a message
     * that says what rule has been violated
     */
    fun validate(
        user: User,
        requestJson: String,
        userVerification: SettingRequirement = SettingRequirement.OPTIONAL,
        fipsCompliance: SettingRequirement = SettingRequirement.OPTIONAL
    ): Result<Enrollment>
}

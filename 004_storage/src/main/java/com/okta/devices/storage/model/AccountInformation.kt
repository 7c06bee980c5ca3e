package com.okta.devices.storage.model

data class AccountInformation(
    val enrollmentInformation: EnrollmentInformation,
    val methodInformation: List<MethodInformation>,
    val deviceInformation: DeviceInformation,
    val organizationInformation: OrganizationInformation
) {
    /**
     * Contains check unlike default list equals as its items ordering does not matter
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AccountInformation) {
            // Mutual containsAll also ignores duplicate counts: methods [a, a, b] equal [b, a].
            enrollmentInformation == other.enrollmentInformation &&
                deviceInformation == other.deviceInformation &&
                organizationInformation == other.organizationInformation &&
                methodInformation.containsAll(other.methodInformation) &&
                other.methodInformation.containsAll(methodInformation)
        } else false
    }

    // Matches equals: the methods count as a set, so their order does not change the hash.
    override fun hashCode(): Int =
        listOf(enrollmentInformation, deviceInformation, organizationInformation, methodInformation.toSet()).hashCode()
}

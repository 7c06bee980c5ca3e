/*
 * Builds fake device enrollment records for a test server and checks enrollment requests against
 * them. The factory methods give every field a default, so callers override only what a test
 * needs, and every link is built from baseUrl. validate decodes the request JSON and rejects it if
 * user verification or FIPS settings are not met. It then turns each known method type into an
 * enrolled method under one new enrollment id and wraps the result via createDeviceEnrollment. It
 * returns an Enrollment holding both the request JSON and the generated response JSON.
 */
package com.okta.devices.fake.generator

import android.os.Build

import com.okta.devices.data.dto.Hints
import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.enroll.EnrollmentBody
import com.okta.devices.data.dto.enrollment.Device
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.enrollment.DeviceLinks
import com.okta.devices.data.dto.enrollment.EnrolledMethod
import com.okta.devices.data.dto.enrollment.PendingNotificationLinks
import com.okta.devices.data.dto.enrollment.Profile
import com.okta.devices.data.dto.enrollment.User
import com.okta.devices.data.repository.MethodType
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.data.repository.Status
import com.okta.devices.fake.server.api.FakeApiEndpoint
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.Enrollment
import com.okta.devices.fake.server.validator.EnrollmentValidator
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.toJson
import com.okta.devices.fake.util.uuid

class DeviceEnrollmentGenerator(private val baseUrl: String) : EnrollmentValidator {

    /**
     * All five device links sit under $baseUrl/device, and each hint lists the HTTP methods the
     * fake server allows there.
     */
    private fun deviceLinks() = DeviceLinks(
        self = Href(
            href = "$baseUrl/device/self",
            hints = Hints(allow = listOf("GET", "PATCH", "PUT")),
        ),
        suspend = Href(
            href = "$baseUrl/device/suspend",
            hints = Hints(allow = listOf("POST")),
        ),
        users = Href(
            href = "$baseUrl/device/users",
            hints = Hints(allow = listOf("GET")),
        ),
        activate = Href(
            href = "$baseUrl/device/activate",
            hints = Hints(allow = listOf("POST")),
        ),
        deactivate = Href(
            href = "$baseUrl/device/deactivate",
            hints = Hints(allow = listOf("POST")),
        ),
    )

    fun createUser(
        id: String = uuid(),
        userName: String = uuid(),
    ) = User(
        id = id,
        username = userName,
    )

    /**
     * The defaults describe an emulator profile. osVersion joins the running device's release and
     * security patch with a colon, and the hardware identifiers stay null unless given.
     */
    fun createProfile(
        displayName: String = "sdk_gphone_x86_64",
        platform: String = "ANDROID",
        manufacturer: String = "Google",
        model: String = "Android SDK built for x86_64",
        osVersion: String = "${Build.VERSION.RELEASE}:${Build.VERSION.SECURITY_PATCH}",
        serialNumber: String? = null,
        imei: String? = null,
        meid: String? = null,
        udid: String? = null,
        sid: String? = null,
    ) = Profile(
        displayName = displayName,
        platform = platform,
        manufacturer = manufacturer,
        model = model,
        osVersion = osVersion,
        serialNumber = serialNumber,
        imei = imei,
        meid = meid,
        udid = udid,
        sid = sid,
    )

    /**
     * The status enum is stored by its name, so Status.ACTIVE becomes "ACTIVE".
     */
    fun createDevice(
        id: String = uuid(),
        status: Status = Status.ACTIVE,
        created: String = FakeData.createdDate,
        updated: String = FakeData.lastUpdated,
        profile: Profile = createProfile(),
        links: DeviceLinks = deviceLinks(),
        clientInstanceId: String = uuid(),
    ) = Device(
        id = id,
        status = status.name,
        created = created,
        lastUpdated = updated,
        profile = profile,
        links = links,
        clientInstanceId = clientInstanceId,
    )

    /**
     * enrollmentId is required because the pending notifications href embeds it: baseUrl, then the
     * PENDING_CHALLENGE path, then the id, then "/notifications". Passing null for links leaves
     * that link out.
     */
    fun createEnrolledMethod(
        enrollmentId: String,
        id: String = uuid(),
        methodType: MethodType = MethodType.PUSH,
        created: String = FakeData.createdDate,
        updated: String = FakeData.lastUpdated,
        links: PendingNotificationLinks? = PendingNotificationLinks(
            pendingNotifications = Href(
                href = "$baseUrl${FakeApiEndpoint.ApiPath.PENDING_CHALLENGE.value}$enrollmentId/notifications",
                hints = Hints(allow = listOf("GET")),
            ),
        ),
        sharedSecret: String? = null,
    ) = EnrolledMethod(
        id = id,
        type = methodType.serializedName,
        created = created,
        lastUpdated = updated,
        links = links,
        sharedSecret = sharedSecret,
    )

    /**
     * The default methods list is built from the enrollmentId given here, so the method's
     * notification link always matches the enrollment id.
     */
    fun createDeviceEnrollment(
        enrollmentId: String = uuid(),
        authenticatorId: String = uuid(),
        authenticatorKey: String = "custom_app",
        status: Status = Status.ACTIVE,
        type: String = "app",
        device: Device = createDevice(),
        user: User = createUser(),
        methods: List<EnrolledMethod> = listOf(createEnrolledMethod(enrollmentId)),
        created: String = FakeData.createdDate,
        updated: String = FakeData.lastUpdated,
    ) = DeviceAuthenticatorEnrollment(
        enrollmentId = enrollmentId,
        authenticatorId = authenticatorId,
        authenticatorKey = authenticatorKey,
        status = status.name,
        type = type,
        device = device,
        user = user,
        methods = methods,
        created = created,
        lastUpdated = updated,
    )

    override fun validate(
        user: User,
        requestJson: String,
        userVerification: SettingRequirement,
        fipsCompliance: SettingRequirement,
    ): Result<Enrollment> = runCatching {
        // If the JSON is malformed or a field is missing, decoding throws, and getOrElse below
        // turns that into InvalidEnrollment.
        val enrollmentBody = FakeData.testSerializer.decodeFromString(EnrollmentBody.serializer(), requestJson)

        // Rejecting an empty list here also keeps first() in the else branch from throwing.
        if (enrollmentBody.methods.isEmpty()) {
            return@runCatching Result.failure<Enrollment>(ServerError.InvalidEnrollment())
        }

        // Only the first push or signed nonce method is checked, and any later ones are not
        // inspected.
        val enroll = enrollmentBody.methods.find {
            it.type == MethodType.PUSH.serializedName || it.type == MethodType.SIGNED_NONCE.serializedName
        }

        // User verification is only checked on a push or signed nonce method; FIPS falls back to the first method.
        if (enroll != null) {
            // Missing keys count the same as missing userVerification, because the safe call
            // yields null.
            if (userVerification == SettingRequirement.REQUIRED && enroll.keys?.userVerification == null) {
                return@runCatching Result.failure<Enrollment>(ServerError.UserVerificationRequired())
            }

            // A null isFipsCompliant is treated as not compliant.
            if (fipsCompliance == SettingRequirement.REQUIRED && (enroll.isFipsCompliant != true)) {
                return@runCatching Result.failure<Enrollment>(ServerError.FipsRequired())
            }
        } else {
            if (fipsCompliance == SettingRequirement.REQUIRED && (enrollmentBody.methods.first().isFipsCompliant != true)) {
                return@runCatching Result.failure<Enrollment>(ServerError.FipsRequired())
            }
        }

        // One id is shared by the enrollment and every method's notification link.
        val enrollmentId = uuid()
        // Unknown types are dropped. For example, [PUSH, TOTP, unknown] yields two methods. A
        // request with only unknown types still succeeds, with an empty methods list.
        val enrolledMethods = enrollmentBody.methods.mapNotNull {
            when (val type = MethodType.fromString(it.type)) {
                MethodType.PUSH, MethodType.SIGNED_NONCE -> createEnrolledMethod(
                    enrollmentId,
                    methodType = type,
                )
                MethodType.TOTP -> createEnrolledMethod(
                    enrollmentId,
                    methodType = type,
                    // TOTP methods are returned with a generated shared secret
                    sharedSecret = uuid(),
                )
                MethodType.UNKNOWN -> null
            }
        }

        // The caller's user is used, while the device is a freshly generated default.
        val enrollment = createDeviceEnrollment(enrollmentId, user = user, methods = enrolledMethods)
        // runCatching wraps this Result in another Result. The early-return failures above
        // therefore pass through getOrElse unchanged as their specific ServerError.
        Result.success(Enrollment(enrollment.enrollmentId, requestJson, enrollment.toJson()))
    }.getOrElse {
        // Only thrown exceptions reach here, and each one becomes InvalidEnrollment with the
        // original cause dropped.
        Result.failure(ServerError.InvalidEnrollment())
    }
}

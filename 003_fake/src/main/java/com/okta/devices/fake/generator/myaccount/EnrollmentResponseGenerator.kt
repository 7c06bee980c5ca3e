/*
 * Produces fake MyAccount enrollment responses and serves as the enrollment validator of a fake
 * server. createUser, createDevice and createEnrolledPushMethod supply the defaults for
 * createEnrollmentResponse. Its self link and its push-notification link are both built from
 * baseUrl, the app-authenticator API path and the enrollment id. validate decodes the client's
 * request JSON and checks the user-verification requirement. It then wraps the raw request and a
 * freshly generated response into an Enrollment.
 */
package com.okta.devices.fake.generator.myaccount

import com.okta.devices.data.dto.Hints
import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.enrollment.Device
import com.okta.devices.data.dto.enrollment.User
import com.okta.devices.data.dto.enrollment.myaccount.EnrolledMethods
import com.okta.devices.data.dto.enrollment.myaccount.EnrolledPushMethod
import com.okta.devices.data.dto.enrollment.myaccount.EnrollmentResponseBody
import com.okta.devices.data.dto.enrollment.myaccount.PendingLink
import com.okta.devices.data.dto.enrollment.myaccount.SelfLink
import com.okta.devices.data.dto.enroll.myaccount.EnrollmentRequestBody
import com.okta.devices.data.repository.SettingRequirement
import com.okta.devices.data.repository.Status
import com.okta.devices.fake.server.api.FakeApiEndpoint
import com.okta.devices.fake.server.api.ServerError
import com.okta.devices.fake.server.data.Enrollment
import com.okta.devices.fake.server.validator.EnrollmentValidator
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.toJson
import com.okta.devices.fake.util.uuid

class EnrollmentResponseGenerator(private val baseUrl: String) : EnrollmentValidator {

    fun createUser(
        id: String = uuid(),
        userName: String = uuid()
    ) = User(id, userName)

    fun createDevice(
        id: String = uuid(),
        status: Status = Status.ACTIVE,
        created: String = FakeData.createdDate,
        lastUpdated: String = FakeData.lastUpdated,
        clientInstanceId: String = uuid()
    ) = Device(
        id,
        status.name,
        created,
        lastUpdated,
        clientInstanceId = clientInstanceId
    )

    /**
     * enrollmentId has no default because it forms part of the GET-only notifications link. The
     * link must name the enrollment it belongs to.
     */
    fun createEnrolledPushMethod(
        enrollmentId: String,
        id: String = uuid(),
        createdDate: String = FakeData.createdDate,
        lastUpdated: String = FakeData.lastUpdated,
        links: PendingLink = PendingLink(
            Href(
                baseUrl + FakeApiEndpoint.ApiPath.MY_ACCOUNT_APP_AUTHENTICATOR.value + "/" + enrollmentId + "/push/notifications",
                Hints(listOf("GET"))
            )
        )
    ) = EnrolledPushMethod(
        id,
        createdDate,
        lastUpdated,
        links
    )

    /**
     * The default selfLink and methods read the enrollmentId parameter, so overriding only
     * enrollmentId keeps every link consistent. Passing a custom selfLink or methods breaks that
     * tie.
     */
    fun createEnrollmentResponse(
        enrollmentId: String = uuid(),
        authenticatorId: String = uuid(),
        createdDate: String = FakeData.createdDate,
        lastUpdated: String = FakeData.lastUpdated,
        device: Device = createDevice(),
        user: User = createUser(),
        selfLink: SelfLink = SelfLink(
            Href(
                baseUrl + FakeApiEndpoint.ApiPath.MY_ACCOUNT_APP_AUTHENTICATOR.value + "/" + enrollmentId,
                Hints(
                    listOf(
                        "PATCH",
                        "DELETE"
                    )
                )
            )
        ),
        methods: EnrolledMethods = EnrolledMethods(createEnrolledPushMethod(enrollmentId))
    ) = EnrollmentResponseBody(
        enrollmentId,
        authenticatorId,
        createdDate,
        lastUpdated,
        device,
        user,
        methods,
        selfLink
    )

    /**
     * The early return inside runCatching is the second return that this suppression allows.
     */
    @Suppress("ReturnCount")
    override fun validate(
        user: User,
        requestJson: String,
        userVerification: SettingRequirement,
        fipsCompliance: SettingRequirement
    ): Result<Enrollment> =
        runCatching {
            // The response gets a newly generated enrollment id and device, and only the user
            // comes from the caller.
            val response = createEnrollmentResponse(user = user)
            // A malformed or mismatched request throws here, and getOrElse turns that into
            // InvalidEnrollment.
            val request: EnrollmentRequestBody =
                FakeData.testSerializer.decodeFromString(EnrollmentRequestBody.serializer(), requestJson)
            // Only REQUIRED with no push user-verification key fails here. PREFERRED or a present
            // key passes.
            if (userVerification == SettingRequirement.REQUIRED && request.methods.push.keys?.userVerification == null) {
                // runCatching is inline, so this return leaves validate directly and skips
                // getOrElse. The caller therefore sees UserVerificationRequired rather than
                // InvalidEnrollment.
                return Result.failure(ServerError.UserVerificationRequired())
            }

            // The Enrollment keeps the request JSON exactly as received next to the serialized
            // response. Any exception thrown while building it also becomes InvalidEnrollment.
            Result.success(
                Enrollment(
                    response.enrollmentId,
                    requestJson,
                    response.toJson()
                )
            )
        }.getOrElse { Result.failure(ServerError.InvalidEnrollment()) }
}

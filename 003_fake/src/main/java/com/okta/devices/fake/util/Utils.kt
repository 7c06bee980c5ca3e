package com.okta.devices.fake.util

import android.annotation.SuppressLint
import android.util.Base64

import com.okta.devices.api.model.signals.SignalConfiguration
import com.okta.devices.data.dto.Hints
import com.okta.devices.data.dto.Href
import com.okta.devices.data.dto.JsonWebKeys
import com.okta.devices.data.dto.SigningKeys
import com.okta.devices.data.dto.enroll.myaccount.EnrollmentRequestBody
import com.okta.devices.data.dto.enrollment.DeviceAuthenticatorEnrollment
import com.okta.devices.data.dto.enrollment.myaccount.EnrollmentResponseBody
import com.okta.devices.data.dto.organization.OktaOrganization
import com.okta.devices.data.dto.policy.AppAuthenticatorConfig
import com.okta.devices.data.dto.policy.AuthenticatorPolicy
import com.okta.devices.data.dto.signals.SignalConfigurationRequestBody
import com.okta.devices.data.dto.signals.SignalProviderBody
import com.okta.devices.data.dto.signals.SignalsLink
import com.okta.devices.fake.generator.OidcConfiguration
import com.okta.devices.fake.generator.OidcToken
import com.okta.devices.fake.server.data.Transaction
import com.okta.devices.model.ErrorResponse

import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.UUID

import kotlinx.serialization.builtins.ListSerializer

fun isAndroid(): Boolean {
    // The Android runtime reports "Dalvik" here, while a desktop JVM running tests reports another
    // name.
    return System.getProperty("java.vm.name") == "Dalvik"
}


/**
 * Generates a unique identifier string.
 *
 *@return generated string id.
 */
fun uuid(): String = UUID.randomUUID().toString()

/**
 * Decodes a base64 encoded string into it UTF-8 string equivalent.
 *
 *@return The [String] equivalent decoded.
 */
fun base64UrlDecodeString(str: String): String = String(base64UrlDecode(str), Charsets.UTF_8)

/**
 * Performs a URL safe decoding of [str], assumed to be an encoded base64 [String].
 *
 *@return The [ByteArray] equivalent decoded.
 */
@SuppressLint("NewApi")
fun base64UrlDecode(str: String): ByteArray {
    // On the JVM the Android branch is never taken, and on Android the java.util.Base64 branch is
    // never reached. That is why the NewApi lint check is suppressed.
    return if (isAndroid()) {
        Base64.decode(str, Base64.URL_SAFE)
    } else {
        // The JDK URL decoder rejects characters outside the alphabet, so line breaks are stripped
        // first. It also accepts input without padding.
        java.util.Base64.getUrlDecoder().decode(str.replace("\n", ""))
    }
}

fun SignalConfigurationRequestBody.toJson(): String = FakeData.testSerializer.encodeToString(
    SignalConfigurationRequestBody.serializer(),
    this
)

/**
 * Converts a policy to a singleton JSON array of policies.
 *
 * @return String a JSON representation of the receiver enclosed in a JSON array.
 */
fun AuthenticatorPolicy.toJsonArray(): String {
    // Wrapping the single policy gives a one-element array such as [{...}], the shape a list
    // endpoint returns.
    val policies = listOf(this)
    return FakeData.testSerializer.encodeToString(
        ListSerializer(AuthenticatorPolicy.serializer()),
        policies
    )
}

/**
 * Converts an authenticator configuration to a singleton JSON array.
 *
 * @return String a JSON representation of the receiver enclosed in a JSON array.
 */
fun AppAuthenticatorConfig.toJsonArray(): String {
    val appAuthenticatorConfigs = listOf(this)
    return FakeData.testSerializer.encodeToString(
        ListSerializer(AppAuthenticatorConfig.serializer()),
        appAuthenticatorConfigs
    )
}

/**
 * Converts a fake transaction into a singleton JSON array.
 *
 * @return String a JSON representation of a transaction in an array.
 */
fun Transaction.toJsonArray(): String {
    val transactions = listOf(this)
    return FakeData.testSerializer.encodeToString(ListSerializer(Transaction.serializer()), transactions)
}

/**
 * Converts a list of fake transactions into a JSON array.
 *
 * @return String a JSON representation of the transactions in an array.
 */
fun List<Transaction>.toJsonArray(): String {
    return FakeData.testSerializer.encodeToString(
        ListSerializer(Transaction.serializer()),
        this
    )
}

fun ErrorResponse.toJson(): String = FakeData.testSerializer.encodeToString(
    ErrorResponse.serializer(),
    this
)

fun SigningKeys.toJson(): String = FakeData.testSerializer.encodeToString(SigningKeys.serializer(), this)

fun OktaOrganization.toJson(): String =
    FakeData.testSerializer.encodeToString(OktaOrganization.serializer(), this)

fun DeviceAuthenticatorEnrollment.toJson(): String = FakeData.testSerializer.encodeToString(
    DeviceAuthenticatorEnrollment.serializer(),
    this
)

fun EnrollmentResponseBody.toJson(): String = FakeData.testSerializer.encodeToString(
    EnrollmentResponseBody.serializer(),
    this
)

fun EnrollmentRequestBody.toJson(): String = FakeData.testSerializer.encodeToString(
    EnrollmentRequestBody.serializer(),
    this
)

fun OidcConfiguration.toJson(): String = FakeData.testSerializer.encodeToString(
    OidcConfiguration.serializer(),
    this
)

fun OidcToken.toJson(): String = FakeData.testSerializer.encodeToString(
    OidcToken.serializer(),
    this
)


fun SignalConfiguration.toSignalConfigurationRequestBody(): SignalConfigurationRequestBody {
    // Each provider's signals become the body's signals field.
    val signalProviders = this.signalProviders.map {
        SignalProviderBody(
            name = it.name,
            signals = it.signals
        )
    }
    // The self link advertises POST as the only allowed method on signalsUri.
    val signalsLink = SignalsLink(
        self = Href(
            href = signalsUri,
            hints = Hints(
                allow = listOf("POST")
            )
        )
    )

    return SignalConfigurationRequestBody(
        signalProviders = signalProviders,
        minCollectInterval = minInterval,
        nextCollectTime = nextCollectTime,
        fullGeneration = fullSignals,
        retryOnEvaluationFailure = retry,
        links = signalsLink
    )
}

@Suppress("ktlint:standard:property-naming")
fun JsonWebKeys.asPublicKey(): Result<PublicKey> {
    // Runs before runCatching, so an unrecognised kty throws here instead of becoming a failed
    // Result.
    val keyFactory = KeyFactory.getInstance(kty)

    return when (alg) {
        "RS256" -> {
            runCatching {
                val rsaPublicKeySpec = RSAPublicKeySpec(
                    BigInteger(1, base64UrlDecode(checkNotNull(n))), // modulus
                    BigInteger(1, base64UrlDecode(checkNotNull(e)))  // public exponent
                )
                keyFactory.generatePublic(rsaPublicKeySpec)
            }
        }
        "ES256" -> {
            runCatching {
                val parameters = AlgorithmParameters.getInstance("EC")
                // The curve name selects the domain parameters that the x and y coordinates below
                // are read against. A missing crv, x or y becomes a failed Result.
                parameters.init(ECGenParameterSpec(checkNotNull(crv)))
                val ecPublicKeySpec = ECPublicKeySpec(
                    ECPoint(
                        BigInteger(1, base64UrlDecode(checkNotNull(x))),
                        BigInteger(1, base64UrlDecode(checkNotNull(y)))
                    ),
                    parameters.getParameterSpec(ECParameterSpec::class.java)
                )

                keyFactory.generatePublic(ecPublicKeySpec)
            }
        }
        else -> Result.failure(UnsupportedOperationException("$alg not supported"))
    }
}

/*
 * Checks the fake-server helpers that client tests use directly: the signer and encryption
 * provider of FakeKeyStore, JwtValidatorImpl on JWTs from JwtGenerator, and
 * JsonSchemaValidatorImpl on generated enrollment and policy bodies. Each check pairs an input
 * that must be accepted with one that must be rejected. Robolectric supplies android.util.Base64,
 * and the stub key store provider is registered before each test.
 */
package com.okta.devices.fake

import android.util.Base64
import com.okta.devices.data.repository.KeyType
import com.okta.devices.fake.generator.DeviceEnrollmentGenerator
import com.okta.devices.fake.generator.JwtGenerator
import com.okta.devices.fake.generator.PolicyGenerator
import com.okta.devices.fake.server.validator.JsonSchemaValidatorImpl
import com.okta.devices.fake.server.validator.JwtValidatorImpl
import com.okta.devices.fake.util.FakeKeyStore
import com.okta.devices.fake.util.toJson
import com.okta.devices.fake.util.toJsonArray
import com.okta.devices.request.DeviceResult
import java.security.KeyPairGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AndroidKeyStoreProvider

/** The helpers tests of clients use directly, without a server. */
@RunWith(RobolectricTestRunner::class)
class FakeHelpersTest {
    @Before
    fun register() = AndroidKeyStoreProvider.register()

    @Test
    fun fakeKeyStoreSignsAndEncrypts() {
        val keyStore = FakeKeyStore()
        val signer = keyStore.testSigner
        // The bio-or-PIN key type requires user verification; the plain proof-of-possession type
        // does not.
        signer.generateAndStoreKeyPair("uv", KeyType.USER_VERIFICATION_BIO_OR_PIN_KEY.serializedName)
        signer.generateAndStoreKeyPair("pop", "proofOfPossession")
        assertTrue(signer.deviceKeyStore.requiresUserVerification("uv"))
        assertFalse(signer.deviceKeyStore.requiresUserVerification("pop"))
        val message = "message".toByteArray()
        val signature = signer.getSignature("uv")!!.run { update(message); sign() }
        assertTrue(signer.verify("uv", message, signature))
        // A signature from the uv key fails against the pop key's certificate, so each alias keeps
        // its own pair.
        assertFalse(signer.verify("pop", message, signature))

        keyStore.encrypt.generateAndStoreKey("aes")
        val (cipherText, iv) = keyStore.encrypt.encrypt("aes", "secret")
        // The IV comes back as Base64 and must be decoded before decrypt takes it.
        assertEquals("secret", keyStore.encrypt.decrypt("aes", cipherText, Base64.decode(iv, Base64.DEFAULT)))
    }

    @Test
    fun validatorsAcceptGeneratedBodiesAndRejectOthers() {
        val serverKey = FakeKeyStore().serverKeyPair
        // A fresh 2048-bit RSA pair that the validator has never seen.
        val otherKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        val jwtValidator = JwtValidatorImpl()
        assertTrue(jwtValidator.validateAuthorizationJwt(JwtGenerator.createAuthorizationJwt(serverKey.private), serverKey) is DeviceResult.Success)
        // A JWT signed by a key other than the server's must come back as an error result, not as
        // a thrown exception.
        assertTrue(jwtValidator.validateAuthorizationJwt(JwtGenerator.createAuthorizationJwt(otherKey.private), serverKey) is DeviceResult.Error)

        val schemas = JsonSchemaValidatorImpl()
        // The enrollment is generated for a localhost base URL and serialized to JSON text.
        val enrollment = DeviceEnrollmentGenerator("https://localhost").createDeviceEnrollment().toJson()
        assertTrue(schemas.validateEnrollResponse(enrollment) is DeviceResult.Success)
        // Renaming the enrollmentId key is expected to fail validation, so the schema must require
        // that field.
        assertTrue(schemas.validateEnrollResponse(enrollment.replace("\"enrollmentId\"", "\"other\"")) is DeviceResult.Error)
        // The policy answer is a JSON array, hence toJsonArray.
        val policy = PolicyGenerator("https://localhost").createAuthenticatorPolicy().toJsonArray()
        assertTrue(schemas.validatePolicyResponse(policy) is DeviceResult.Success)
        // An array holding one empty object lacks every policy field and is expected to fail.
        assertTrue(schemas.validatePolicyResponse("[{}]") is DeviceResult.Error)
    }
}

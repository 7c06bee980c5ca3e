/*
 * Checks signed JWTs for the fake server: assertions on the base64url-decoded header, a signature
 * check with the key the SignatureProvider returns for the header's kid, then schema validation of
 * the decoded payload before deserializing it. Both methods share this order and differ only in
 * expected typ, schema file and body type.
 */
package com.okta.devices.fake.server.validator.signals

import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.fake.server.data.signals.AuthorizationJwtBody
import com.okta.devices.fake.server.data.signals.JwtHeader
import com.okta.devices.fake.server.data.signals.SignalJwtBody
import com.okta.devices.fake.server.validator.SchemaUtils
import com.okta.devices.fake.util.FakeData
import com.okta.devices.fake.util.base64UrlDecodeString
import com.okta.devices.model.deviceError
import com.okta.devices.request.DeviceResult
import io.jsonwebtoken.Jwts
import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.MatcherAssert.assertThat
import org.json.JSONObject
import org.json.JSONTokener
import java.net.URI

class SignalJwtValidatorImpl : SignalJwtValidator {
    override fun validateAuthorizationJwt(
        jwt: String,
        signatureProvider: SignatureProvider,
        file: String
    ): DeviceResult<AuthorizationJwtBody> {
        return try {
            // A compact JWT has header, payload and signature segments; for example "a.b" splits
            // into 2 parts and the assertion below fails.
            val parts = jwt.split(".")
            assertThat(parts.size, `is`(3))

            val header = FakeData.testSerializer.decodeFromString(
                JwtHeader.serializer(),
                base64UrlDecodeString(parts[0])
            )
            // typ must match exactly and alg must be one of the two listed names; a blank kid is
            // rejected before any key lookup.
            assertThat(header.typ, `is`("okta-devicebind+jwt"))
            assertThat(listOf("RS256", "ES256").contains(header.alg), `is`(true))
            assertThat(header.kid.isNotBlank(), `is`(true))

            // The signature is checked before the payload is read, so a wrongly signed token never
            // reaches schema validation.
            Jwts.parser()
                .verifyWith(signatureProvider.getPublicKey(header.kid))
                .build()
                .parse(jwt)

            // The payload is decoded from the raw segment rather than taken from the parser's
            // result.
            val body = base64UrlDecodeString(parts[1])
            val schema = JSONObject(JSONTokener(SchemaUtils.getSchema(file)))
            val schemaUri = javaClass.classLoader?.getResource(file)?.toURI() ?: URI("")
            SchemaUtils.buildValidator(schema, schemaUri).validate(JSONObject(JSONTokener(body)))

            DeviceResult.Success(
                FakeData.testSerializer.decodeFromString(
                    AuthorizationJwtBody.serializer(),
                    body
                )
            )
        } catch (error: Throwable) {
            // AssertionError from assertThat is a Throwable, so failed header checks end here
            // alongside parsing, signature and schema errors.
            error.deviceError()
        }
    }

    override fun validateSignalsJwt(
        jwt: String,
        signatureProvider: SignatureProvider,
        file: String
    ): DeviceResult<SignalJwtBody> {
        return try {
            val parts = jwt.split(".")
            assertThat(parts.size, `is`(3))

            val header = FakeData.testSerializer.decodeFromString(
                JwtHeader.serializer(),
                base64UrlDecodeString(parts[0])
            )
            // Same flow as validateAuthorizationJwt, but the header must carry the signal typ and
            // the body is checked against the signals schema.
            assertThat(header.typ, `is`("okta-signal+jwt"))
            assertThat(listOf("RS256", "ES256").contains(header.alg), `is`(true))
            assertThat(header.kid.isNotBlank(), `is`(true))

            Jwts.parser()
                .verifyWith(signatureProvider.getPublicKey(header.kid))
                .build()
                .parse(jwt)

            val body = base64UrlDecodeString(parts[1])
            val schema = JSONObject(JSONTokener(SchemaUtils.getSchema(file)))
            val schemaUri = javaClass.classLoader?.getResource(file)?.toURI() ?: URI("")
            SchemaUtils.buildValidator(schema, schemaUri).validate(JSONObject(JSONTokener(body)))

            DeviceResult.Success(
                FakeData.testSerializer.decodeFromString(
                    SignalJwtBody.serializer(),
                    body
                )
            )
        } catch (error: Throwable) {
            error.deviceError()
        }
    }

}

/*
 * Bundles a signer, an encryption provider and a server RSA key pair; when isAndroid() is true,
 * defaults use the real key store classes, otherwise the fakes. The pair is built once, on first
 * access, under serverKeyAlias.
 */
package com.okta.devices.fake.util

import com.okta.devices.api.security.EncryptionProvider
import com.okta.devices.api.security.SignatureProvider
import com.okta.devices.encrypt.AESEncryptionProvider
import com.okta.devices.encrypt.DeviceKeyStoreImpl
import com.okta.devices.encrypt.RsaSignature
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.RSAKeyGenParameterSpec

/**
 * Test key store holding a signer, an encryption provider and a lazily created server key pair.
 */
class FakeKeyStore(
        private val keySize : Int = 2048,
        private val keyStoreName : String = "AndroidKeyStore",
        val testSigner: SignatureProvider = if (isAndroid()) RsaSignature(DeviceKeyStoreImpl()) else FakeSigner(keySize, keyStoreName),
        val encrypt: EncryptionProvider = if (isAndroid()) AESEncryptionProvider(DeviceKeyStoreImpl()) else FakeEncryptionProvider(keyStoreName)
) {
    val serverKeyAlias = "serverSigningKey"

    val serverKeyPair by lazy{
        if (isAndroid()) {
            // Generates and stores the pair under the alias, then rebuilds it from the stored
            // public and private halves.
            testSigner.generateAndStoreKeyPair(serverKeyAlias, false)
            KeyPair(testSigner.getPublicKey(serverKeyAlias), testSigner.getPrivateKey(serverKeyAlias))
        } else {
            // Uses the named provider with keySize bits and public exponent F4, which is 65537;
            // this pair is not stored under an alias.
            val keyGen = KeyPairGenerator.getInstance("RSA", keyStoreName)
            keyGen.initialize(RSAKeyGenParameterSpec(keySize, RSAKeyGenParameterSpec.F4))
            keyGen.generateKeyPair()
        }
    }
}

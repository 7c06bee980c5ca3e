/*
 * Checks the JSON converters behind stored lists. Link lists keep null apart from empty and fill
 * in missing or blank fields; JWK, signal-provider and attestation-issuer parsing is checked for
 * fields that are missing or blank. Input without a required field throws JSONException.
 */
package com.okta.devices.storage.converter

import com.okta.devices.storage.converter.signals.MdmAttestationIssuerTypeConverter
import com.okta.devices.storage.converter.signals.SignalProviderTypeConverter
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.signals.SignalProvider
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeConvertersTest {

    @Test
    fun linksKeepNullApartFromEmptyAndReadMissingOrBlankFieldsAsStated() {
        val links = LinkListTypeConverter()
        // null goes through the converter and back as null, while an empty list is written as
        // "[]".
        assertNull(links.jsonToList(links.listToJson(null)))
        assertEquals("[]", links.listToJson(emptyList()))
        assertEquals(emptyList<Link>(), links.jsonToList("[]"))
        // The blank and empty HTTP methods are dropped, a missing href is read as "" and missing
        // methods as an empty list.
        assertEquals(
            listOf(Link("self", "", listOf("GET", "POST")), Link("logo", "https://l", emptyList())),
            links.jsonToList("""[{"linkType":"self","allowedHttpMethods":["GET"," ","","POST"],"logoName":" "},{"linkType":"logo","href":"https://l"}]""")
        )
    }

    @Test
    fun jwksSignalProvidersAndIssuersReadMissingKeysAsStated() {
        // An empty "use" and the absent fields give the same Jwk as one built from kty alone.
        assertEquals(listOf(Jwk(kty = "RSA")), JwkListTypeConverter().jsonToJwkList("""[{"kty":"RSA","use":""}]"""))

        val providers = SignalProviderTypeConverter()
        assertEquals(
            listOf(SignalProvider("device", listOf("osVersion")), SignalProvider("empty")),
            providers.jsonToList("""[{"name":"device","signals":["osVersion"," "]},{"name":"empty"}]""")
        )
        // A provider without a name is rejected.
        assertThrows(JSONException::class.java) { providers.jsonToList("""[{"signals":[]}]""") }
        // An issuer with only issuerDn is rejected.
        assertThrows(JSONException::class.java) { MdmAttestationIssuerTypeConverter().jsonToList("""[{"issuerDn":"CN=x"}]""") }
    }
}

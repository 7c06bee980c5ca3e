/*
 * Room type converters that store a list of Jwk as one JSON array string and rebuild it. Each key
 * becomes one JSON object, and both directions use the same field names.
 */
package com.okta.devices.storage.converter

import androidx.room.TypeConverter
import com.okta.devices.storage.model.Jwk
import org.json.JSONArray
import org.json.JSONObject

class JwkListTypeConverter {
    /**
     * JSONObject.put with a null value removes that key, so null fields are simply absent from the
     * stored object.
     */
    @TypeConverter
    fun jwkListToJson(list: List<Jwk>) = JSONArray().apply {
        list.forEach { jwk ->
            this.put(JSONObject()
                .put("kty", jwk.kty)
                .put("alg", jwk.alg)
                .put("kid", jwk.kid)
                .put("kpr", jwk.kpr)
                .put("use", jwk.use)
                .put("crv", jwk.crv)
                .put("x", jwk.x)
                .put("y", jwk.y)
                .put("n", jwk.n)
                .put("e", jwk.e)
                .put("isFipsCompliant", jwk.isFipsCompliant))
        }
    }.toString()

    @TypeConverter
    fun jsonToJwkList(json: String) = JSONArray(json).let {
        (0 until it.length()).map { index ->
            val jwk = it.getJSONObject(index)
            // optString yields an empty string for a missing key, so kty, alg, kid and kpr come
            // back empty, while the other strings become null when blank. A missing
            // isFipsCompliant reads as false.
            Jwk(jwk.optString("kty"),
                jwk.optString("alg"),
                jwk.optString("kid"),
                jwk.optString("kpr"),
                jwk.optString("use").ifBlank { null },
                jwk.optString("crv").ifBlank { null },
                jwk.optString("x").ifBlank { null },
                jwk.optString("y").ifBlank { null },
                jwk.optString("n").ifBlank { null },
                jwk.optString("e").ifBlank { null },
                jwk.optBoolean("isFipsCompliant"))
        }
    }
}

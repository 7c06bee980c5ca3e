/*
 * A Room type converter that saves a list of MDM attestation issuers as a JSON array of objects
 * with issuerDn and aki fields, and rebuilds the list in the same order.
 */
package com.okta.devices.storage.converter.signals

import androidx.room.TypeConverter
import com.okta.devices.storage.model.signals.MdmAttestationIssuer
import org.json.JSONArray
import org.json.JSONObject

class MdmAttestationIssuerTypeConverter {

    @TypeConverter
    fun listToJson(list: List<MdmAttestationIssuer>): String {
        val jsonArray = JSONArray()
        list.forEach {
            val jsonObject = JSONObject()
                .put("issuerDn", it.issuerDn)
                .put("aki", it.aki)

            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }

    @TypeConverter
    fun jsonToList(json: String): List<MdmAttestationIssuer> {
        val jsonArray = JSONArray(json)
        return buildList {
            for (i in 0 until jsonArray.length()) {
                // getJSONObject and getString throw JSONException when an element is not an object
                // or a key is missing, so one malformed entry fails the whole read.
                val jsonObject = jsonArray.getJSONObject(i)
                add(
                    MdmAttestationIssuer(
                        issuerDn = jsonObject.getString("issuerDn"),
                        aki = jsonObject.getString("aki")
                    )
                )
            }
        }
    }
}

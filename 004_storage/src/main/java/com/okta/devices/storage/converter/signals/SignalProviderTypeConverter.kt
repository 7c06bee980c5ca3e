/*
 * A Room type converter that saves a list of signal providers as a JSON array of objects, each
 * with the provider name and its signals as a nested string array, and rebuilds the list from that
 * text.
 */
package com.okta.devices.storage.converter.signals

import androidx.room.TypeConverter
import com.okta.devices.storage.model.signals.SignalProvider
import org.json.JSONArray
import org.json.JSONObject

class SignalProviderTypeConverter {
    @TypeConverter
    fun listToJson(list: List<SignalProvider>): String {
        val jsonArray = JSONArray()
        list.forEach { signalProvider ->
            val signalsJsonArray = JSONArray()
            signalProvider.signals.forEach {
                signalsJsonArray.put(it)
            }

            val jsonObject = JSONObject()
                .put("name", signalProvider.name)
                .put("signals", signalsJsonArray)

            jsonArray.put(jsonObject)
        }
        return jsonArray.toString()
    }

    @TypeConverter
    fun jsonToList(json: String): List<SignalProvider> {
        val jsonArray = JSONArray(json)
        return buildList {
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                add(
                    SignalProvider(
                        name = jsonObject.getString("name"),
                        signals = jsonObject.optJSONArray("signals")?.let { signalsArray ->
                            mutableListOf<String>().apply {
                                for (j in 0 until signalsArray.length()) {
                                    // Blank or missing entries are dropped, so a stored signals
                                    // array of "a", " " and "b" reads back as a and b.
                                    signalsArray.optString(j).takeIf { it.isNotBlank() }
                                        ?.let { add(it) }
                                }
                            }
                        } ?: emptyList()
                    )
                )
            }
        }
    }
}

/*
 * A Room type converter that saves a list of strings as the text of one JSON array, so a list
 * field fits in a single column.
 */
package com.okta.devices.storage.converter

import androidx.room.TypeConverter
import org.json.JSONArray

class StringListTypeConverter {

    @TypeConverter
    fun listToJson(list: List<String>): String {
        val arrayJson = JSONArray()
        list.forEach {
            arrayJson.put(it)
        }
        return arrayJson.toString()
    }

    @TypeConverter
    fun jsonToList(json: String): List<String> {
        // Parsing throws JSONException when the stored text is not a JSON array.
        val jsonArray = JSONArray(json)
        return buildList {
            for (i in 0 until jsonArray.length()) {
                add(jsonArray.getString(i))
            }
        }
    }
}

/*
 * Room type converters between a nullable list of Link and a JSON array string, with one object
 * per link. Each link's allowedHttpMethods is nested as an inner JSON array of strings.
 */
package com.okta.devices.storage.converter

import androidx.room.TypeConverter
import com.okta.devices.storage.model.Link
import org.json.JSONArray
import org.json.JSONObject

class LinkListTypeConverter {
    @TypeConverter
    fun listToJson(list: List<Link>?): String? {
        // A null list is stored as a null column and read back as null, so a stored empty list
        // stays distinct from no list at all.
        return if (list != null) {
            JSONArray().apply {
                list.forEach { link ->
                    this.put(
                        JSONObject()
                            .put("linkType", link.linkType)
                            .put("href", link.href)
                            .put("allowedHttpMethods", JSONArray(link.allowedHttpMethods))
                            .put("logoName", link.logoName)
                            .put("mimeType", link.mimeType)
                    )
                }
            }.toString()
        } else {
            null
        }
    }

    @TypeConverter
    fun jsonToList(json: String?): List<Link>? {
        return if (json != null) {
            JSONArray(json).let {
                (0 until it.length()).map { index ->
                    val link = it.getJSONObject(index)
                    // A missing allowedHttpMethods array gives an empty list, and blank entries
                    // are dropped. For example, a stored ["GET", ""] reads back as ["GET"], and a
                    // stored [] reads back as an empty list.
                    val allowedHttpMethods = link.optJSONArray("allowedHttpMethods")?.let { array ->
                        (0 until array.length()).mapNotNull { methodIndex ->
                            array.optString(methodIndex).ifBlank { null }
                        }
                    } ?: emptyList()
                    // linkType and href read as empty strings when absent. logoName and mimeType
                    // become null when blank, which matches how null values were left out on
                    // write.
                    Link(
                        link.optString("linkType"),
                        link.optString("href"),
                        allowedHttpMethods,
                        link.optString("logoName").ifBlank { null },
                        link.optString("mimeType").ifBlank { null }
                    )
                }
            }
        } else {
            null
        }
    }
}

/*
 * Pairs a method string and an endpoint with the request handler that serves them.
 */
package com.okta.devices.fake.server.data

import com.okta.devices.fake.server.api.Endpoint
import com.okta.devices.fake.server.controller.RequestHandler
import java.util.Objects

data class UriPath(
    val method: String,
    val endPoint: Endpoint,
    val handler: RequestHandler
) {
    /**
     * The handler is ignored here, so entries with the same method and endpoint compare equal even
     * with different handlers, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UriPath

        if (method != other.method) return false
        if (endPoint != other.endPoint) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(method, endPoint)
    }
}

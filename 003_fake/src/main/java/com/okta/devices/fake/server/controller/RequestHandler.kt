/*
 * Single-method handler that turns a recorded request into the fake server's reply.
 */
package com.okta.devices.fake.server.controller

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

fun interface RequestHandler {
    fun handle(request: RecordedRequest): MockResponse
}

/*
 * Describes a running fake server: its URL, controller and underlying MockWebServer,
 * Boolean-returning path registration, reset and shutdown.
 */
package com.okta.devices.fake.server.api

import com.okta.devices.fake.server.controller.Controller
import com.okta.devices.fake.server.data.UriPath
import okhttp3.mockwebserver.MockWebServer

interface TestServer {
    val url: String
    val controller: Controller
    val mockWebServer: MockWebServer
    fun addPath(path: UriPath): Boolean
    fun removePath(path: UriPath): Boolean
    fun reset()
    fun shutDown()
}

/*
 * Contract for a route group that lists the paths it serves and can clear its state.
 */
package com.okta.devices.fake.server.controller

import com.okta.devices.fake.server.data.UriPath

interface Controller {
    fun uriPaths(): List<UriPath>
    fun reset()
}

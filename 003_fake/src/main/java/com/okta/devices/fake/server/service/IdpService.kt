/*
 * Declares identity provider calls that return JSON text wrapped in Result.
 */
package com.okta.devices.fake.server.service

interface IdpService : Service {

    fun policy(key: String, oidcClientId: String): Result<String>

    fun oktaOrganization(): Result<String>

}

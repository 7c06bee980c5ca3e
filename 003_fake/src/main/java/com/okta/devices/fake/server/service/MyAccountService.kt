/*
 * Declares the account call that returns app authenticator configuration wrapped in Result.
 */
package com.okta.devices.fake.server.service

interface MyAccountService : Service {

    fun appAuthenticatorConfig(oidcClientId: String): Result<String>

}

/*
 * Assembles the full fake server from one base URL, key store and OIDC client id. It builds the
 * IdP, MyAccount and signal services, wraps each in its controller and exposes their combined
 * routes, while reset forwards to each controller that owns a service.
 */
package com.okta.devices.fake.server.controller

import com.okta.devices.fake.server.controller.signals.SignalController
import com.okta.devices.fake.server.data.UriPath
import com.okta.devices.fake.server.service.IdpServiceImpl
import com.okta.devices.fake.server.service.MyAccountServiceImpl
import com.okta.devices.fake.server.service.signals.SignalServiceImpl
import com.okta.devices.fake.util.FakeKeyStore

class TestController(
    url: String,
    keyStore: FakeKeyStore,
    myAccount: Boolean,
    oidcClientId: String,
) : Controller {
    val idpService = IdpServiceImpl(
        baseUrl = url,
        keyStore = keyStore,
        oidcClientId = oidcClientId,
    )
    val myAccountService = MyAccountServiceImpl(
        baseUrl = url,
        keyStore = keyStore,
        oidcClientId = oidcClientId,
    )
    val signalService = SignalServiceImpl(
        baseUrl = url,
        keyStore = keyStore
    )

    val idpController = IdpController(keyStore, idpService)
    val myAccountController = MyAccountController(keyStore, myAccountService)

    /**
     * myAccount chooses whether the MyAccount service or the IdP service serves the OIDC
     * endpoints; the chosen instance is shared with that service's own controller.
     */
    val oidcController = OidcController(
        service = if (!myAccount) {
            idpService
        } else {
            myAccountService
        },
    )
    val signalController = SignalController(
        signalService = signalService,
        keyStore = keyStore
    )

    override fun uriPaths(): List<UriPath> =
        buildList {
            addAll(oidcController.uriPaths())
            addAll(myAccountController.uriPaths())
            addAll(idpController.uriPaths())
            addAll(signalController.uriPaths())
        }

    /**
     * oidcController gets no reset call; its service is the same instance that idpController or
     * myAccountController holds.
     */
    override fun reset() {
        idpController.reset()
        myAccountController.reset()
        signalController.reset()
    }
}

/*
 * Maps each fake-server route to a case-insensitive regular expression over the request path, in
 * two cases together with its query string. Most patterns end with $ but none has a leading ^, so
 * the pattern itself does not rule out text before the route, such as a host or base path. The
 * entries fall into authenticator, my-account, OIDC and device-signal groups.
 */
package com.okta.devices.fake.server.api

enum class Endpoint(val regex: Regex) {
    OKTA_ORG(Regex("/\\.well-known/okta-organization/?$", RegexOption.IGNORE_CASE)),
    /**
     * The query parameters must appear in exactly this order: key, then oauthClientId, then
     * expand=methods. A request with the same parameters in another order does not match.
     */
    POLICY(Regex("/api/v1/authenticators\\?key=[\\S]+&oauthClientId=[\\S]+&expand=methods$", RegexOption.IGNORE_CASE)),
    IDP_AUTHENTICATORS_ENROLL(Regex("/idp/authenticators/?$", RegexOption.IGNORE_CASE)),
    /**
     * [\S] also matches '/', so this pattern also matches /idp/authenticators/fake and
     * /idp/authenticators/a/transactions/t/verify. Telling those routes apart therefore depends on
     * which entry is tested first.
     */
    IDP_AUTHENTICATORS(Regex("/idp/authenticators/[\\S]+$", RegexOption.IGNORE_CASE)),
    IDP_PENDING_CHALLENGE(Regex("/api/v1/users/me/factors/[\\S]+/notifications$", RegexOption.IGNORE_CASE)),
    IDP_VERIFY(Regex("/idp/authenticators/[\\S]+/transactions/[\\S]+/verify$", RegexOption.IGNORE_CASE)),
    IDP_FAKE_TRANSACTION(Regex("/idp/authenticators/fake/?$", RegexOption.IGNORE_CASE)),

    APP_AUTHENTICATOR_CONFIGURATION(Regex("/\\.well-known/app-authenticator-configuration\\?oauthClientId=[\\S]+$", RegexOption.IGNORE_CASE)),
    MY_ACCOUNT_ENROLL(Regex("/idp/myaccount/app-authenticators/?$", RegexOption.IGNORE_CASE)),
    MY_ACCOUNT_UPDATE(Regex("/idp/myaccount/app-authenticators/[\\S]+$", RegexOption.IGNORE_CASE)),
    MY_ACCOUNT_PENDING_CHALLENGE(Regex("/idp/myaccount/app-authenticators/[\\S]+/push/notifications$", RegexOption.IGNORE_CASE)),
    MY_ACCOUNT_VERIFY(Regex("/idp/myaccount/app-authenticators/challenge/[\\S]+/verify$", RegexOption.IGNORE_CASE)),
    MY_ACCOUNT_FAKE_TRANSACTION(Regex("/idp/myaccount/app-authenticators/fake/?$", RegexOption.IGNORE_CASE)),

    OIDC_WELL_KNOWN(Regex("/\\.well-known/openid-configuration+", RegexOption.IGNORE_CASE)),
    OIDC_AUTHORIZE(Regex("/v1/authorize+", RegexOption.IGNORE_CASE)),
    OIDC_TOKEN(Regex("/v1/token+", RegexOption.IGNORE_CASE)),
    OIDC_KEYS(Regex("/v1/keys+", RegexOption.IGNORE_CASE)),
    DEVICES_SIGNAL_CONFIGURATION(Regex("/idp/device/[\\S]+/configuration$", RegexOption.IGNORE_CASE)),
    DEVICES_SIGNAL(Regex("/idp/device/[\\S]+/signals$", RegexOption.IGNORE_CASE)),
    DEVICES_PUSH_TOKEN(Regex("/idp/device/[\\S]+/devicetoken$", RegexOption.IGNORE_CASE)),
}

/*
 * Declares RegistrationToken as an empty class without fields or methods.
 */
package com.okta.devices.api.model

class RegistrationToken

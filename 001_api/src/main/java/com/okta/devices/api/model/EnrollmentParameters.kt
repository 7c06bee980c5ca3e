/*
 * Declares EnrollmentParameters with no properties, constructor parameters or methods of its own.
 */
package com.okta.devices.api.model

class EnrollmentParameters

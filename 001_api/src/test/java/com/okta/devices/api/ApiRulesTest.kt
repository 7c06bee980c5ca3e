/*
 * Pins down three rules of the API types: SignalResult equality ignores only the collection time,
 * TransactionType flags combine into one bit mask with or, and each DeviceAuthenticatorError
 * subclass reports its summary as message and keeps its cause.
 */
package com.okta.devices.api

import com.okta.devices.api.device.TransactionType
import com.okta.devices.api.errors.DeviceAuthenticatorError
import com.okta.devices.api.model.signals.SignalResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ApiRulesTest {
    @Test
    fun signalResultEqualityAndHashLeaveOutTimeCollectedOnly() {
        val first = SignalResult("screenLock", "{}", 1L, error = "e", errorCode = 2)
        val later = first.copy(timeCollected = 99L)
        assertEquals(first, later)
        assertEquals(first.hashCode(), later.hashCode())
        // A set of both holds one element, so hashing agrees with equality.
        assertEquals(1, setOf(first, later).size)
        // Changing signal, errorCode or location does break equality, so those fields take part in
        // it.
        assertNotEquals(first, first.copy(signal = "[]"))
        assertNotEquals(first, first.copy(errorCode = 3))
        assertNotEquals(first, first.copy(location = "uri"))
    }

    @Test
    fun transactionTypeFlagsOrIntoOneMask() {
        // The test expects LOGIN or CIBA to equal 3, and every TransactionType flag to lie
        // entirely within that mask.
        val mask = TransactionType.LOGIN.flag or TransactionType.CIBA.flag
        assertEquals(3, mask)
        TransactionType.values().forEach { assertEquals(it.flag, mask and it.flag) }
    }

    @Test
    fun deviceAuthenticatorErrorMessageIsSummaryAndCauseIsChained() {
        val cause = IllegalStateException("io")
        val errors = listOf(
            DeviceAuthenticatorError.NetworkError("E1", "network down", cause),
            DeviceAuthenticatorError.SecurityError.InvalidToken("E2", "network down", cause),
            DeviceAuthenticatorError.SignalError("E3", "network down", "org", cause),
        )
        // Each subclass, including the nested SecurityError.InvalidToken and the SignalError with
        // its extra org argument, must return the summary as message and hold the very same cause
        // instance.
        errors.forEach {
            assertEquals("network down", it.message)
            assertEquals(it.summary, it.message)
            assertSame(cause, it.cause)
        }
    }
}

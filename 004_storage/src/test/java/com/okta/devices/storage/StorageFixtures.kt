/*
 * Builds the shared test data and helpers for the storage tests. Each builder derives related ids
 * from the one it is given, so values built separately still agree. emissions records what a flow
 * holds before and after a write, and checkBaseStore runs the insert, update and delete rules that
 * every store shares.
 */
package com.okta.devices.storage

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import com.okta.devices.storage.api.BaseStore
import com.okta.devices.storage.model.AccountInformation
import com.okta.devices.storage.model.DeviceInformation
import com.okta.devices.storage.model.DeviceProfile
import com.okta.devices.storage.model.EnrollmentInformation
import com.okta.devices.storage.model.Jwk
import com.okta.devices.storage.model.KeyInformation
import com.okta.devices.storage.model.Link
import com.okta.devices.storage.model.MethodInformation
import com.okta.devices.storage.model.OrganizationInformation
import com.okta.devices.storage.model.PolicyInformation
import com.okta.devices.storage.model.State
import com.okta.devices.storage.model.TotpInformation
import com.okta.devices.storage.model.UserInformation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.robolectric.RuntimeEnvironment

/**
 * Valid only inside a test run by Robolectric.
 */
val context: Context get() = RuntimeEnvironment.getApplication()

val link = Link("self", "https://example.test/self", listOf("GET", "POST"))

fun key(id: String) = KeyInformation(id, "AndroidKeyStore", "proofOfPossession", "RS256", "RSA", "SOFTWARE", false)

fun org(id: String, url: String = "https://$id.example.test") =
    OrganizationInformation(id, url, listOf(Jwk(kty = "RSA", alg = "RS256", kid = "kid-$id", kpr = "SOFTWARE", n = "n0", e = "AQAB")))

fun device(orgId: String, status: String = "ACTIVE") = DeviceInformation(
    orgId, "uuid-$orgId", status, "2024-01-01", "2024-01-02", "client-$orgId",
    DeviceProfile("Pixel", "ANDROID", "Google", null, "15", null, null, null, null, null), listOf(link), key("client-$orgId")
)

/**
 * The user id is "user-" plus the enrollment id, so enrollment("e1", …) belongs to "user-e1".
 */
fun enrollment(id: String, orgId: String, authenticatorKey: String = "okta_verify", status: String = "ACTIVE") = EnrollmentInformation(
    id, orgId, "aut-$orgId", authenticatorKey, State(status, "ENROLLED"), UserInformation("user-$id", "$id@example.test"),
    PolicyInformation("policy", "ACTIVE", "2024-01-01", "2024-01-02", "app", "OPTIONAL", "PREFERRED", listOf(link), "client", "{}"),
    key("enc-$id"), """{"id":"$id"}"""
)

/**
 * Only methods of type "totp" get TOTP data; all other types store null there.
 */
fun method(id: String, enrollmentId: String, type: String = "push", status: String = "ACTIVE", links: List<Link>? = listOf(link)) =
    MethodInformation(
        id, enrollmentId, type, State(status, "ENROLLED"), "2024-01-01", "2024-01-02", links, key("pop-$id"), null,
        TotpInformation(30, "base32", "HMACSHA1", 6, "secret", false, "iv").takeIf { type == "totp" }, "push-token", 3
    )

/**
 * The device and org are built from the same orgId as the enrollment, so every part of the account
 * refers to one organization.
 */
fun account(enrollmentId: String, orgId: String, vararg methods: MethodInformation, authenticatorKey: String = "okta_verify") =
    AccountInformation(enrollment(enrollmentId, orgId, authenticatorKey), methods.toList(), device(orgId), org(orgId))

/** The value [flow] holds before [write], then the first different value it emits after. */
suspend fun <T> emissions(flow: Flow<T>, write: suspend () -> Unit): List<T> = withTimeout(10_000) {
    coroutineScope {
        // produceIn starts collecting at once into a channel, so the first receive waits for the
        // value the flow holds before the write.
        val updates = flow.produceIn(this)
        val before = updates.receive()
        write()
        var after = updates.receive()
        // Emissions equal to the earlier value are skipped, so only a real change ends the wait;
        // if none arrives, withTimeout fails after ten seconds.
        while (after == before) after = updates.receive()
        // The channel is cancelled so that the collection stops; otherwise coroutineScope would
        // wait for it and never return.
        updates.cancel()
        listOf(before, after)
    }
}

/**
 * The BaseStore rules every store shares: insert one and many (a duplicate key aborts), update and
 * delete one and many (counting rows; 0 when none matches), then deleteAll.
 */
suspend inline fun <reified T> checkBaseStore(
    store: BaseStore<T>, crossinline getAll: suspend () -> List<T>?, deleteAll: suspend () -> Unit,
    a: T, b: T, c: T, changedA: T, changedB: T
) {
    store.insert(a)
    // The array insert returns one row id per inserted item, here 2.
    assertEquals(2, store.insert(arrayOf(b, c))?.size)
    // Inserting a again hits its primary key and throws.
    assertThrows(SQLiteConstraintException::class.java) { runBlocking { store.insert(a) } }
    assertEquals(1, store.update(changedA))
    // Update counts matched rows: changedB and c both exist, so the result is 2.
    assertEquals(2, store.update(arrayOf(changedB, c)))
    assertEquals(setOf(changedA, changedB, c), getAll()?.toSet())
    assertEquals(1, store.delete(changedA))
    // The row for a was deleted, so the update matches nothing and returns 0.
    assertEquals(0, store.update(changedA))
    // Only changedB still exists, so the result is 1, not 2.
    assertEquals(1, store.delete(arrayOf(changedA, changedB)))
    assertEquals(listOf(c), getAll())
    deleteAll()
    assertEquals(emptyList<T>(), getAll())
}

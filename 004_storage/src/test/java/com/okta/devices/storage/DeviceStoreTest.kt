/*
 * Exercises every store of a DeviceStore against an in-memory plain database. The tests check
 * lookups by each key, how save merges an account, and the null or empty first value each
 * observing flow emits before a write. Each test runs the shared checkBaseStore rules after
 * clearing its table. The last test wraps real DAOs with delegates whose observe flows fail, to
 * check that the store implementations turn SQLCipher's exception into the platform's
 * SQLiteFullException.
 */
package com.okta.devices.storage

import com.okta.devices.storage.api.DeviceStore
import com.okta.devices.storage.dao.DeviceInformationDao
import com.okta.devices.storage.dao.EnrollmentInformationDao
import com.okta.devices.storage.dao.MethodInformationDao
import com.okta.devices.storage.dao.OrganizationInformationDao
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceStoreTest {
    /**
     * JUnit 4 creates a new test instance for each test, so every test gets its own empty
     * in-memory store, closed in the After hook.
     */
    private val store: DeviceStore = AuthenticatorDatabase.instance(context, EncryptionOption.None, inMemory = true)

    @After
    fun close() = store.close()

    @Test
    fun accountIsSavedFoundByEveryKeyAndUpdatedOnSaveAgain() = runBlocking {
        val accounts = store.accountInformationStore()
        // first carries two methods, one of type totp; second uses another authenticator key, so a
        // lookup by "okta_verify" finds only first.
        val first = account("e1", "o1", method("m1", "e1"), method("m2", "e1", "totp"))
        val second = account("e2", "o2", method("m3", "e2"), authenticatorKey = "custom_app")
        accounts.save(first)
        accounts.save(second)

        assertEquals(first, accounts.getByEnrollmentId("e1"))
        assertNull(accounts.getByEnrollmentId("none"))
        assertEquals(listOf(first), accounts.getByAuthenticatorKey("okta_verify"))
        // The fixtures derive the user id from the enrollment id, so e1 is stored with "user-e1".
        assertEquals(listOf(first), accounts.getByUserId("user-e1"))
        assertEquals(listOf(first), accounts.getByOrgId("o1"))
        assertEquals(listOf(second), accounts.getByOrgUrl("https://o2.example.test"))
        assertEquals(emptyList<Any>(), accounts.getByUserId("nobody"))
        // getAll may return null, hence orEmpty; the result is compared as a set because the order
        // is not asserted.
        assertEquals(setOf(first, second), accounts.getAll().orEmpty().toSet())

        // Saving again updates the enrollment in place, replaces device, org and the methods
        // with the same ids, and keeps the other stored methods.
        val changed = first.copy(
            enrollmentInformation = enrollment("e1", "o1", status = "SUSPENDED"),
            methodInformation = listOf(method("m1", "e1", status = "INACTIVE")),
            deviceInformation = device("o1", "INACTIVE")
        )
        accounts.save(changed)
        // Still two accounts: saving an existing enrollment adds no row.
        assertEquals(2, accounts.getAll()?.size)
        assertEquals(
            changed.copy(methodInformation = changed.methodInformation + method("m2", "e1", "totp")),
            accounts.getByEnrollmentId("e1")
        )
        // Equal accounts (methods in any order) hash alike.
        assertEquals(1, setOf(first, first.copy(methodInformation = first.methodInformation.reversed())).size)
    }

    @Test
    fun organizationStore() = runBlocking {
        val orgs = store.organizationInformationStore()
        // An org that does not exist yet is emitted as null, then as the inserted value.
        assertEquals(listOf(null, org("o1")), emissions(orgs.observeByOrgId("o1")) { orgs.insert(org("o1")) })
        assertEquals(org("o1"), orgs.getByOrgId("o1"))
        assertEquals(org("o1"), orgs.getByOrgUrl("https://o1.example.test"))
        // URL lookup compares the exact string, so a trailing slash finds nothing.
        assertNull(orgs.getByOrgUrl("https://o1.example.test/"))
        // Cleared first because checkBaseStore expects its own rows to be the only ones left at
        // the end.
        orgs.deleteAll()
        // changedA keeps id "a" with a new URL, so update matches the row by id.
        checkBaseStore(orgs, orgs::getAll, orgs::deleteAll, org("a"), org("b"), org("c"), org("a", "https://a2"), org("b", "https://b2"))
    }

    @Test
    fun deviceStore() = runBlocking {
        val devices = store.deviceInformationStore()
        assertEquals(listOf(null, device("o1")), emissions(devices.observeByOrgId("o1")) { devices.insert(device("o1")) })
        assertEquals(device("o1"), devices.getByOrgId("o1"))
        assertNull(devices.getByOrgId("o2"))
        devices.deleteAll()
        checkBaseStore(devices, devices::getAll, devices::deleteAll, device("a"), device("b"), device("c"), device("a", "X"), device("b", "X"))
    }

    @Test
    fun enrollmentStore() = runBlocking {
        val enrollments = store.enrollmentInformationStore()
        val e1 = enrollment("e1", "o1")
        assertEquals(listOf(null, e1), emissions(enrollments.observeByEnrollmentId("e1")) { enrollments.insert(e1) })
        assertEquals(e1, enrollments.getByEnrollmentId("e1"))
        enrollments.deleteAll()
        checkBaseStore(
            enrollments, enrollments::getAll, enrollments::deleteAll, enrollment("a", "o"), enrollment("b", "o"),
            enrollment("c", "o"), enrollment("a", "o", status = "X"), enrollment("b", "o", status = "X")
        )
    }

    @Test
    fun methodStoreAndCascadeFromEnrollment() = runBlocking {
        val methods = store.methodInformationStore()
        val enrollments = store.enrollmentInformationStore()
        // Both parent enrollments are stored before any method, since the later delete relies on
        // methods belonging to e1 and e2.
        enrollments.insert(arrayOf(enrollment("e1", "o1"), enrollment("e2", "o1")))
        // m1 has null links and m2 has empty links, so the round trips below also show that null
        // and empty stay distinct.
        val m1 = method("m1", "e1", links = null)
        assertEquals(listOf(null, m1), emissions(methods.observeByMethodId("m1")) { methods.insert(m1) })
        val m2 = method("m2", "e1", "totp", links = emptyList())
        // A query by type starts with an empty list, not with null.
        assertEquals(listOf(emptyList(), listOf(m2)), emissions(methods.observeByMethodType("totp")) { methods.insert(m2) })
        val suspended = m1.copy(methodState = m1.methodState.copy(status = "SUSPENDED"))
        assertEquals(
            listOf(listOf(m1, m2), listOf(suspended, m2)),
            emissions(methods.observeByEnrollmentId("e1")) { methods.updateStatus("m1", "SUSPENDED") }
        )
        assertEquals(suspended, methods.getByMethodId("m1"))
        assertEquals(listOf(m2), methods.getByMethodType("totp"))

        methods.insert(method("m3", "e2"))
        methods.updateStatus(mapOf("m2" to "INACTIVE", "m3" to "INACTIVE"))
        // This assumes getAll returns rows in insertion order: drop(1) skips m1, which is still
        // SUSPENDED, and leaves m2 and m3.
        assertEquals(listOf("INACTIVE", "INACTIVE"), methods.getAll()?.drop(1)?.map { it.methodState.status })

        // Deleting an enrollment removes its methods only.
        enrollments.delete(enrollment("e1", "o1"))
        assertEquals(emptyList<Any>(), methods.getByEnrollmentId("e1"))
        assertEquals(listOf("m3"), methods.getAll()?.map { it.methodId })
        assertNull(methods.getByMethodId("m1"))

        methods.deleteAll()
        // The methods reference e2 because e1 has been deleted by now.
        checkBaseStore(
            methods, methods::getAll, methods::deleteAll, method("a", "e2"), method("b", "e2"), method("c", "e2"),
            method("a", "e2", status = "X"), method("b", "e2", "totp")
        )
    }

    @Test
    fun errorsWhileObservingComeOutAsPlatformTypes() {
        val database = (store as DeviceStoreImpl).database
        // The flow throws SQLCipher's exception on collection; the store implementations are
        // expected to rethrow it as the android.database one.
        val failing = flow<Nothing> { throw net.sqlcipher.database.SQLiteFullException() }
        // Delegation keeps every real DAO call and swaps in only the observe methods.
        val methods = MethodInformationStoreImpl(object : MethodInformationDao by database.methodInformationDao() {
            override fun observeByMethodId(id: String) = failing
            override fun observeByEnrollmentId(id: String) = failing
            override fun observeByMethodType(type: String) = failing
        })
        listOf(
            OrganizationInformationStoreImpl(object : OrganizationInformationDao by database.organizationInformationDao() {
                override fun observeByOrgId(id: String) = failing
            }).observeByOrgId("o1"),
            DeviceInformationStoreImpl(object : DeviceInformationDao by database.deviceInformationDao() {
                override fun observeByOrgId(id: String) = failing
            }).observeByOrgId("o1"),
            EnrollmentInformationStoreImpl(object : EnrollmentInformationDao by database.enrollmentInformationDao() {
                override fun observeByEnrollmentId(id: String) = failing
            }).observeByEnrollmentId("e1"),
            methods.observeByMethodId("m1"), methods.observeByEnrollmentId("e1"), methods.observeByMethodType("push")
        ).forEach { observed ->
            assertThrows(android.database.sqlite.SQLiteFullException::class.java) { runBlocking { observed.first() } }
        }
    }
}

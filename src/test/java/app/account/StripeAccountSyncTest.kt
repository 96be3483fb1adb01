package app.account

import app.analytics.events.Email
import app.analytics.events.NotAuthenticated
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The user's account through App's Koin graph: signed out for this install's user, then the stored account. */
@RunWith(RobolectricTestRunner::class)
class StripeAccountSyncTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun storedAccountSignsTheUserIn() = runBlocking {
        val koin = GlobalContext.get()
        val sync = koin.get<StripeAccountSync>()
        val uuid = koin.get<UserIdentityProvider>().getCachedUuid()
        assertEquals(NotAuthenticated(uuid), withTimeout(5000) { sync.state.first { it is NotAuthenticated } })
        assertEquals(AuthorizationState.Anonymous, sync.authorizationState().first())

        val account = Email("user@example.com", uuid, isStripe = true)
        sync.storeAccount(account)

        assertEquals(account, withTimeout(5000) { sync.state.first { it is Email } })
        assertEquals(AuthorizationState.Authorized, koin.get<AuthorizationRepository>().authorizationState().first())
    }
}

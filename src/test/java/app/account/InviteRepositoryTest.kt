package app.account

import app.interop.FriendsRepository
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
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

/**
 * A friend invite through the start's FriendsRepository (App's Koin graph) and the server: the invite is posted under the device user's uuid, and the
 * start (AppStartupViewModel's pendingInvites) is told of it once.
 */
@RunWith(RobolectricTestRunner::class)
class InviteRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun sentInviteReachesTheServerAndTheStart() = runBlocking {
        val koin = GlobalContext.get()
        val identity = koin.get<UserIdentityProvider>()
        val repository = koin.get<FriendsRepository>()
        val told = async(start = CoroutineStart.UNDISPATCHED) { repository.pendingInvites.first() }

        repository.sendInvite("Anna")

        assertEquals("Anna", withTimeout(10_000) { told.await() })
        val invite = server.invites.values.single()
        assertEquals("Anna", invite["name"].asString)
        assertEquals(identity.fetchUser(5_000).uuid, invite["uid"].asString)
    }
}

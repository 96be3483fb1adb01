package app.account

import app.interop.FriendsRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** An invite the user sends goes to the server under the user's id, as the app's Koin builds the friends' repository. */
@RunWith(RobolectricTestRunner::class)
class InviteRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun anInviteReachesTheServerUnderTheUsersId() = runBlocking {
        val koin = GlobalContext.get()
        val uuid = koin.get<EnvironmentRepository>().fetchUser(5_000).uuid

        koin.get<FriendsRepository>().sendInvite("Ana")

        val invite = server.invites.values.single()
        assertEquals("Ana", invite["name"].asString)
        assertEquals(uuid, invite["uid"].asString)
    }
}

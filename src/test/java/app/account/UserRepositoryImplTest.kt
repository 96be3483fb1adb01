package app.account

import app.analytics.events.UserProfile
import app.analytics.events.UserSaved
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.ReplacementServer

/**
 * The account's profile through App's Koin graph: created on the server, stored in the preferences, edited through
 * what is stored, and the sign-in with its password (a wrong one is refused with HTTP 400).
 */
@RunWith(RobolectricTestRunner::class)
class UserRepositoryImplTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private fun repository() = GlobalContext.get().get<UserRepositoryImpl>()

    private fun UserRepositoryImpl.profile(matching: (UserProfile) -> Boolean): UserProfile = runBlocking {
        withTimeout(5000) { userState.first { (it as? Success)?.data?.let { p -> matching(p as UserProfile) } == true } }
            .let { (it as Success).data as UserProfile }
    }

    @Test
    fun createdUserIsStoredEditedAndSignsIn() {
        val users = repository()
        assertEquals(UserSaved, runBlocking { users.createUser("Ann", "secret", "ann-1") })
        val created = users.profile { it.username == "ann-1" }
        assertEquals("Ann", created.displayName)

        assertEquals(UserSaved, runBlocking { users.updateUser("Ann B") })
        assertEquals(created.recordId, users.profile { it.displayName == "Ann B" }.recordId)
        assertEquals("Ann B", server.users.getValue(created.recordId)["display_name"].asString)

        assertTrue(runBlocking { users.authenticate("ann-1", "secret") }.isNotEmpty())
        val refused = runCatching { runBlocking { users.authenticate("ann-1", "wrong") } }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())
    }
}

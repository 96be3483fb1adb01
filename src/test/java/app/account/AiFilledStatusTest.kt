package app.account

import app.chat.components.appBuild
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import media.BuildType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/**
 * Whether the onboarding offers the AI profile flow (its showAiProfileFlow): a user with no AI profile is new to them,
 * and once the server lists one of theirs the user has filled one.
 */
@RunWith(RobolectricTestRunner::class)
class AiFilledStatusTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun aUserIsNewUntilTheServerListsTheirProfile() = runBlocking {
        appBuild = BuildType.RELEASE
        val repository = GlobalContext.get().get<AiProfileRepository>()

        repository.refresh(force = true)
        assertEquals(AiFilledStatus.UserNotNew.NEW_USER, withTimeout(10_000) { repository.aiFilledStatus.first() })

        repository.generateFreeProfile("person-1", emptyList())
        repository.refresh(force = true)
        assertEquals(AiFilledStatus.UserNotNew.FILLED, withTimeout(10_000) { repository.aiFilledStatus.first { it == AiFilledStatus.UserNotNew.FILLED } })
    }
}

package app.account

import app.chat.components.appBuild
import app.preferences.PreferencesRepository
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
 * AI profiles through App's Koin graph and the server: a free profile is listed after a refresh (a nameless one under
 * the user's display name), and deleting the profile in training clears the stored training id and its banner.
 */
@RunWith(RobolectricTestRunner::class)
class AiProfileRepositoryTest {
    // Started before App is created, so the app's base addresses point at it.
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun freeProfileIsListedAndDeletingTheTrainingOneClearsIt() = runBlocking {
        appBuild = BuildType.RELEASE
        val koin = GlobalContext.get()
        val preferences = koin.get<PreferencesRepository>()
        val repository = koin.get<AiProfileRepository>()

        repository.generateFreeProfile("person-1", emptyList())
        repository.refresh(force = true)
        val profiles = withTimeout(10_000) { repository.visibleProfilesState.first { it != null } }!!
        assertEquals(listOf("person-1"), profiles.map { it.personId })
        assertEquals(preferences.dataFlow.first().userProfile.displayName, profiles.single().name)

        repository.updateUserPreference("person-1", true)
        assertEquals("person-1", withTimeout(10_000) { repository.profileState.first { it != null } })
        assertEquals(true, withTimeout(10_000) { repository.premiumState.first { it == true } })
        repository.deleteProfile("person-1")
        assertEquals(null, withTimeout(10_000) { repository.profileState.first { it == null } })
        assertEquals(false, withTimeout(10_000) { repository.premiumState.first { it == false } })
    }
}

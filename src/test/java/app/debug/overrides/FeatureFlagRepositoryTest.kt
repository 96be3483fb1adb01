package app.debug.overrides

import app.analytics.events.FeatureFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A flag is the local override if there is one, else the remote value when it is exactly "true" or "false", else its default. */
class FeatureFlagRepositoryTest {
    private class Overrides(private val map: Map<FeatureFlag, Boolean>) : StateHolder {
        override fun getValues() = MutableStateFlow(map)
        override suspend fun collect(key: FeatureFlag, enabled: Boolean): Any? = Unit
        override suspend fun emit(): Any? = Unit
        override suspend fun remove(key: FeatureFlag): Any? = Unit
    }

    @Test
    fun overridesWinThenStrictRemoteValuesThenDefaults() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val remote = MutableSharedFlow<Map<String, String>>(replay = 1)
        val overrides = Overrides(mapOf(FeatureFlag.DailyRewards to false, FeatureFlag.RedesignBottomBar to true))
        val repository = FeatureFlagRepository(scope, remote, overrides)

        // No flags until the remote experiments have arrived.
        assertNull(withTimeoutOrNull(300) { repository.flags.first() })

        remote.emit(mapOf("daily_rewards" to "true", "new_welcome_offer" to "TRUE", "show_zalsa_no_carousel" to "true"))
        val flags = repository.flags.first()
        assertEquals(false, flags[FeatureFlag.DailyRewards])
        assertEquals(true, flags[FeatureFlag.RedesignBottomBar])
        assertEquals(false, flags[FeatureFlag.NewWelcomeOffer])
        assertEquals(true, flags[FeatureFlag.ShowZalsaNoCarousel])
        assertEquals(false, flags[FeatureFlag.LocalizationDisabled])
        assertEquals(true, repository.observeFlag(FeatureFlag.ShowZalsaNoCarousel).first())
        scope.cancel()
    }
}

package app.chat.ai

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.account.FeatureFlagsStore
import app.account.MagicVideoLimits
import app.account.PaywallController
import app.account.SubscriptionSync
import app.analytics.events.AccountStatus
import app.analytics.events.FeatureFlag
import app.analytics.events.PaywallTrigger
import app.auth.credentials.RemoteConfigRepository
import app.debug.overrides.FeatureFlagRepository
import app.debug.overrides.StateHolder
import app.di.modules.ConfigSource
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import app.preferences.AppPreferencesSerializer
import app.preferences.ExpiredPreferences
import app.preferences.PreferencesRepository
import com.google.gson.Gson
import com.selnodex.Selnodex
import com.selnodex.models.SelnodexConfig
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Saving and sharing behind the premium gate: today's saved events and the free daily saves pass, the next one waits for
 * a subscription, and a recorded purchase opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionRequirementCheckerTest {
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun aSaveBeyondTheFreeOnesWaitsForASubscription() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        Selnodex.activate(app, SelnodexConfig.Builder("key").build())
        val dir = File.createTempFile("prefs", "").also { it.delete(); it.mkdirs() }
        val expired = ExpiredPreferences(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "expired.preferences_pb") })
        val preferences = PreferencesRepository(DataStoreFactory.create(AppPreferencesSerializer(), scope = scope) { File(dir, "app.pb") }, expired)
        val config = object : ConfigSource {
            override suspend fun fetchConfigValue(key: String, clazz: KClass<*>) = Result.failure<Any?>(NoSuchElementException(key))
            override suspend fun fetchJsonMap(key: String) = Result.failure<Any?>(NoSuchElementException(key))
        }
        val limits = MagicVideoLimits(scope, RemoteConfigRepository(scope, config, Gson()), preferences)
        val noOverrides = object : StateHolder {
            override fun getValues() = MutableStateFlow(emptyMap<FeatureFlag, Boolean>())
            override suspend fun collect(key: FeatureFlag, enabled: Boolean): Any? = Unit
            override suspend fun emit(): Any? = Unit
            override suspend fun remove(key: FeatureFlag): Any? = Unit
        }
        val flags = FeatureFlagsStore(scope, FeatureFlagRepository(scope, flowOf(emptyMap()), noOverrides))
        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val sync = SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState())
        val payments = PaywallController(app, scope, sync, paywalls, object : PurchasesRepository {})
        val checker = SubscriptionRequirementChecker(payments, limits, flags)

        // The billing state is read as the store last answered; these waits let each answer reach it.
        suspend fun settle(status: AccountStatus) = withTimeout(5000) { while (payments.paywallState.value != status) delay(10) }
        settle(AccountStatus.NONE)
        assertTrue(checker.isEventAllowed("save_1"))
        expired.dataStore.edit { it[PreferencesRepository.PreferenceKey.ValbeTorFontsKey] = setOf("save_1") }
        while (limits.limitsFlow.value != setOf("save_1")) delay(10)
        assertTrue(checker.isEventAllowed("save_1"))
        assertFalse(checker.isEventAllowed("share_2"))

        Selnodex.recordTestPurchase("yearly")
        sync.fetchProfile()
        settle(AccountStatus.ACTIVE)
        assertTrue(checker.isEventAllowed("share_2"))
    }
}

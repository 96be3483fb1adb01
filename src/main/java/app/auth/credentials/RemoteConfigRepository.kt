/*
 * Exposes remote config values as flows, each built from a block object chosen by an integer, and
 * shares the config source and Gson with those blocks and with CredentialSuspendWorker. The
 * stateFlow and dashboardStateFlow properties start collecting in the given scope as soon as the
 * repository is built. Errors passed to reportError go into an unbounded channel and are read
 * through eventFlow. Because eventFlow comes from receiveAsFlow, each error reaches only one
 * collector.
 */
package app.auth.credentials

import app.analytics.events.CustomPaywallTrigger
import app.analytics.events.PaywallTrigger
import app.data.flow.FlowMapper
import app.data.impl.config.models.FirebaseDashboard
import com.google.gson.Gson
import app.di.modules.ConfigSource
import app.di.modules.RemoteConfigException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class RemoteConfigRepository(
    coroutineScope: CoroutineScope,
    val firebaseConfig: ConfigSource,
    val gson: Gson
) {
    /**
     * An unlimited buffer means send in reportError never suspends while the channel is open.
     */
    val commandChannel = Channel<RemoteConfigException>(Channel.UNLIMITED)

    val eventFlow: Flow<RemoteConfigException> = commandChannel.receiveAsFlow()

    init {
        // Built but never collected.
        flow(RemoteConfigFlowBlock(this, 1))
    }

    val userPropertiesFlow = flow(RemoteConfigValueBlock(this, 1))

    val featureFlow = flow(RemoteConfigValueBlock(this, 3))

    val profileFlow = flow(RemoteConfigValueBlock(this, 9))

    /**
     * Eager sharing starts collecting during construction, and readers see null until the first
     * value arrives.
     */
    val stateFlow =
        flow(RemoteConfigFlowBlock(this, 6))
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )

    val settingsFlow = flow(RemoteConfigFlowBlock(this, 3))

    val sessionFlow = flow(RemoteConfigValueBlock(this, 11))

    val configFlow = flow(RemoteConfigValueBlock(this, 5))

    val flagsFlow = flow(RemoteConfigValueBlock(this, 13))

    /** The remote paywall overrides: paywall_triggers as each trigger's paywall id (FlowMapper case 25). */
    @Suppress("UNCHECKED_CAST")
    val tokenFlow: Flow<Map<PaywallTrigger, CustomPaywallTrigger>> =
        flow { flagsFlow.collect(FlowMapper(this as FlowCollector<Any?>, 25)) }

    /**
     * Starts with FirebaseDashboard.DEFAULT, so readers get a dashboard value before remote config
     * has produced one.
     */
    val dashboardStateFlow =
        flow(RemoteConfigValueBlock(this, 7))
            .stateIn(
                scope = coroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = FirebaseDashboard.DEFAULT
            )

    /** Sends [cause] as is when it already is a [RemoteConfigException], otherwise wrapped with [key]. */
    suspend fun reportError(key: String, cause: Throwable) {
        val error = cause as? RemoteConfigException ?: RemoteConfigException(key, cause)
        commandChannel.send(error)
    }
}

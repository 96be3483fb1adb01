package app.chat.ai

import app.account.FeatureFlagsStore
import app.analytics.events.Email
import app.analytics.events.GoogleAccount
import app.auth.AuthViewModel
import app.chat.message.ChatMessageEvent
import kotlinx.coroutines.flow.FlowCollector
import magic.MagicStatusViewModel
import signin.GoogleIdResult
import profile.SessionStore

/**
 * The AI-profile-ready fullscreen's inputs (MultiStepSuspendLambda variant 0), for a screen that this version names
 * but doesn't hold: its feature flag, and the profile and settings that its session keeps.
 */
class AiProfileReadyState(val featureFlags: FeatureFlagsStore, val sessionStore: SessionStore)

/** combine's transform of MultiStepSuspendLambda variant 0 ([kind] 4): the three inputs together. */
class CombineSuspendLambda(private val kind: Int, completion: Any?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(flag: Any?, profile: Any?, settings: Any?): Any? = Triple(flag, profile, settings)
}

/** onStart's step of a paging fetcher's refresh events ([kind] 1): the first generation starts without a refresh. */
class FlowStartSuspendLambda(private val value: Int, completion: Any?, private val kind: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emit(false)
}

/**
 * A view model's call that MultiStepSuspendLambda runs through results.SafeCall, by [kind]: 15 fetches a magic's
 * status, 18 signs in with the Google account (its e-mail, and this install's user id as DeepLinkTask does), 20 signs in
 * with the e-mail typed (as DeepLinkTask's e-mail link does), 22 processes a chat message with coins (the server confirms it).
 * 14 and 19 are requests of screens and endpoints that this version doesn't hold: no call.
 */
class ViewModelTask(private val viewModel: Any?, private val argument: Any?, completion: Any?, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        15 -> (viewModel as MagicStatusViewModel).fetchMagic(argument as String)
        18 -> (viewModel as AuthViewModel).run {
            authInteractor.updateUserAccount(GoogleAccount((argument as GoogleIdResult).id, environmentRepository.fetchUser(5000L).uuid), authFlow)
        }
        20 -> (viewModel as AuthViewModel).run {
            authInteractor.updateUserAccount(Email(argument as String, environmentRepository.fetchUser(5000L).uuid), authFlow)
        }
        22 -> (viewModel as ChatViewModel).chatRepository.confirmMessage(requireNotNull((argument as ChatMessageEvent).message.serverId))
        else -> Unit
    }
}

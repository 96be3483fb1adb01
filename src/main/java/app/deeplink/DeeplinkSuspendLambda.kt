/*
 * Handles detected app links and debug or payment override commands, choosing one branch by
 * caseIndex each time the suspend function is invoked. Branch 0 tracks the link in analytics and
 * routes it as a group invite, a referral or a Funnelfox link, opening the prompt editor or
 * launching a coroutine, and returns Unit. Branches 1 to 4 cast the input to override arguments,
 * write the value into the matching repository, and return an ApiResponse marked as successful
 * whose payload is built from the same arguments. A wrong input type fails at the cast.
 */
package app.deeplink

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face_bundled.ba_2
import app.media.ChatMessageWrapper
import app.analytics.events.AppLink
import app.analytics.events.DeepLinkDetected
import app.analytics.events.GroupShotsDeeplinkNotHandled
import app.analytics.events.InviterData
import kotlinx.coroutines.launch
import app.capture.ActionDispatcher
import app.agent.AmountArgs
import app.agent.ApiResponse
import app.agent.DebugOverrideArgs
import app.agent.EnabledArgs
import app.agent.SubscriptionOverrideArgs
import app.account.PaywallProductRepository

class DeeplinkSuspendLambda(
    private val viewModel: AppStartupViewModel,
    private val caseIndex: Int,
) : suspend (Any?) -> Any {
    override suspend fun invoke(input: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val deepLinkHandler = viewModel.deepLinkHandler
                val link = input as AppLink

                Log.d("AppDeeplink", "Detected deeplink: $link")
                val hostName = link.deeplinkValue
                val backgroundUrl = link.backgroundUrl
                val queryString = link.queryString
                // Only the first flag that is true is handled; a link with none of the three set
                // is logged and otherwise ignored.
                when {
                    link.isGroupInvite -> {
                        val analytics = deepLinkHandler.analyticsRepository
                        analytics.trackEvent(DeepLinkDetected("group_shots_invite_link", queryString))
                        // If the background URL, host id or host name is missing, the failure is
                        // tracked and logged, inviter becomes null, and handling continues without
                        // throwing.
                        val inviter = try {
                            require(backgroundUrl != null) { "Error: backgroundUrl is null in GroupShotsInviteLink" }
                            InviterData(
                                requireNotNull(link.hostId) { "Error: hostID is null in GroupShotsInviteLink" },
                                requireNotNull(hostName) { "Error: hostName is null in GroupShotsInviteLink" },
                                link.hostAvatarUrl ?: "",
                                backgroundUrl,
                            )
                        } catch (e: Exception) {
                            analytics.trackEvent(GroupShotsDeeplinkNotHandled(queryString, e.message ?: ""))
                            analytics.logError(null, e)
                            null
                        }

                        // The prompt is set and the editor opened even when validation failed, so
                        // in that case both receive a null inviter.
                        viewModel.reviewPrompt.value = ChatMessageWrapper(inviter)
                        viewModel.openPromptEditor(inviter?.inviterId, null)
                    }
                    link.isReferralLink -> {
                        deepLinkHandler.analyticsRepository.trackEvent(DeepLinkDetected("invite_contact", queryString))
                        // The link's deeplink value is used as the friend id and must not be null;
                        // if it is, requireNotNull throws out of invoke.
                        val friendId = requireNotNull(hostName) {
                            "Error: hostID is null in GroupShotsInviteLink"
                        }
                        viewModel.openPromptEditor(friendId, link.referrerId)
                    }
                    link.isFunnelfox -> {
                        // Launched in viewModelScope, so invoke returns without waiting; the
                        // background URL is passed as it is and may be null.
                        viewModel.viewModelScope.launch(block = FunnelfoxLinkLambda(backgroundUrl, viewModel))
                    }
                }
                Unit
            }
            1 -> {
                val override = input as DebugOverrideArgs
                viewModel.setDebugOverrideInteractor.repository.debugOverrides.setOverride(override.flag, override.enabled)
                ApiResponse(ba_2.a(ActionDispatcher(override, 28)), true)
            }

            2 -> {
                val args = input as EnabledArgs
                viewModel.paymentDebugOverrideInteractor.repository.setPaymentDebugOverride(args.enabled)
                ApiResponse(ba_2.a(ActionDispatcher(args, 29)), true)
            }

            3 -> {
                val args = input as SubscriptionOverrideArgs
                viewModel.paymentDebugOverrideInteractor.repository.subscriptionOverride.update(args.subscription)
                ApiResponse(ba_2.a(OverrideResponseBuilder(args, 0)), true)
            }

            else -> {
                val args = input as AmountArgs
                (viewModel.paymentDebugOverrideInteractor.paywallRepository as PaywallProductRepository)
                    .amountOverride.update(args.amount)
                ApiResponse(ba_2.a(OverrideResponseBuilder(args, 1)), true)
            }
        }
    }
}

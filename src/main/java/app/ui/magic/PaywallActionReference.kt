/*
 * Packs many unrelated no-argument UI actions into one function-reference type. kind picks the
 * branch, and the bound receiver is cast to whatever type that branch expects, so a receiver of
 * the wrong type fails with a ClassCastException only when invoked. Branches log analytics events,
 * post values or one-shot events into view-model state, navigate, or hand follow-up work to
 * s20.h0_2.t together with d1_2.g(receiver). Every path returns Unit unless it throws. Any kind
 * without its own branch, including every kind above 25, falls through to dismissing a
 * StorePaywallViewModel.
 */
package app.ui.magic

import androidx.lifecycle.d1_2
import app.account.CoinsRepositoryImpl
import app.analytics.events.AiProfileBannerClicked
import app.analytics.events.RateModifiersDialogShownEvent
import app.analytics.events.AccountStatus as ContentStatus
import app.analytics.events.CoinsError
import app.analytics.events.PaywallEvent
import app.analytics.events.PaywallLoadingTimeout
import app.analytics.events.PaywallTrigger
import app.analytics.events.PromocodeEntered
import app.analytics.events.PromocodeSource
import app.analytics.events.PurchaseState
import app.analytics.events.TemplateEditorStylePickerOpenedEvent
import app.analytics.events.UpgradePlanClickedEvent
import app.analytics.events.UserFlow
import app.callbacks.ResultCallbacks
import app.analytics.events.AiProfileStatus
import app.dashboard.state.AiProfileStatusState
import app.dashboard.state.PillState
import app.dashboard.state.StatusMarker
import app.dashboard.state.VisibleAiProfileStatus
import app.dashboard3.DashboardLoader
import app.dashboard3.DashboardViewModel
import app.data.flow.LibraryLoadSuspend
import app.data.flow.MagicDashboardViewModel
import app.debug.DebugActionLauncher
import app.debug.DebugViewModel
import app.destinations.FeedDestination
import app.domain.repositories.AnalyticsRepository
import app.media.DashboardActions as SingleEvent
import app.interop.StateHelper
import app.navigation2.AppNavigator
import app.onboarding.OnboardingStartLambda
import app.onboarding.PaywallViewModel
import app.paywall4.PaywallViewModel as StorePaywallViewModel
import app.ui.sheet.VisibilityViewModel
import app.util2.ActivityUtils
import com.selnodex.Selnodex
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature strings only feed the equality and description that FunctionReferenceImpl
 * provides; invoke never reads them and acts purely on kind.
 */
class PaywallActionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {

    /**
     * Binds an xa.y_2 instance to kind 13, the branch that tears down its scope and connections.
     */
    constructor(database: xa.y_2) : this(0, database, xa.y_2::class.java, "onClosed", "onClosed()V", 0, 13)

    /**
     * Binds a PaywallViewModel to kind 20, which logs the entered promocode and then hands off
     * OnboardingStartLambda kind 4.
     */
    constructor(viewModel: PaywallViewModel) : this(
        0,
        viewModel,
        PaywallViewModel::class.java,
        "onPromocodeEntered",
        "onPromocodeEntered()V",
        0,
        20
    )

    /**
     * Each branch reads receiver afresh and casts it, so several kinds can share one receiver
     * type; kinds 4 and 5 act identically, and kind 23 matches the default.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 logs the style-picker event first and then replaces sheetState with
                // SearchPresenter; kind 1 below only logs and changes no state.
                val receiver = this.receiver as MagicDetailViewModel
                receiver.analytics.logEvent(TemplateEditorStylePickerOpenedEvent.instance)
                val sheetState = receiver.sheetState
                sheetState.value = SearchPresenter
            }

            1 -> (receiver as MagicDetailViewModel).analytics.logEvent(RateModifiersDialogShownEvent.instance)
            // Kind 2 sets isVisible to false on every call, even if it is already false.
            2 -> (receiver as VisibilityViewModel).isVisible.value = false
            // Kind 3 opens the debug panel route and kind 15 the experiments route, both with the
            // same trailing arguments.
            3 -> {
                val receiver = this.receiver as AppNavigator
                AppNavigator.navigateTo(receiver, FeedDestination.DebugPanel.route, null, 0, 62)
            }

            4 -> (receiver as MagicDashboardViewModel).aiProfileSheet.value = StatusMarker
            5 -> (receiver as MagicDashboardViewModel).aiProfileSheet.value = StatusMarker
            6 -> {
                val receiver = this.receiver as MagicDashboardViewModel
                val openPaywallEvent = receiver.openPaywallEvent
                // The trigger depends on the subscription's ordinal (AccountStatus: LOADING, NONE, TRIAL,
                // ACTIVE; only NONE gets GET_MORE). Reordering or adding enum
                // entries changes the mapping, and an ordinal above 3 throws.
                val ordinal = (receiver.paymentState.value as ContentStatus).ordinal
                val trigger: PaywallTrigger = when (ordinal) {
                    0 -> PaywallTrigger.UPGRADE_PLAN
                    1 -> PaywallTrigger.GET_MORE
                    2 -> PaywallTrigger.UPGRADE_PLAN
                    3 -> PaywallTrigger.UPGRADE_PLAN
                    else -> throw p10.o_2(0)
                }
                // The paywall event is posted before UpgradePlanClickedEvent is logged, and an
                // unknown ordinal throws before either of them happens.
                val event = SingleEvent(trigger)
                openPaywallEvent.value = event
                receiver.analytics.logEvent(UpgradePlanClickedEvent.instance)
            }

            // Copies every PillState field unchanged except the first, which becomes false, and
            // assigns a new instance instead of changing the old one in place.
            7 -> {
                val pillState = (receiver as MagicDashboardViewModel)._pillState
                val value = pillState.value as PillState
                val type = value.type
                val paywallTrigger = value.paywallTrigger
                val textColor = value.textColor
                val backgroundStartColor = value.backgroundStartColor
                val backgroundEndColor = value.backgroundEndColor
                val title = value.title
                val subtitle = value.subtitle
                pillState.value =
                    PillState(
                        false,
                        type,
                        paywallTrigger,
                        textColor,
                        backgroundStartColor,
                        backgroundEndColor,
                        title,
                        subtitle
                    )
            }

            // The follow-ups in this file differ only in the number given to LibraryLoadSuspend: 7
            // here, then 10, 9, 11 and 12 in kinds 9 and 10 below.
            8 -> {
                val receiver = this.receiver as MagicDashboardViewModel
                s20.h0_2.t(
                    d1_2.g(receiver),
                    null,
                    null,
                    LibraryLoadSuspend(
                        receiver,
                        7
                    ) as Function2<Any?, Any?, Any?>,
                    3
                )
            }

            9 -> {
                val receiver = this.receiver as MagicDashboardViewModel
                val aiProfileSheet = receiver.aiProfileSheet
                // A value that is not an AiProfileStatusState makes this cast throw.
                val value = receiver.aiProfileStatus.value as AiProfileStatusState
                // A status that is not VisibleAiProfileStatus makes the click do nothing, not even
                // log.
                if (value is VisibleAiProfileStatus) {
                    val analytics: AnalyticsRepository = receiver.analytics
                    val status = value.status
                    // The same status drives both the analytics value and the action below; any
                    // other status throws.
                    val accountStatus = when (status) {
                        AiProfileStatus.TRAINING -> AiProfileStatus.TRAINING
                        AiProfileStatus.READY -> AiProfileStatus.READY
                        AiProfileStatus.FAILED -> AiProfileStatus.FAILED
                        AiProfileStatus.NOT_STARTED -> AiProfileStatus.NOT_STARTED
                        else -> throw p10.o_2(0)
                    }
                    // The click is logged before it is acted on. Example: FAILED logs
                    // AiProfileBannerClicked(FAILED), shows value in aiProfileSheet, then hands
                    // off LibraryLoadSuspend 9.
                    analytics.logEvent(AiProfileBannerClicked(accountStatus))
                    when (status) {
                        AiProfileStatus.TRAINING -> {
                            // TRAINING only shows the current status in the sheet and hands off no
                            // follow-up.
                            aiProfileSheet.value = value
                        }

                        // READY posts a one-shot Unit event instead of opening the sheet.
                        AiProfileStatus.READY -> {
                            val readyEvent = receiver.aiProfileReadyEvent
                            val event = SingleEvent(Unit)
                            readyEvent.value = event
                            s20.h0_2.t(
                                d1_2.g(receiver),
                                null,
                                null,
                                LibraryLoadSuspend(
                                    receiver,
                                    10
                                ) as Function2<Any?, Any?, Any?>,
                                3
                            )
                        }

                        AiProfileStatus.FAILED -> {
                            aiProfileSheet.value = value
                            s20.h0_2.t(
                                d1_2.g(receiver),
                                null,
                                null,
                                LibraryLoadSuspend(
                                    receiver,
                                    9
                                ) as Function2<Any?, Any?, Any?>,
                                3
                            )
                        }

                        // NOT_STARTED posts AI_PROFILE_BANNER as the flow to start, then hands off
                        // LibraryLoadSuspend 11.
                        AiProfileStatus.NOT_STARTED -> {
                            val startFlowEvent = receiver.startFlowEvent
                            val flow = UserFlow.AI_PROFILE_BANNER
                            val event = SingleEvent(flow)
                            startFlowEvent.value = event
                            s20.h0_2.t(
                                d1_2.g(receiver),
                                null,
                                null,
                                LibraryLoadSuspend(
                                    receiver,
                                    11
                                ) as Function2<Any?, Any?, Any?>,
                                3
                            )
                        }

                        else -> throw p10.o_2(0)
                    }
                }
            }

            10 -> {
                val receiver = this.receiver as MagicDashboardViewModel
                val value = receiver.aiProfileStatus.value as AiProfileStatusState
                // Only a visible NOT_STARTED status opens the intro sheet; every other status
                // leaves state alone and starts nothing.
                if (value is VisibleAiProfileStatus && value.status == AiProfileStatus.NOT_STARTED) {
                    val introSheet = receiver.introSheet
                    introSheet.value = StatusMarker
                    s20.h0_2.t(
                        d1_2.g(receiver),
                        null,
                        null,
                        LibraryLoadSuspend(
                            receiver,
                            12
                        ) as Function2<Any?, Any?, Any?>,
                        3
                    )
                }
            }

            // Kinds 11, 16, 19 and 21 all just go back.
            11 -> (receiver as AppNavigator).back()
            12 -> {
                val receiver = this.receiver as DashboardViewModel
                // The balance is reloaded only after an error result. The dashboard is refreshed
                // on every call, whether or not a reload started.
                if ((receiver.coinsRepository as CoinsRepositoryImpl).coinsState.value is CoinsError) {
                    s20.h0_2.t(
                        d1_2.g(receiver),
                        null,
                        null,
                        DashboardLoader(receiver, null, 2) as Function2<Any?, Any?, Any?>,
                        3
                    )
                }
                StateHelper.disable(receiver.dashboardRepository)
            }

            13 -> {
                val receiver = this.receiver as xa.y_2
                // Both fields are checked where they are used. A missing scope throws before
                // anything is torn down, but a missing connection manager throws only after the
                // scope call and k() have already run.
                val scope = receiver.a ?: throw lateinitError("coroutineScope")
                s20.h0_2.g(scope, null)
                receiver.k()
                val connectionManager = receiver.e ?: throw lateinitError("connectionManager")
                connectionManager.f.close()
                // Closing g is skipped when it is null; f has no such check.
                val closeable = connectionManager.g
                closeable?.close()
            }

            // Kinds 14, 17 and 18 differ only in the DebugActionLauncher number: 1, 2 and 0.
            14 -> {
                val receiver = this.receiver as DebugViewModel
                s20.h0_2.t(
                    d1_2.g(receiver),
                    null,
                    null,
                    DebugActionLauncher(receiver, null, 1) as Function2<Any?, Any?, Any?>,
                    3
                )
            }

            15 -> {
                val receiver = this.receiver as AppNavigator
                AppNavigator.navigateTo(receiver, FeedDestination.Experiments.route, null, 0, 62)
            }

            16 -> (receiver as AppNavigator).back()
            17 -> {
                val receiver = this.receiver as DebugViewModel
                s20.h0_2.t(
                    d1_2.g(receiver),
                    null,
                    null,
                    DebugActionLauncher(receiver, null, 2) as Function2<Any?, Any?, Any?>,
                    3
                )
            }

            18 -> {
                val receiver = this.receiver as DebugViewModel
                s20.h0_2.t(
                    d1_2.g(receiver),
                    null,
                    null,
                    DebugActionLauncher(receiver, null, 0) as Function2<Any?, Any?, Any?>,
                    3
                )
            }

            19 -> (receiver as AppNavigator).back()
            20 -> {
                val receiver = this.receiver as PaywallViewModel
                val analytics = receiver.analytics
                // A null promocode makes this cast throw before anything is logged.
                val value = receiver.promocode.value as String
                val source = PromocodeSource.ONBOARDING
                analytics.logEvent(PromocodeEntered(value, source))
                s20.h0_2.t(
                    d1_2.g(receiver),
                    null,
                    null,
                    OnboardingStartLambda(receiver, null, 4) as Function2<Any?, Any?, Any?>,
                    3
                )
            }

            21 -> (receiver as AppNavigator).back()
            22 -> {
                val receiver = this.receiver as StorePaywallViewModel
                val analytics = receiver.analytics
                val placement = receiver.trigger
                // Logs the view model's own trigger as the placement; nothing else changes.
                analytics.logEvent(PaywallEvent(placement))
            }

            23 -> (receiver as StorePaywallViewModel).dismiss()
            24 -> {
                val receiver = this.receiver as StorePaywallViewModel
                // The restore is marked as started and logged before Selnodex.restorePurchases is
                // called, with ResultCallbacks kind 11 bound to the same view model.
                receiver.onRestoreStarted()
                val analytics = receiver.analytics
                val trigger = receiver.trigger
                analytics.logEvent(PaywallLoadingTimeout(ActivityUtils.toPaywallSource(trigger)))
                Selnodex.restorePurchases(ResultCallbacks(receiver, 11))
            }

            // Logs the same event as kind 24, derived from trigger the same way, but starts no
            // restore.
            25 -> {
                val receiver = this.receiver as StorePaywallViewModel
                val analytics = receiver.analytics
                val trigger = receiver.trigger
                analytics.logEvent(PaywallLoadingTimeout(ActivityUtils.toPaywallSource(trigger)))
            }

            else -> (receiver as StorePaywallViewModel).dismiss()
        }
        return Unit
    }

    /**
     * Builds the same message Kotlin uses for an unset lateinit property; only kind 13 throws it.
     */
    private fun lateinitError(name: String): Throwable =
        UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

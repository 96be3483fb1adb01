/*
 * Runs one of many small UI or data actions, chosen by an integer index, as a suspend function
 * object. Each case casts up to three captured values to the types it expects, and acts on Compose
 * state, toasts, navigation, preferences, analytics or coroutines. Several cases read a result
 * through getContentIfNotHandled and do nothing when it returns null. Cases that need a runtime
 * input take it as the invoke argument and ignore the captured first slot. All cases but 2 return
 * Unit.
 */
package app.paywall.viewmodel

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.deeplink.AppStartupViewModel
import app.domain.entities.DeeplinkRule
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.generation.state.GenerationPostponed
import app.generation.state.GenerationState
import app.generation.state.Success
import app.valbeza.R
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.media.DashboardActions
import app.ui.detail.PromocodeUiState
import coroutines.LaunchTask
import flags.InitFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.analytics.events.AiProfileState
import app.analytics.events.AnalyticsEvent
import app.analytics.events.OnboardingAnswers
import models.UserFlowType
import pager.PageState
import range.RangeController
import range.RangeState
import reporting.ErrorReporter
import app.generation.state.GeneratingState
import settings.PreferenceStore
import storage.PreferencesEditor

/**
 * The captured values are stored untyped, so each case casts them. A wrong index or argument order
 * only shows up as a ClassCastException when invoke runs.
 */
@Suppress("UNCHECKED_CAST")
class ActionCoroutine private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Puts the State argument into the third slot, not the first, so cases that read third as a
     * State find it there even though it is the first parameter here.
     */
    constructor(state: State<*>, first: Any?, second: Any?, index: Int) : this(index, first, second, state)

    constructor(first: Any?, second: Any?, third: Any?, index: Int) : this(index, first, second, third)

    /**
     * Leaves first null, so it suits only cases that never read first: 5, 4, 9, 10, 8, 2 and 0.
     */
    constructor(second: Any?, third: Any?, index: Int) : this(index, null, second, third)

    // For the indexes that receive a value, it is passed as the argument instead of being captured in [first]
    override suspend fun invoke(value: Any?): Any? {
        // Any index not listed here, including 16 or a negative one, falls through to the else
        // branch at the end.
        when (index) {
            3 -> {
                // True sets the MutableState in third. False leaves it unchanged and shows the
                // generic error toast using the Context in second. Null skips both.
                val isSuccess = (first as DashboardActions<*>).getContentIfNotHandled() as Boolean?
                if (isSuccess != null) {
                    val context = second as Context
                    val state = third as MutableState<Boolean>
                    if (isSuccess) {
                        state.value = true
                    } else {
                        Toast.makeText(
                            context,
                            context.getString(R.string.oops_something_went_wrong),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            5 -> {
                val context = second as Context
                // Empty, Verified and ActivationFailed each show their own toast. Only Verified
                // also runs the callback in third, after its toast. Any other state does nothing.
                when (value as PromocodeUiState) {
                    is PromocodeUiState.Empty -> {
                        Toast.makeText(
                            context,
                            context.getString(R.string.promocode_empty),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    is PromocodeUiState.Verified -> {
                        Toast.makeText(
                            context,
                            context.getString(R.string.promocode_verified),
                            Toast.LENGTH_SHORT
                        ).show()
                        (third as () -> Any?).invoke()
                    }

                    is PromocodeUiState.ActivationFailed -> {
                        Toast.makeText(
                            context,
                            context.getString(R.string.promocode_activation_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {}
                }
            }

            4 -> {
                // Only true acts. The flag is set before the callback runs, so the callback
                // already sees it as true. False and null change nothing.
                val isConfirmed = (value as DashboardActions<*>).getContentIfNotHandled() as Boolean?
                if (isConfirmed != null) {
                    val onConfirmed = second as () -> Any?
                    val state = third as MutableState<Boolean>
                    if (isConfirmed) {
                        state.value = true
                        onConfirmed.invoke()
                    }
                }
            }
            9 -> {
                val state = value as DashboardScreenUiState
                val selectedSubtag = state.selectedSubtag
                val segment = second as String
                var tagName = third as String?
                val subtags = state.subtags
                // For example, segment daily_shots with tag beauty looks for a subtag whose tags
                // equal makeup_board. Any other tag is used unchanged.
                if (segment == "daily_shots" && tagName == "beauty") {
                    tagName = "makeup_board"
                }
                // With no match, the first subtag is selected instead. If subtags is null, the
                // selection becomes null.
                selectedSubtag.value = subtags?.firstOrNull { it.tags == tagName } ?: subtags?.firstOrNull()
            }
            1 -> {
                // The result is read from the current value of the State in third at invoke time,
                // not when this object was built.
                val isChecked = ((third as State<*>).value as DashboardActions<*>).getContentIfNotHandled() as Boolean?
                if (isChecked != null) {
                    val dialogFragment = first as DialogFragment
                    (second as MutableState<Boolean>).value = isChecked
                    dialogFragment.dismiss()
                }
            }

            6 -> {
                // A non-null Unit result runs both callbacks in order, second and then third.
                if (((first as DashboardActions<*>).getContentIfNotHandled() as Unit?) != null) {
                    val firstAction = second as () -> Any?
                    val secondAction = third as () -> Any?
                    firstAction.invoke()
                    secondAction.invoke()
                }
            }

            10 -> {
                val editor = value as PreferencesEditor
                // The editor comes in as the argument, and the string in third is stored under the
                // key of the PreferenceStore in second.
                editor.set((second as PreferenceStore).key, third as String)
            }

            11 -> {
                val rating = ((third as State<*>).value as DashboardActions<*>).getContentIfNotHandled() as AiProfileState?
                if (rating != null) {
                    val fragment = first as Fragment
                    (second as MutableState<AiProfileState>).value = rating
                    val messageRes = if (rating == AiProfileState.LIKE) {
                        R.string.share_screen_good_result_toast
                    } else {
                        R.string.share_screen_bad_result_toast
                    }
                    Toast.makeText(fragment.context, messageRes, Toast.LENGTH_SHORT).show()
                }
            }

            8 -> {
                val error = value as Throwable
                val reporter = second as ErrorReporter
                val eventName = third as String
                // The same event name and message go to both analytics and the tracker. A
                // Throwable with a null message is sent as the text "null", because toString is
                // called on the nullable message.
                reporter.analytics.log(AnalyticsEvent(eventName, error.message.toString()))
                reporter.tracker.track(eventName, error.message.toString())
            }
            12 -> {
                val rangeState = third as RangeState
                val controller = second as RangeController
                val flag = first as InitFlag
                // The range is applied on every run except the first one
                if (flag.initialized == true) {
                    controller.updateStart(rangeState.start())
                    controller.updateEnd(rangeState.end())
                }
                flag.initialized = true
            }
            13 -> {
                val answers = second as OnboardingAnswers
                // Picks the first rule whose every filter key has the user's answer among its
                // allowed values. A rule with empty filters always matches, because all is true on
                // an empty collection. A key with no answer looks up null, which matches only if
                // the allowed values contain null.
                val rule = (first as List<DeeplinkRule>).firstOrNull { rule ->
                    rule.filters.all { (key, values) -> values.contains(answers.answers[key]) }
                }
                val uri = rule?.url?.let { Uri.parse(it) }
                // No matching rule, or a rule without a url, opens nothing.
                if (uri != null) {
                    (third as AppStartupViewModel).openDeeplink(uri, "onboarding_rules")
                }
            }
            14 -> {
                if (((first as DashboardActions<*>).getContentIfNotHandled() as Unit?) != null) {
                    val onPageChange = second as (Int) -> Any?
                    onPageChange.invoke((third as PageState).currentPage() + 1)
                }
            }
            7 -> {
                // Success passes its magic to the one-argument callback in second.
                // GenerationPostponed runs the callback in third. Other states are ignored.
                when (val state = first as GenerationState) {
                    is Success -> {
                        (second as (Any?) -> Any?).invoke(state.magic)
                    }

                    is GenerationPostponed -> {
                        (third as () -> Any?).invoke()
                    }

                    else -> {}
                }

            }
            15 -> {
                if (((first as DashboardActions<*>).getContentIfNotHandled() as Unit?) != null) {
                    val onClose = second as () -> Any?
                    (third as MutableState<Boolean>).value = false
                    onClose.invoke()
                }
            }
            2 -> {
                val scope = value as CoroutineScope
                // UNDISPATCHED runs each task in the caller's thread until its first suspension
                // before launch returns. Task variant 1 therefore starts before variant 2.
                val start = CoroutineStart.UNDISPATCHED
                scope.launch(start = start, block = LaunchTask(second, third, 1))
                // Only the second Job is returned, so cancelling it leaves the first coroutine
                // running.
                return scope.launch(start = start, block = LaunchTask(second, third, 2))
            }
            0 -> {
                if (((value as DashboardActions<*>).getContentIfNotHandled() as Unit?) != null) {
                    val fragment = second as ComposeFragment
                    val rates = third as State<*>
                    val navigator = fragment.navigator
                    // Reading uri and magicItem here runs their ArgumentProvider on first use, and
                    // it throws if the argument is missing.
                    val uri = fragment.uri.value as Uri
                    val magicItem = fragment.magicItem.value as MagicItem
                    val personId = fragment.personId.value as String?
                    navigator.openProcessScreen(
                        uri,
                        magicItem,
                        fragment.userFlow.value as UserFlowType,
                        0L,
                        0L,
                        personId,
                        (rates.value as SelectedRatesModifier).quality,
                        (rates.value as SelectedRatesModifier).duration,
                    )
                }
            }


            else -> {
                // Ready runs the route callback in first. Failed shows a long toast with a fixed
                // English message through the Context in second. Other states, and a null result,
                // do nothing.
                val restoreResult = ((third as State<*>).value as DashboardActions<*>).getContentIfNotHandled() as GeneratingState?
                if (restoreResult != null) {
                    val routeAction = first as () -> Any?
                    val context = second as Context
                    when (restoreResult) {
                        GeneratingState.Ready -> {
                            routeAction.invoke()
                        }
                        GeneratingState.Failed -> {
                            Toast.makeText(
                                context,
                                "We couldn't find any active subscription",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                        else -> {}
                    }
                }
            }
        }
        // Every case except 2 reaches this point, so the caller receives Unit.
        return Unit
    }
}

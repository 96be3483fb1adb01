/*
 * Routes every value collected from a flow to one target object, with an integer kind fixed at
 * construction choosing how. In emit, the kind decides which type the target and the value are
 * cast to. A kind paired with the wrong target or value type fails with a ClassCastException at
 * the first emission. Depending on the kind, a value updates view-model state, triggers
 * navigation, adjusts a counter, starts stylus handwriting, or is passed on to a channel or
 * another collector. Kinds outside 0 to 15 fall through to the InfoPayload branch.
 */
package app.ui.compose

import app.aiprofile.viewmodel.MembershipViewModel
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.lifecycle.k1_2
import app.valbeza.component.ProfileMenuItem
import app.realtime.DeepLink
import app.realtime.DetailLink
import app.realtime.EmptyLink
import app.realtime.UrlLink
import app.ui.ActiveMembershipStatus
import app.ui.MembershipChecker
import app.media.Event
import app.valbeza.screens.NavigationHandler
import app.analytics.events.FormContent
import app.analytics.events.InfoState
import app.analytics.events.Membership
import app.analytics.events.ProfileLink
import app.analytics.events.ProfileState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import app.chat.Navigator
import paging.p2
import app.chat.message.DefaultDestination
import app.chat.message.DetailDestination
import app.chat.message.LinkDestination
import app.chat.message.StartDestination
import app.detail.ui.ProfileScreen
import v20.p1_2
import app.account.InfoViewModel
import app.paywall3.InfoPayload
import app.navigation2.ProfileHost
import kotlin.collections.IndexedValue

// Forwards each collected value to its target; kind selects how the target handles it.
class ChannelForwarder(val target: Any, val kind: Int) :
    FlowCollector<Any?> {

    /**
     * Fixes kind 7, so each emitted value is sent unchanged into the channel. The send suspends
     * while the channel cannot accept the value.
     */
    constructor(channel: SendChannel<Any?>) : this(channel as Any, 7)

    /**
     * Hands the same value first to target.y's emit and then to target.x's m, in that order.
     */
    suspend fun emitIndexed(value: IndexedValue<*>) {
        val state = target as k1_2
        (state.y as p1_2).emit(value)
        (state.x as b10.y_2).m(value)
    }

    /**
     * Exceptions of type u20.r_2 from send are swallowed, so emit returns normally. Any other
     * exception propagates to the collector.
     */
    suspend fun sendEvent(event: oa.p0_2) {
        val client = target as p2
        try {
            client.x.send(event)
        } catch (e: u20.r_2) {
            // ignored
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val data = value as FormContent
                val self = target as FormViewModel
                // Rebuilds answers with every question mapped to null. Duplicate questions
                // collapse into a single key.
                self.answers.value = data.questions.associateWith { null as String? }
                // A null or empty list leaves the text as "".
                self.primaryText.value = data.primaryTexts?.firstOrNull() ?: ""
                self.secondaryText.value = data.secondaryTexts?.firstOrNull() ?: ""
            }

            // A null or empty list clears the selection to null.
            1 -> (target as MembershipViewModel).selectedMembership.value = (value as List<Membership>?)?.firstOrNull()
            2 -> {
                val source = target as bb.e_2
                val observer = source.b
                // When observer.a.b is true, the CancellationException aborts collection before
                // observer.b() can run.
                if (observer.a.b) {
                    throw CancellationException("PagingSource is invalid")
                }
                if (source.g.get()) {
                    observer.b()
                }
            }

            3 -> {
                // A null list returns with no change. Status is only ever set, never reset, and
                // the loop stops at the first active item.
                val items = value as List<Membership>? ?: return
                for (item in items) {
                    if (item.isActive) {
                        (target as MembershipChecker).status.value = ActiveMembershipStatus
                        break
                    }
                }
            }

            4 -> {
                val textInput = target as m2.k_2
                // startStylusHandwriting needs API 34, so on older versions this kind does
                // nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    textInput.A().startStylusHandwriting(textInput.y as View)
                }
            }

            5 -> {
                // false does nothing, and a null value throws on the cast.
                if (value as Boolean) {
                    (target as Navigator).navigate(StartDestination)
                }
            }

            6 -> emitIndexed(value as IndexedValue<*>)
            7 -> (target as SendChannel<Any?>).send(value)
            8 -> sendEvent(value as oa.p0_2)
            // The result of trySend is ignored, so a value the target does not take is silently
            // dropped.
            9 -> (target as u20.h_2<Any?>).trySend(value as Unit)
            10 -> (target as pa.b_2).e.value = value as oa.i_2
            11 -> {
                val event = value as DeepLink
                val holder = target as a30.d_2
                // A UrlLink with an empty url navigates nowhere. Any DeepLink subtype not listed
                // here throws NoWhenBranchMatchedException.
                if (event == EmptyLink) {
                    (holder.Y as NavigationHandler).invoke(DefaultDestination)
                } else if (event is UrlLink) {
                    if (event.url.length > 0) {
                        (holder.Y as NavigationHandler).invoke(LinkDestination(event.url))
                    }
                } else if (event !is DetailLink) {
                    throw NoWhenBranchMatchedException()
                } else {
                    (holder.Y as NavigationHandler).invoke(DetailDestination(event.first, event.second, event.fourth, event.third))
                }
            }

            12 -> {
                val intState = target as MutableIntState
                // Two o_2 events followed by one p_2 leave the counter one higher than before.
                // Values of any other type leave it unchanged.
                when (value) {
                    is r1.o_2, is r1.d_2 -> intState.intValue = intState.intValue + 1
                    is r1.p_2, is r1.e_2, is r1.n_2 -> intState.intValue = intState.intValue - 1
                }
            }

            13 -> (target as ProfileMenuItem).setProfileState(value as ProfileState)
            14 -> {
                // When the event yields no content, the branch returns without opening a profile.
                val details = (value as Event<*>).getContentIfNotHandled() as ProfileLink? ?: return
                ((target as ProfileScreen).host as ProfileHost).openProfile(details, false)
            }

            // A null value is replaced by w20.c_2.b before sending, because the channel carries
            // non-null values.
            15 -> (target as ProducerScope<Any>).channel.send(value ?: w20.c_2.b)
            else -> {
                val payload = value as InfoPayload
                (target as InfoViewModel).info.value = InfoState(payload.first, payload.second)
            }
        }
    }
}

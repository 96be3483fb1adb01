/*
 * Adapts an upstream flow for a downstream collector, using the integer transform to pick one
 * mapping or filtering rule per instance that every emitted value passes through. Each branch
 * casts the value to the type it expects, then converts it (reads a field, wraps it in an event,
 * or counts entries), filters it (by null, emptiness, false, type or an exact string), or both.
 * The result goes to delegate with an unchecked cast to T. Rejected values are dropped silently,
 * and a value of the wrong type makes the cast throw ClassCastException inside emit.
 */
package app.preferences

import app.data.datastore.AppPreferences
import app.data.datastore.PaymentOverrides
import app.domain.entities.ApplicationProperties
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.glam.proto.DebugPreferencesProto
import c7.b_2
import g20.c_2
import h3.e_2
import app.media.ChatMessageWrapper
import app.chat.ai.StartupPaywallCandidates
import app.analytics.events.Balance
import app.analytics.events.Local
import app.analytics.events.SegmentFilter
import app.ui.magic.MagicChatMessage
import v20.j_2
import app.dashboard.events.AppStateHolder
import app.dashboard.events.ContentEvent
import app.dashboard.events.DailyBonusLoadedEvent
import app.dashboard.events.LoadingEvent
import app.dashboard.events.PaywallCandidatesLoaded
import app.dashboard.events.ReadyEvent
import app.dashboard.events.SkipPaywallOnPushEvent

/** Maps each upstream value according to [transform] and forwards the result to [delegate]. */
class MappingFlowCollector<T>(
    @JvmField val delegate: j_2<T>,
    @JvmField val transform: Int
) : j_2<Any?> {

    /**
     * Each input produces at most one delegate.emit call, and because emit suspends, the caller
     * waits until downstream has handled it.
     */
    override suspend fun emit(value: Any?) {
        // Any transform outside 0 to 28, negatives included, falls through to the last branch,
        // which emits the preselected subtags, or null when the filter or its preselected value is
        // null.
        when (transform) {
            0 -> {
                val dataProto = value as DebugPreferencesProto
                val proto = dataProto.paymentOverrides
                // Each field stays null unless the proto reports it as set, so an unset override
                // is not confused with the proto's default value.
                val result = PaymentOverrides(
                    if (proto.hasHasPurchases()) proto.hasPurchases else null,
                    if (proto.hasSubscription()) proto.subscription else null,
                    if (proto.hasPaywallShowAmount()) proto.paywallShowAmount else null
                )
                delegate.emit(result as T)
            }
            1 -> {
                val prefs = value as b_2
                val uid = prefs[PreferenceKeys.uidKey]
                // A missing first-start key counts as true, while a missing uid stays null.
                val firstStart = prefs[PreferenceKeys.firstStartKey] ?: true
                delegate.emit(EnvironmentPrefs(uid, firstStart) as T)
            }
            // Emits the entry count, so an empty map emits 0 rather than being dropped.
            2 -> delegate.emit((value as Map<*, *>).size as T)
            3 -> {
                val p = value as ApplicationProperties
                delegate.emit(p.enableBeforeAfter as T)
            }
            4 -> delegate.emit((value as AppPreferences).autosavedResults as T)
            5 -> delegate.emit((value as AppPreferences).autosavedVideoResultAmount as T)
            6 -> {
                val size = value as e_2; val packed = size.packedValue
                // sentinel packed value that maps to the predefined bi.h_2.c pair
                val result = if (packed == 9205357640488583168L) {
                    bi.h_2.c
                } else {
                    val width = size.width
                    val height = size.height
                    // If either side is below 0.5 the result is null and nothing is emitted; for
                    // example, width 0.4 with height 10 is dropped.
                    if (width >= 0.5 && height >= 0.5) {
                        // An infinite side maps to bi.b_2.a, and a finite one is passed through
                        // c_2.b before being wrapped.
                        val lo = if (width.isInfinite() || width.isNaN()) bi.b_2.a else bi.a_2(c_2.b(width))
                        val hi = if (height.isInfinite() || height.isNaN()) bi.b_2.a else bi.a_2(c_2.b(height))
                        bi.h_2(lo, hi)
                    } else null
                }
                if (result != null) delegate.emit(result as T)
            }
            // Type filter: anything that is not a Balance is skipped without error.
            7 -> if (value is Balance) delegate.emit(value as T)
            8 -> delegate.emit((value as Balance).balance as T)
            9 -> if (value is ReadyEvent) delegate.emit(value as T)
            10 -> delegate.emit((value as AppStateHolder).appState as T)
            11 -> if (value != null) delegate.emit(value as T)
            // Only false passes, so true values never reach delegate.
            12 -> if (!(value as Boolean)) delegate.emit(value as T)
            // Passes only the exact string "ai-chat"; any other value, null included, is dropped.
            13 -> if (value == "ai-chat") delegate.emit(value as T)
            14 -> delegate.emit((value as SegmentFilter?)?.segment as T)
            15 -> delegate.emit(PaywallCandidatesLoaded(value as StartupPaywallCandidates) as T)
            16 -> delegate.emit(DailyBonusLoadedEvent(value as Boolean) as T)
            17 -> delegate.emit(ContentEvent(value as String) as T)
            18 -> delegate.emit(SkipPaywallOnPushEvent(value as Boolean) as T)
            // Emits true while the app state is a LoadingEvent, and false otherwise.
            19 -> delegate.emit(((value as AppStateHolder).appState is LoadingEvent) as T)
            20 -> delegate.emit((value as ApplicationProperties).communityFeedPageConfiguration as T)
            // Empty lists are dropped, and non-empty lists are forwarded unchanged.
            21 -> if (!(value as List<*>).isEmpty()) delegate.emit(value as T)
            22 -> if (value is Balance) delegate.emit(value as T)
            23 -> delegate.emit((value as Balance).balance as T)
            24 -> delegate.emit(ChatMessageWrapper(value as MagicChatMessage) as T)
            25 -> delegate.emit((value as ApplicationProperties).motionSwapMaxVideoDuration as T)
            26 -> if (!(value as List<*>).isEmpty()) delegate.emit(value as T)
            27 -> {
                val list = value as List<DashboardScreenUiState>
                // first throws NoSuchElementException when no element has a Local source with
                // empty tags, and that includes an empty list.
                delegate.emit(list.first { it.source is Local && it.source.tags.isEmpty() } as T)
            }
            28 -> if (!(value as List<*>).isEmpty()) delegate.emit(value as T)
            else -> delegate.emit((value as SegmentFilter?)?.preselected?.subtags as T)
        }
    }
}

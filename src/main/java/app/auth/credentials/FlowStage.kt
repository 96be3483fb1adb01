/*
 * Adapts an upstream flow by collecting it through a wrapper collector chosen by the variant
 * number. Nothing is cached or shared: every call to collect starts a fresh upstream collection
 * and wraps the given collector anew. Most variants pick AppPreferencesFlowMapper with a mode
 * number, while a few pick FlowMapper or ConditionalFlowCollector. Variant 5 instead runs j0_2
 * inside a marker-guarded try, so that an abort ends that one collection normally.
 */
package app.auth.credentials

import app.data.flow.FlowMapper
import app.onboarding.ConditionalFlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import v20.j0_2
import w20.a_2

/**
 * The variant is fixed at construction, so one instance routes every collection through the same
 * wrapper.
 */
class FlowStage(private val upstream: Flow<*>, private val variant: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The variant is not the number handed to the wrapper: variant 1 passes mode 3 and variant
        // 27 passes 29, while variants 11 and 17 pass 16 and 29 to FlowMapper instead.
        when (this.variant) {
            0 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 0))
            1 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 3))
            2 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 5))
            3 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 6))
            4 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 7))
            5 -> {
                // Collection ends early when the collector aborts with this marker; other aborts are rethrown
                val ownershipMarker = Any()
                // A fresh holder is made for each collection and handed to j0_2 with the marker,
                // so no value carries over between collections.
                val consumed = Ref.IntRef()
                try {
                    this.upstream.collect(j0_2(consumed, collector, ownershipMarker))
                } catch (e: a_2) {
                    // The comparison is by identity, so only the exception carrying this
                    // collection's own marker instance is swallowed, and an abort meant for an
                    // enclosing collection still propagates.
                    if (e.x !== ownershipMarker) {
                        throw e
                    }
                }
            }
            6 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 9))
            7 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 10))
            8 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 11))
            9 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 12))
            10 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 13))
            11 -> this.upstream.collect(FlowMapper(collector, 16))
            12 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 14))
            13 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 15))
            14 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 16))
            15 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 17))
            16 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 18))
            17 -> this.upstream.collect(FlowMapper(collector, 29))
            18 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 19))
            19 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 20))
            20 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 21))
            21 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 22))
            22 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 23))
            23 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 24))
            24 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 25))
            25 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 26))
            26 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 27))
            27 -> this.upstream.collect(AppPreferencesFlowMapper(collector, 29))
            // Variant 28 gets mode 4, and every other number, negatives included, falls to the
            // else branch with mode 5.
            28 -> this.upstream.collect(ConditionalFlowCollector(collector, 4))
            else -> this.upstream.collect(ConditionalFlowCollector(collector, 5))
        }
    }
}

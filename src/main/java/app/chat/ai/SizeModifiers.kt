/*
 * Forwards each value from an upstream flow to a downstream collector after filtering it,
 * extracting one field or computing a derived value, with the branch fixed by the index chosen at
 * construction. The instance keeps no state between calls, so each value is handled on its own and
 * passed on, or not, inside the same suspending call. Branches that test with `is` drop values of
 * other types without error. Branches that cast with `as` fail with an exception when the type is
 * wrong, and so does a null passed to a non-nullable cast.
 */
package app.chat.ai

import app.aichat.state.AiChatState
import app.analytics.events.AIProfile
import app.analytics.events.AiProfileStatus
import app.analytics.events.Balance
import app.analytics.events.DemographicItem
import app.analytics.events.LoadState
import app.analytics.events.MagicCategory
import app.analytics.events.Paywall
import app.analytics.events.PersistentUserProperties
import app.analytics.events.SegmentFilter
import app.analytics.events.Success
import app.chat.components.DemographicMapper
import app.chat.message.ChatGenerationUiModel
import app.data.impl.config.models.FirebaseDashboard
import app.domain.entities.ApplicationProperties
import app.generation.state.GeneratingState
import app.glam.proto.DebugPreferencesProto
import app.paywall.ProductComparator
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.math.ceil

/**
 * Collector shared by several flows; [index] selects the filter or mapping
 * applied to each value before it is forwarded to [downstream].
 */
internal class SizeModifiers(
    val downstream: FlowCollector<Any?>,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * The index never changes after construction, so every value one instance receives goes
     * through the same branch. Most branches emit exactly one value per input. Branches 0, 1, 3,
     * 6, 9, 10, 16, 23, 25 and 26 can emit nothing.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                // Every LoadState except LOADING passes through unchanged. LOADING values are
                // dropped.
                val it = value as LoadState
                if (
                    it != LoadState.LOADING
                ) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // Only true is forwarded. False is dropped, so downstream never sees false from
                // this branch.
                val it = value as Boolean
                if (it) {
                    downstream.emit(value)
                }
            }
            2 -> {
                val it = value as oa.o1_2
                val androidParam = oa.t_2.e(it, MagicActionLambda(2, null, 2))
                downstream.emit(androidParam)
            }

            3 -> {
                // The `is` test rejects null and every non-Success value without throwing.
                if (
                    value is Success
                ) {
                    downstream.emit(value)
                }
            }

            4 -> {
                val it = value as FirebaseDashboard
                val androidParam = it.excludeMagic
                downstream.emit(androidParam)
            }

            5 -> {
                val it = value as Success
                // Only MagicCategory rows add items, flattened in row order. With no such rows an
                // empty list is emitted.
                val androidParam = it.rows.filterIsInstance<MagicCategory>().flatMap { it.items }
                downstream.emit(androidParam)
            }

            6 -> {
                if (
                    value is Balance
                ) {
                    downstream.emit(value)
                }
            }

            7 -> {
                val it = value as ApplicationProperties
                val androidParam = it.processVideoContent
                downstream.emit(androidParam)
            }

            8 -> {
                val it = value as Balance
                val androidParam = it.balance
                downstream.emit(androidParam)
            }

            9 -> {
                if (
                    value is GeneratingState
                ) {
                    downstream.emit(value)
                }
            }
            10 -> {
                // Same Balance filter as branches 6 and 16. Each index is a separate entry point,
                // so these branches behave identically.
                if (
                    value is Balance
                ) {
                    downstream.emit(value)
                }
            }
            11 -> {
                val it = value as ApplicationProperties
                val androidParam = it.promocodeConfig.promocodeEnabled
                downstream.emit(androidParam)
            }

            12 -> {
                val it = value as Balance
                val androidParam = it.balance
                downstream.emit(androidParam)
            }

            13 -> {
                // The cast accepts null. A null paywall or null product list yields an empty list
                // instead of being dropped. Otherwise a list sorted by the comparator is emitted.
                val it = value as Paywall?
                val androidParam = it?.products?.sortedWith(ProductComparator(11)).orEmpty()
                downstream.emit(androidParam)
            }

            14 -> {
                val it = value as ApplicationProperties
                val androidParam = it.groupShotsConfig
                downstream.emit(androidParam)
            }
            15 -> {
                val it = value as List<AIProfile?>
                // `all` on an empty list is true, so no profiles yields true. A single null entry
                // yields false.
                val androidParam = it.all {
                    it != null
                }
                downstream.emit(androidParam)
            }

            16 -> {
                if (
                    value is Balance
                ) {
                    downstream.emit(value)
                }
            }
            17 -> {
                // A null list becomes an empty list. Only READY profiles are kept, in their
                // original order.
                val it = value as List<AIProfile>?
                val androidParam = it?.filter { it.status == AiProfileStatus.READY }
                    ?: emptyList()
                downstream.emit(androidParam)
            }
            18 -> {
                // Model base price wins over mode base price, and with neither the price is 0. An
                // empty options map folds to 1.0, leaving the base unchanged. Example: base 10
                // with multipliers 1.5 and 1.25 gives 10 × 1.875 = 18.75, which ceil turns into
                // 19.
                val it = value as ChatGenerationUiModel
                // Base price of the model (or mode), scaled by every selected modifier and rounded up
                val androidParam = ceil((it.model?.basePrice?.toDouble() ?: it.mode?.basePrice?.toDouble()
                ?: (0).toDouble()) * it.options.values.fold(initial = 1.0) { acc, option ->
                        acc * option.priceMultiplier
                    }).toInt()
                downstream.emit(androidParam)
            }

            19 -> {
                val it = value as AiChatState
                val androidParam = it.userInput
                downstream.emit(androidParam)
            }

            20 -> {
                val it = value as ApplicationProperties
                val androidParam = it.aiChatConfig
                downstream.emit(androidParam)
            }
            21 -> {
                val it = value as Balance
                val androidParam = it.balance
                downstream.emit(androidParam)
            }
            22 -> {
                val flow = value as oa.f0<Any>

                // Wraps the shared event flow into new paging data that reuses the parent's receivers
                val builder = (flow.c.Z as v20.l).onStart(ae.f_2(flow, null, 10))
                // The onStart action runs before the wrapped flow starts emitting. The
                // onCompletion action runs when collection ends normally, fails or is cancelled,
                // so the two actions bracket every collection.
                val handlerFlow = builder.onCompletion(oa.e0_2(flow, null, 0))

                val pagingScopeCallbacks = flow.b.c
                val pagingScopeHandler = flow.b.b

                val liveData =
                    oa.o1_2(
                        handlerFlow,
                        pagingScopeHandler,
                        pagingScopeCallbacks,
                        mj.b_2(flow, 1)
                    )
                downstream.emit(liveData)
            }
            23 -> {
                // Only the second component is forwarded and the first is discarded. When the
                // second is null, `return@emit` ends this call without emitting.
                downstream.emit(
                    (value as Pair<*, *>).second
                        ?: return@emit
                )
            }
            24 -> {
                val it = value as ApplicationProperties
                val androidParam = it.maxTextStylePromptCharactersCount
                downstream.emit(androidParam)
            }
            25 -> {
                val it = value as Boolean
                if (
                    it
                ) {
                    downstream.emit(value)
                }
            }
            26 -> {
                // A null filter and a null filterValue are both dropped, so downstream only
                // receives non-null values.
                val it = value as SegmentFilter?
                val androidParam = it?.filterValue
                if (androidParam != null) {
                    downstream.emit(androidParam)
                }
            }
            27 -> {
                val it = value as PersistentUserProperties
                val androidParam = it.bannerFixed
                downstream.emit(androidParam)
            }
            28 -> {
                // One demographic type is produced per item, keeping list order and length.
                val androidParam = (value as List<DemographicItem>).map {
                    DemographicMapper.toDemographicType(it)
                }
                downstream.emit(androidParam)
            }

            else -> {
                // Every index outside 0 to 28, including negative ones, lands here and treats the
                // value as debug preferences.
                val it = value as DebugPreferencesProto
                val androidParam = it.experimentsMap
                downstream.emit(androidParam)
            }
        }
    }
}

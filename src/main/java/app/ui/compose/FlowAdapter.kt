/*
 * Adapts one of several flow or array sources into a single Flow, with the branch chosen by an
 * integer type fixed at construction. On each collect call, source is cast to the kind that branch
 * expects and collected into a wrapper built around the downstream collector, and each wrapper
 * gets its own numeric argument. A source of the wrong kind fails with ClassCastException only
 * when collection starts.
 */
package app.ui.compose

import app.account.AccountFlow
import app.account.PreferenceFlowCollector as PreferenceFlowMapper
import app.auth.credentials.FlowStage
import app.chat.ai.SizeModifiers
import app.chat.share.SuspendTaskLambda
import app.data.flow.FlowMapper
import app.di.modules.ApplicationPropertiesMapper
import app.di.modules.DataStoreFlowMapper
import app.preferences.BuildOutgoingMessagesContinuation
import app.preferences.MappingFlowCollector
import app.ui.compose2.ColorSupplier
import app.viewer.MappedFlow
import channels.ChannelFlowSource
import channels.Combiner
import flows.CombinedFlow
import flows.FlowBuilder
import flows.SourceFlow
import app.ui.compose.TransformFlow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import settings.SettingsFlow
import streams.EventStream
import transforms.CombineTransform

class FlowAdapter(val source: Any?, val type: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>)
    { when (type) {
            0 -> (source as DataStoreFlowMapper).collect(ApplicationPropertiesMapper(collector, 2))
            1 -> (source as DataStoreFlowMapper).collect(ApplicationPropertiesMapper(collector, 12))
            2 -> (source as DataStoreFlowMapper).collect(ApplicationPropertiesMapper(collector, 22))
            3 -> (source as DataStoreFlowMapper).collect(ApplicationPropertiesMapper(collector, 27))
            4 -> (source as DataStoreFlowMapper).collect(SizeModifiers(collector, 5))
            5 -> (source as DataStoreFlowMapper).collect(SizeModifiers(collector, 8))
            6 -> (source as DataStoreFlowMapper).collect(SizeModifiers(collector, 12))
            7 -> (source as DataStoreFlowMapper).collect(SizeModifiers(collector, 21))
            8 -> (source as FlowBuilder).collect(SizeModifiers(collector, 22))
            9 -> (source as TransformFlow).collect(MappingFlowCollector(collector, 1))
            10 -> (source as MappedFlow).collect(MappingFlowCollector(collector, 8))
            11 -> (source as MappedFlow).collect(MappingFlowCollector(collector, 9))
            12 -> (source as CombinedFlow).collect(MappingFlowCollector(collector, 15))
            13 -> (source as MappedFlow).collect(MappingFlowCollector(collector, 23))
            14 -> (source as MappedFlow).collect(MappingFlowCollector(collector, 27))
            15 -> (source as MappedFlow).collect(FlowMapper(collector, 5))
            // Emits the array items in index order and suspends on each emit, so a slow collector
            // throttles the loop. An empty array completes with no emissions.
            16 -> { for (item in source as Array<*>) collector.emit(item) }
            17 -> (source as FlowStage).collect(FlowMapper(collector, 17))
            18 -> (source as BannerView).collect(FlowMapper(collector, 21))
            // Combines every flow in the array through Combiner.combine, passing alongside it a
            // ColorSupplier built from the same array.
            19 -> { val flows = source as Array<Flow<*>>; val combiner = ColorSupplier(flows, 2); Combiner.combine(CombineTransform(3, null, 2), combiner, collector, flows) }
            20 -> (source as BuildOutgoingMessagesContinuation).collect(FlowMapper(collector, 25))
            21 -> (source as ChannelFlowSource).collect(FlowMapper(collector, 28))
            // coroutineScope makes collect return only after every coroutine the lambda starts in
            // this scope has finished. A failure in one of them cancels the rest and is rethrown
            // here.
            22 -> { val lambda = SuspendTaskLambda(source as SourceFlow, collector, null, 18); coroutineScope { lambda.invoke(this) } }
            23 -> (source as EventStream).collect(PreferenceFlowMapper(collector, 3))
            24 -> (source as SettingsFlow).collect(PreferenceFlowMapper(collector, 10))
            else -> (source as AccountFlow).collect(PreferenceFlowMapper(collector, 17)) } }
}

package app.valbeza.screens

import androidx.lifecycle.d1_2
import app.di.modules.DataStoreFlowMapper
import com.google.android.gms.internal.mlkit_vision_face_bundled.gb_2

// Emits the flow that belongs to the latest id into the collector.
internal suspend fun collectSearchFlow(collector: v20.j_2, value: Any?, viewModel: DashboardViewModel) {
    // value must be a Number; it is widened to Long before the lookup.
    val flow: v20.i_2 = gb_2.a(viewModel.k, (value as Number).toLong())
    v20.q1_2.n(collector, flow)
}

// Picks one of two source flows, caches it in the view model's scope and emits it.
internal suspend fun collectSelectedFlow(collector: v20.j_2, value: Any?, viewModel: DashboardViewModel) {
    // value must be a Boolean. true selects p and false selects o.
    val sourceFlow = if (value as Boolean) viewModel.p else viewModel.o
    val cachedFlow: kotlinx.coroutines.flow.Flow<Any?> = oa.t_2.c(DataStoreFlowMapper(sourceFlow, 14), d1_2.g(viewModel))
    v20.q1_2.n(collector, cachedFlow)
}

package app.flow

import app.domain.entities.ValbeTor
import kotlinx.coroutines.flow.FlowCollector

/**
 * SwitchingFlow's collector for [RemixViewModel]: mode 0 turns the visible profiles into the avatar of the view model's
 * person ("" when there is none), any other mode turns the auto remixes into the image urls of that person's.
 */
class FlowMapper(private val downstream: FlowCollector<Any?>, private val viewModel: RemixViewModel, private val mode: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val personId = viewModel.personId
        downstream.emit(
            when (mode) {
                0 -> (value as List<app.analytics.events.AIProfile>?)?.firstOrNull { it.personId == personId }?.avatarUrl ?: ""
                else -> (value as List<ValbeTor>).filter { it.magic.personId == personId }.map { it.magic.imageUrl }
            }
        )
    }
}

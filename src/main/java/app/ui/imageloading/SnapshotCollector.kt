package app.ui.imageloading

import coil.request.ImageResult
import kotlinx.coroutines.flow.FlowCollector

/** Keeps each loaded result as the model's current one. */
class SnapshotCollector(private val model: ScreenModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        model.result = value as ImageResult?
    }
}

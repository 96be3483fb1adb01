// Stand-in: the transformLatest block that loads a screen model's image request, under the short name s0_2 that
// BackgroundTaskCoroutine builds (kind 6 and others): the model's image loader executes it and the result is emitted.
package androidx.lifecycle

import app.ui.imageloading.ScreenModel
import coil.request.ImageRequest
import kotlinx.coroutines.flow.FlowCollector

class s0_2(private val owner: Any?, private val kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit((owner as ScreenModel).imageLoader.execute(value as ImageRequest))
    }
}

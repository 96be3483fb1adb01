// Stand-ins under made-up names in app.callbacks: CameraX's encoder-info finder (Function<config, info>), and the
// surface processor's listeners (an output invalidated, the outputs closed when their input closes).
package app.callbacks

import app.processing.OutputMap
import app.processing.StreamEdge

fun interface CapabilityMapper {
    fun apply(settings: Any?): Any?
}

/** An output edge was invalidated: [holder]'s input [edge] is linked to it again. */
class InvalidationHandler(private val holder: Any, private val edge: StreamEdge, private val entry: Map.Entry<Any?, StreamEdge>, private val kind: Int) :
    Runnable {
    override fun run() {
        entry.value.consumerLinked = false
    }
}

/** The input closed: each output edge closes with it. */
class CloseHandler(private val outputs: OutputMap, private val kind: Int) : Runnable {
    override fun run() {
        for (edge in outputs.values) edge.close()
    }
}

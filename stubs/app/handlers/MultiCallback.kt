// Stand-in: CameraX's merged future callbacks under the made-up name app.handlers.MultiCallback: kind 1 follows an
// output's link (a failure unlinks it), others complete nothing; [target] is what they act on.
package app.handlers

import app.futures.ResultCallback
import app.processing.StreamEdge

class MultiCallback(private val kind: Int, @JvmField val target: Any?, private val flag: Boolean, private val extra: Any?) : ResultCallback {
    override fun onSuccess(result: Any?) {}

    override fun onFailure(throwable: Throwable) {
        if (kind == 1) (extra as? StreamEdge)?.consumerLinked = false
    }
}

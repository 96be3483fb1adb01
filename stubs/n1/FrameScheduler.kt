// Stand-in: a foundation node's frame loop (internal in the library) as SuspendBlock's kinds 20 and 21 drive it: requests
// arrive on frameRequests; while a frame target is set, each frame is awaited and handed to it.
package n1

import kotlinx.coroutines.channels.Channel

class FrameScheduler {
    val frameRequests: Channel<Unit>? = Channel(Channel.CONFLATED)
    var frameTarget: Any? = null
}

/** The frame target: told of each frame that the loop awaited. */
open class FrameTargetImpl(private val onFrame: () -> Unit) {
    fun physicalFrame() = onFrame()
}

/** A node that SuspendBlock's kind 20 hands to app.core.NodeActions. */
open class NodeHandle(val action: suspend () -> Unit)

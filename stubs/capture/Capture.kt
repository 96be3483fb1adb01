// Stand-in: CameraX's still-capture pipeline (TakePictureRequest, its callback adapter and the manager's queue, the
// task that hands a result to the app's executor) under the made-up names that DispatchRunnable uses. There is no
// camera here: a request only carries its executor and callbacks.
package capture

import java.util.concurrent.CompletableFuture

/** A request under way: [captureHolder]'s future completes when the image is captured. */
class PendingCapture(val request: CaptureRequest) {
    val captureHolder = CaptureHolder()
    @Volatile var isAborted = false
    @Volatile var isComplete = false
        private set

    fun markComplete() {
        check(!isComplete) { "The request is already complete" }
        isComplete = true
    }

    class CaptureHolder {
        val future = CompletableFuture<Any?>()
    }
}

class CaptureCallbackAdapter(val request: PendingCapture)

class CaptureManager {
    val pendingRequests: MutableList<PendingCapture> = ArrayList()
}

/** Hands [value] to the request's receiver; an image nobody receives is closed. */
class DeliveryTask(private val request: CaptureRequest, private val value: Any, private val kind: Int) : Runnable {
    override fun run() {
        val receiver = request.imageReceiver
        if (receiver != null) receiver.invoke(value) else if (value is AutoCloseable) value.close()
    }
}

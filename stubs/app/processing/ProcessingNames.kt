// Stand-ins: CameraX's surface processing node under made-up names in app.processing (SurfaceEdge as StreamEdge with
// its StreamSpec, the node's input and output configs, the output map, the surface processor, and the step that links
// an output's surface once it is ready).
package app.processing

import android.graphics.Matrix
import android.graphics.Rect
import android.util.Size
import app.camera.CameraHandle
import app.outputs.OutputConfig
import app.surface.OutputTransformInfo
import com.google.common.util.concurrent.ListenableFuture

/** What a stream runs at; [toBuilder] copies it to change its size. */
class StreamSpec(@JvmField val resolution: Size) {
    fun toBuilder() = Builder(resolution)

    class Builder(@JvmField var x: Size) {
        fun j() = StreamSpec(x)
    }
}

/** A surface the edge's consumer gets once it is provided. */
class SettableSurface {
    private val future = com.google.common.util.concurrent.SettableFuture.create<Any?>()

    fun surfaceFuture(): ListenableFuture<Any?> = future

    fun provide(surface: Any?) = future.set(surface)
}

/** A surface request: the edge it is for and the camera that fills it. */
class SurfaceRequest(@JvmField val edge: StreamEdge, @JvmField val camera: CameraHandle, @JvmField val hasTransform: Boolean)

class StreamEdge(
    @JvmField val targets: Int,
    @JvmField val format: Int,
    @JvmField val streamSpec: StreamSpec,
    @JvmField val sensorToBufferTransform: Matrix,
    @JvmField val hasCameraTransform: Boolean,
    @JvmField val cropRect: Rect,
    @JvmField val rotationDegrees: Int,
    @JvmField val targetRotation: Int,
    @JvmField val mirroring: Boolean,
) {
    @JvmField var consumerLinked = false
    @JvmField val settableSurface = SettableSurface()
    @JvmField val closeListeners = ArrayList<Runnable>()
    private val invalidatedListeners = ArrayList<Runnable>()
    private var closed = false

    fun createSurfaceRequest(camera: CameraHandle, hasTransform: Boolean) = SurfaceRequest(this, camera, hasTransform)

    fun addOnInvalidatedListener(listener: Runnable) {
        invalidatedListeners.add(listener)
    }

    fun checkNotClosed() = check(!closed) { "Edge is already closed." }

    fun close() {
        if (closed) return
        closed = true
        closeListeners.forEach { it.run() }
    }
}

class NodeInput(@JvmField val edge: StreamEdge, @JvmField val outConfigs: List<OutputConfig>)

class OutputMap : HashMap<OutputConfig, StreamEdge>()

/** What turns the input surface into the outputs. */
interface FrameProcessor {
    fun onInputSurface(request: SurfaceRequest)

    fun release()
}

/** Hands [consumer]'s surface on once it is ready: the output surface, with its format and transform. */
class LinkFunction(
    private val consumer: StreamEdge,
    private val surface: SettableSurface,
    private val format: Int,
    private val transformInfo: OutputTransformInfo,
    private val next: Any?,
) : com.google.common.util.concurrent.AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = com.google.common.util.concurrent.Futures.immediateFuture(input)
}

// Stand-ins: CameraX's camera2 compat wrappers under made-up names in app.camera (CameraDeviceCompat and its
// pre-28 form with a handler, CameraCaptureSessionCompat likewise); each holds the device or session and the handler
// its callbacks run on. ListenerTask tells a preview listener of an error on its executor.
package app.camera

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.os.Handler
import app.media.PlaybackError
import app.video.ListenerEntry
import app.video.PreviewListener

class CameraHandlerCompat(@JvmField val handler: Handler)

class CameraDeviceHandler(@JvmField val handler: Handler)

class CameraDeviceCompat(@JvmField val device: CameraDevice, @JvmField val handler: CameraDeviceHandler?)

class CameraDeviceLegacy(@JvmField val device: CameraDevice, @JvmField val handler: CameraDeviceHandler)

class CameraSessionCompat(@JvmField val session: CameraCaptureSession, @JvmField val handler: CameraHandlerCompat?)

class CameraCaptureHelper(@JvmField val session: CameraCaptureSession, @JvmField val handler: CameraHandlerCompat)

class ListenerTask(private val entry: ListenerEntry, private val listener: PreviewListener, private val error: PlaybackError, private val kind: Int) :
    Runnable {
    override fun run() = listener.onError(error)
}

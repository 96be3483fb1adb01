// Stand-ins: CameraX's SurfaceRequest.TransformationInfo and DynamicRange under made-up names in app.surface.
package app.surface

import android.graphics.Rect
import android.util.Size
import app.camera.CameraHandle

class OutputTransformInfo(
    @JvmField val resolution: Size,
    @JvmField val cropRect: Rect,
    @JvmField val camera: CameraHandle?,
    @JvmField val rotationDegrees: Int,
    @JvmField val mirroring: Boolean,
)

/** An encoding's dynamic range: its HDR format (0 for SDR) and bit depth. */
class DynamicRangeSpec(@JvmField val hdrFormat: Int, @JvmField val bitDepth: Int)

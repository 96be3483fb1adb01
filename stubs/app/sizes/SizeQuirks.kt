// Stand-in: CameraX's OutputSizesCorrector under the made-up name app.sizes.SizeQuirks: the extra-size quirk (when the
// device has it) and the excluded sizes of its camera.
package app.sizes

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import app.cameras.CameraIdHolder

class SizeQuirks(@JvmField val extraSizeQuirk: ExtraSupportedOutputSizeQuirk?, @JvmField val excludedSizes: CameraIdHolder)

// Stand-in: CameraX's ExcludedSupportedSizesQuirk (devices that list sizes they can't output): the device checks.
package androidx.camera.camera2.internal.compat.quirk

import android.os.Build

class ExcludedSupportedSizesQuirk {
    companion object {
        /** Samsung Galaxy J7 Prime on API 27 and up. */
        @JvmStatic fun f() = isSamsung("ON7XELTE")

        /** Samsung Galaxy J7 on API 27 and up. */
        @JvmStatic fun e() = isSamsung("J7XELTE")

        private fun isSamsung(device: String) = "SAMSUNG".equals(Build.BRAND, ignoreCase = true) &&
            device.equals(Build.DEVICE, ignoreCase = true) && Build.VERSION.SDK_INT >= 27
    }
}

// Stand-in: CameraX's ExtraSupportedOutputSizeQuirk (devices that support sizes they don't list); a marker.
package androidx.camera.camera2.internal.compat.quirk

class ExtraSupportedOutputSizeQuirk

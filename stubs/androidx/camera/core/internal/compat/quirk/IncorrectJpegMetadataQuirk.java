// Stand-in: CameraX's IncorrectJpegMetadataQuirk (JPEGs of some Samsung devices carry broken metadata); a marker.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {}

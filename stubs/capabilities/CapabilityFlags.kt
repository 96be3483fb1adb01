// Stand-in: Media3's RendererCapabilities.create (format, adaptive, tunneling and offload support packed in one
// int), under the made-up name capabilities.CapabilityFlags.
package capabilities

import androidx.media3.exoplayer.RendererCapabilities

object CapabilityFlags {
    @JvmStatic fun create(format: Int, adaptive: Int, tunneling: Int, offload: Int): Int =
        RendererCapabilities.create(format, adaptive, tunneling, offload)
}

// Stand-in: CameraX's dynamic-range profile filter under the made-up name app.filters.ProfileFilters: a video profile
// fits a range when its HDR format and bit depth are the range's.
package app.filters

import app.camera.VideoProfile
import app.surface.DynamicRangeSpec

object ProfileFilters {
    @JvmStatic
    fun matches(profile: VideoProfile, range: DynamicRangeSpec): Boolean =
        profile.hdrFormat == range.hdrFormat && profile.bitDepth == range.bitDepth
}

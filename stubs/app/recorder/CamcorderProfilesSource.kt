// Stand-in: CameraX's camcorder-profile source (EncoderProfilesProviderAdapter's lookups) under the made-up name
// app.recorder.CamcorderProfilesSource: the profiles it was given, by quality.
package app.recorder

import app.camera.ProfilesInfo

class CamcorderProfilesSource(private val profiles: Map<Int, ProfilesInfo>) {
    fun hasProfile(quality: Int): Boolean = profiles.containsKey(quality)

    fun loadProfiles(quality: Int): ProfilesInfo? = profiles[quality]
}

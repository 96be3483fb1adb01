/*
 * Returns a proto copy whose bannerFixed and introPreset take the given properties' values; a null
 * or blank value keeps the stored field.
 */
package app.preferences

import app.analytics.events.PersistentUserProperties
import app.glam.proto.AppPreferencesProto
import app.glam.proto.copy

class BannerPresetUpdater(private val banner: PersistentUserProperties ) {

    suspend fun update(proto: AppPreferencesProto): AppPreferencesProto = proto.copy {

        banner.bannerFixed?.let { if (it.isNotBlank()) bannerFixed = it }

        banner.introPreset?.let { if (it.isNotBlank()) introPreset = it }


    }
}

/*
 * Gson model holding two tutorial popover strings: a deeplink and a content URL.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

class GroupShotsConfiguration(
    @SerializedName("ai_profiles_tutorial_popover_deeplink")
    val popoverDeeplink: String,
    @SerializedName("ai_profiles_tutorial_popover_content_url")
    val popoverContentUrl: String,
)

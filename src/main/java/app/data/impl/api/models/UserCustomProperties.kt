/*
 * Carries optional per-user settings that Gson reads from JSON. Every field is nullable, so an
 * absent key is stored as null.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key chat_intro_preset is read into introPreset.
 */
data class UserCustomProperties(
    @SerializedName("preselected_segment_config")
    val preselectedSegmentConfig: PreselectedSegmentConfig?,
    @SerializedName("preselect_template_cell_after_onboarding")
    val preselectTemplateCellAfterOnboarding: Boolean?,
    @SerializedName("selected_tab")
    val selectedTab: String?,
    @SerializedName("banner_fixed")
    val bannerFixed: String?,
    @SerializedName("chat_intro_preset")
    val introPreset: String?,
    @SerializedName("post_onboarding_deeplink")
    val postOnboardingDeeplink: String?,
)

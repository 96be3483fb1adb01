package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Every field is nullable, so any key may be absent; mapToDomain passes those nulls through
 * unchanged.
 */
data class UserCustomProperties(
    @SerializedKey("preselected_segment_config")
    val preselectedSegmentConfig: PreselectedSegmentConfig?,
    @SerializedKey("preselect_template_cell_after_onboarding")
    val preselectTemplateCellAfterOnboarding: Boolean?,
    @SerializedKey("selected_tab")
    val selectedTab: String?,
    @SerializedKey("banner_fixed")
    val bannerFixed: String?,
    @SerializedKey("chat_intro_preset")
    val introPreset: String?,
    @SerializedKey("post_onboarding_deeplink")
    val postOnboardingDeeplink: String?,
)

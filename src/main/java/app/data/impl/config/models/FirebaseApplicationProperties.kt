package app.data.impl.config.models

import serialization.SerializedKey

class FirebaseApplicationProperties(
	@field:SerializedKey("settings_configuration") val settingsConfiguration: SettingsConfiguration,
	@field:SerializedKey("promocode_config") val promocodeConfig: PromocodeConfig,
	@field:SerializedKey("feed_config") val feedConfiguration: FeedConfiguration,
	@field:SerializedKey("app_review_config") val appReviewConfiguration: AppReviewConfiguration,
	@field:SerializedKey("preselect_template_cell_after_onboarding") val preselectTemplateCellAfterOnboarding: Boolean,
	@field:SerializedKey("enable_helpshift_support") val enableHelpshiftSupport: Boolean,
	@field:SerializedKey("enable_big_category_segments") val enableBigCategorySegments: Boolean,
	@field:SerializedKey("watermark_configuration") val watermarkConfiguration: WatermarkConfiguration,
	@field:SerializedKey("ai_profile_configuration") val aiProfileConfiguration: AIProfileConfiguration,
	@field:SerializedKey("web_subscription_url") val webSubscriptionUrl: String,
	@field:SerializedKey("exclude_generation_community_api") val excludeGenerationCommunityApi: List<String>?,
	@field:SerializedKey("max_text_style_prompt_length") val maxTextStylePromptLength: Int,
	@field:SerializedKey("paywall_loading_timeout") val paywallLoadingTimeout: Long,
	@field:SerializedKey("enable_generate_selfie_instead_ai_profile_for_pro") val enableGenerateSelfieInsteadAIProfileForPro: Boolean,
	@field:SerializedKey("enable_before_after") val enableBeforeAfter: Boolean,
	@field:SerializedKey("max_characters_username") val maxCharactersUsername: Int,
	@field:SerializedKey("max_characters_instagram_username") val maxCharactersInstagramUsername: Int,
	@field:SerializedKey("ai_chat_config") val aiChatConfig: AiChatConfig,
	@field:SerializedKey("community_feed_pages_configuration") val communityFeedPageConfigurationModel: List<CommunityFeedPageConfigurationModel>,
	@field:SerializedKey("group_daily_shot_configuration") val groupShotsConfiguration: GroupShotsConfiguration,
	@field:SerializedKey("whats_new_screen") val whatsNewScreen: WhatsNewConfiguration?,
	@field:SerializedKey("motion_swap_max_video_duration") val motionSwapMaxVideoDuration: Int?,
	@field:SerializedKey("processing_videos_config") val processingVideosConfig: ProcessingVideosConfig?,
	@field:SerializedKey("ai_profile_photo_validator_config") val aiProfilePhotoValidatorConfig: AiProfilePhotoValidatorConfig,
	@field:SerializedKey("pre_release_version") val preReleaseVersion: String?,
	@field:SerializedKey("activated_auth_flows") val activatedAuthFlows: List<String>?,
	@field:SerializedKey("process_screen_auto_close_sec") val processScreenAutoCloseSec: Int?,
	@field:SerializedKey("remixes") val remixes: Remixes,
	@field:SerializedKey("ads_builder") val adsBuilder: AdsBuilderConfig
)

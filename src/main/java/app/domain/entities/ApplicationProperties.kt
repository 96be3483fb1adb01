/*
 * Holds app-wide settings as one immutable value: service and social links, feature switches,
 * numeric limits for videos, usernames and prompts, a paywall timeout, and nested configuration
 * objects for individual features. Every property is read-only and set once through the
 * constructor. Only the identity-info label flag has a default, so every other value must be
 * supplied by whoever builds an instance.
 */
package app.domain.entities

import app.analytics.events.AIProfileConfiguration2
import app.analytics.events.AuthFlow
import app.analytics.events.CommunityFeedPageConfiguration
import app.analytics.events.GeoPoint
import app.analytics.events.GroupShotsConfiguration2
import app.analytics.events.ReviewPrompt
import app.analytics.events.StoryboardPromptConfig
import app.analytics.events.VideoContent
import app.analytics.events.WhatsNewConfiguration2
import app.analytics.events.YourShotItemsConfig

/**
 * This is a plain class rather than a data class, so two instances compare by reference and there
 * is no generated copy; changing one setting means building a new instance. The nullable fields
 * may be left without a value.
 */
class ApplicationProperties(
    val discordUrl: String,
    val instagramUrl: String,
    val enableLoginButton: Boolean,
    val webSubscriptionUrl: String,
    val manageWebSubscriptionUrl: String?,
    val shareAppUrl: String,
    val faqUrl: String,
    val ambassadorProgramURL: String,
    val tiktokUrl: String,
    val minChatVideoDuration: Int,
    val maxChatVideoDuration: Int,
    val preloadingVideoInFeed: Int,
    val appReviewConfig: ReviewPrompt,
    val preselectTemplateCellAfterOnboarding: Boolean,
    val enableHelpshiftSupport: Boolean,
    val watermarkConfiguration: WatermarkConfiguration,
    val aiProfileConfiguration: AIProfileConfiguration2,
    val excludeGenerationCommunityApi: Set<String>,
    val maxTextStylePromptCharactersCount: Int,
    val promocodeConfig: PromocodeConfig,
    val paywallLoadingTimeout: Long,
    val enableGenerateSelfieInsteadAIProfileForPro: Boolean,
    val enableBeforeAfter: Boolean,
    val maxCharactersUsername: Int,
    val motionSwapMaxVideoDuration: Int,
    val maxCharactersInstagramUsername: Int,
    val preReleaseVersion: String?,
    val communityFeedPageConfiguration: List<CommunityFeedPageConfiguration>,
    val groupShotsConfig: GroupShotsConfiguration2,
    val whatsNewScreen: WhatsNewConfiguration2?,
    val processVideoContent: VideoContent,
    val aiChatConfig: AiChatConfiguration,
    val aiProfilePhotoValidatorConfig: GeoPoint,
    val activatedAuthFlows: Set<AuthFlow>,
    val processScreenAutoCloseSec: Int?,
    val remixes: YourShotItemsConfig,
    val adsBuilderConfig: StoryboardPromptConfig,
    /** Whether the profile screen labels the identity info (remote config's identity_info_label_enabled; false when absent). */
    val isIdentityInfoLabelEnabled: Boolean = false,
)

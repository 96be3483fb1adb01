/*
 * Holds the app-wide ApplicationProperties in a state flow that starts from built-in defaults and
 * is replaced when remote config is loaded. loadProperties fetches the "custom_properties" remote
 * value and converts each section to its domain type. It resolves localized text by the current
 * locale, with English as the fallback. It then writes the result first to propertiesRepository
 * and then to propertiesState. Collectors of propertiesRepository therefore always have a value,
 * while propertiesState shows whether a remote load has been applied. A memory flag is computed
 * once at construction from the device's reported total memory.
 */
package app.account

import android.app.ActivityManager
import android.content.Context
import app.analytics.events.AIProfileConfiguration2
import app.analytics.events.AuthFlow
import app.analytics.events.CommunityFeedPageConfiguration
import app.analytics.events.GeoPoint
import app.analytics.events.GroupShotsConfiguration2
import app.analytics.events.ReviewMethod
import app.analytics.events.ReviewPrompt
import app.analytics.events.ReviewTrigger
import app.analytics.events.StoryBoardAdsBuilderInput
import app.analytics.events.StoryboardPromptConfig
import app.analytics.events.VideoContent
import app.analytics.events.WhatsNewConfiguration2
import app.analytics.events.YourShotItemsConfig
import app.auth.credentials.LocalizationState
import app.auth.credentials.RemoteConfigRepository as RemoteConfigProvider
import app.data.impl.config.models.FirebaseApplicationProperties
import app.di.modules.RemoteConfigRepository
import hd.toBlurHashImageData
import app.domain.entities.AiChatConfiguration
import app.domain.entities.ApplicationProperties
import app.domain.entities.MagicBlurHashImageData
import app.domain.entities.PromocodeConfig
import app.domain.entities.WatermarkConfiguration
import app.util2.FineTuneStatusParser
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Meets ApplicationPropertiesLoader by overriding propertiesRepository and loadProperties. The
 * context is used only while computing the memory flag during construction and is not kept as a
 * field. The locale state and the remote config repository are stored for use by loadProperties.
 */
class ApplicationPropertiesRepository(
    context: Context,
    remoteConfig: RemoteConfigProvider,
    private val localeProvider: LocalizationState,
    private val firebaseConfig: RemoteConfigRepository,
) : ApplicationPropertiesLoader {
    /**
     * These built-in values seed propertiesRepository, and loadProperties reads some of them back
     * as fallbacks. In a loaded result, every field not listed as a fallback comes from the remote
     * config alone, even where a default exists here.
     */
    private val defaultProperties = ApplicationProperties(
        discordUrl = "https://discord.gg/EXAMPLE_INVITE",
        instagramUrl = "https://www.instagram.com/example_app/",
        webSubscriptionUrl = "https://quiz.photoapp.example/android-paywall-options",
        manageWebSubscriptionUrl = "https://billing.stripe.com/p/login/EXAMPLE_LOGIN_ID",
        shareAppUrl = "https://share.photoapp.example/invite",
        faqUrl = "https://photoapp.example/faq/",
        enableLoginButton = true,
        ambassadorProgramURL = "https://forms.gle/EXAMPLE_FORM_ID",
        tiktokUrl = "https://www.tiktok.com/@example.app",
        maxCharactersUsername = 20,
        maxCharactersInstagramUsername = 20,
        preloadingVideoInFeed = 3,
        appReviewConfig = ReviewPrompt(trigger = ReviewTrigger.AFTER_SHARE, reviewMethod = ReviewMethod.EXTERNAL, count = 3),
        preselectTemplateCellAfterOnboarding = true,
        enableHelpshiftSupport = true,
        watermarkConfiguration = WatermarkConfiguration(
            watermarkUri = "https://static.photoapp.example/content/watermarks/photoapp_cropped_no_bagel.png",
            watermarkScale = 0.2f,
            positionX = 0.5f,
            positionY = 0.95f
        ),
        aiProfileConfiguration = AIProfileConfiguration2(
            minPhotosCount = 10,
            maxPhotosCount = 15,
            showProfileConfigurationOnStart = true,
            onboardingVideoUrl = "https://static.photoapp.example/content/features/251118_finetune_tutorial_v14_9x16.mp4",
            tutorialPhotoFemaleUrl = "https://static.photoapp.example/content/paywalls/ai_profile_tutorial_female.webp",
            tutorialPhotoMaleUrl = "https://static.photoapp.example/content/paywalls/ai_profile_tutorial_male.webp",
            showFinetunableResultAlert = true,
            enhancerOnboardingVideoUrl = "https://static.photoapp.example/content/features/finetune/250325_tutorial_retake_v03.mp4",
            enhancerTutorialVideoUrl = "https://static.photoapp.example/content/features/finetune/250325_tutorial_retake_fullscreen_v04.mp4",
        ),
        excludeGenerationCommunityApi = emptySet(),
        maxTextStylePromptCharactersCount = 50,
        promocodeConfig = PromocodeConfig(
            promocodeEnabled = true,
            contentUrl = "https://static.photoapp.example/content/custom_onboardings/blurhash/promocode_onboarding.jpg",
            blurhash = MagicBlurHashImageData(
                hash = "L5H?@-?b",
                url = "https://static.photoapp.example/content/custom_onboardings/blurhash/promocode_onboarding.jpg", 32, 32
            )
        ),
        paywallLoadingTimeout = 5000,
        enableGenerateSelfieInsteadAIProfileForPro = false,
        enableBeforeAfter = false,
        motionSwapMaxVideoDuration = 30,
        preReleaseVersion = null,
        communityFeedPageConfiguration = listOf(CommunityFeedPageConfiguration.DEFAULT_FEED),
        groupShotsConfig = GroupShotsConfiguration2(
            popoverDeeplink = "photoapp://select_segment?tags=daily_shots",
            popoverContentUrl = "https://static.photoapp.example/content/features/gotodailyshots_1035x852.webp"
        ),

        whatsNewScreen = null,
        processVideoContent = VideoContent(
            contentUrl = "https://static.photoapp.example/content/paywalls/250530_processing_screen_v03.mp4",
            blurhashPreviewImage = MagicBlurHashImageData(
                hash = "S65EpwSx?KSe%MR+s%Rk",
                url = "https://static.photoapp.example/content/previews/animations/250530_processing_screen_v03_preview.jpg", 18, 32
            )
        ),
        minChatVideoDuration = 5,
        maxChatVideoDuration = 60,
        aiChatConfig = AiChatConfiguration(
            timeBeforeApplyingEffect = 3,
            enableSuggestion = true,
            shouldShowFollowUp = true,
            maxInputPhoto = 10
        ),
        aiProfilePhotoValidatorConfig = GeoPoint(
            50.0,
            0.15
        ),
        activatedAuthFlows = setOf(AuthFlow.ONBOARDING),
        processScreenAutoCloseSec = null,
        remixes = YourShotItemsConfig(
            yourShotItemsBaseURL = "/api/photoapp/community/daily_shot/items?tags=new"
        ),
        adsBuilderConfig = StoryboardPromptConfig(
            storyboardAdsInput = listOf(
                StoryBoardAdsBuilderInput(title = "Your Product", subtitle = "Your Product Shots", id = "product_image_url", required = true),
                StoryBoardAdsBuilderInput(title = "Scene Reference", subtitle = "Optional", id = "reference_image_url", required = false)),
            storyboardPromptPlaceholder = "Describe your scene reference",
            adsPromptPlaceholder = "Describe your scene reference",
            storyboardIds = null,
            adIds = null,
            storyboardCount = 9,
            adsCount = 5,
        ),
    )

    // 1 when the device reports at least 4 GB of total memory, else 0
    private val isHighMemory = if (runCatching {
        // runCatching catches any exception in this block, such as the cast failing or the memory
        // query throwing, and turns it into 0. The flag then becomes 0 instead of failing
        // construction.
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // MemoryInfo starts empty and is filled in place by getMemoryInfo on the next line. It
        // must be created and passed in before totalMem is read.
        val mi = ActivityManager.MemoryInfo()
        // totalMem is in bytes; dividing by 1073741824.0 and truncating with toInt keeps only
        // whole units. A device reporting 3.9 of them gives 3 and a flag of 0, while 4.0 or more
        // gives 1.
        am.getMemoryInfo(mi)
        (mi.totalMem / 1073741824.0).toInt()
    }.getOrDefault(0) >= 4) 1 else 0

    /**
     * Starts at the defaults, so collectors get a usable value before any remote load or without
     * one. In the shown code, only loadProperties replaces it, and it never holds null. Assigning
     * a value equal to the current one does not notify collectors, since StateFlow compares with
     * equals.
     */
    override val propertiesRepository = MutableStateFlow(defaultProperties)

    /** Null until the remote properties are first read. */
    val propertiesState = MutableStateFlow<ApplicationProperties?>(null)

    // Maps the remote "custom_properties" config onto ApplicationProperties, falling back to defaults where values are missing.
    override suspend fun loadProperties() {
        // getOrThrow lets a failed fetch or parse escape to the caller before anything is
        // assigned, so the flow keeps its previous value, which is the defaults on a first load;
        // a config that holds no custom_properties (read as null) leaves it so too.
        // The locale is read once here, so a later locale change is not reflected until the next
        // load.
        (firebaseConfig.fetchConfigValue("custom_properties", FirebaseApplicationProperties::class).getOrThrow() as FirebaseApplicationProperties?)?.let { config ->
            val locale = localeProvider.localizationEnabled.value
            // Each load builds a whole new object instead of copying the current one, so every
            // remote-backed field overwrites the previous value. Only shareAppUrl always comes
            // from the defaults. Motion swap duration, chat video min and max, and the processing
            // video fall back to the defaults per field when the remote value is null. A null or
            // empty URL list also uses the default URL; otherwise its first entry is used.
            // Ads-builder text is looked up by locale key, then "en", then empty: locale "de" with
            // only an "en" title gives the English title.
            propertiesRepository.value = ApplicationProperties(
                isIdentityInfoLabelEnabled = config.identityInfoLabelEnabled == true,
                discordUrl = config.settingsConfiguration.discordUrl,
                instagramUrl = config.settingsConfiguration.instagramUrl,
                tiktokUrl = config.settingsConfiguration.tiktokUrl,
                manageWebSubscriptionUrl = config.settingsConfiguration.manageWebSubscriptionUrl,
                shareAppUrl = defaultProperties.shareAppUrl,
                enableLoginButton = config.settingsConfiguration.enableLoginButton,
                preloadingVideoInFeed = config.feedConfiguration.preloadingVideoInFeed,
                appReviewConfig = config.appReviewConfiguration.toDomain(),
                preselectTemplateCellAfterOnboarding = config.preselectTemplateCellAfterOnboarding,
                faqUrl = config.settingsConfiguration.faqUrl,
                ambassadorProgramURL = config.settingsConfiguration.ambassadorProgramURL,
                enableHelpshiftSupport = config.enableHelpshiftSupport,
                watermarkConfiguration = config.watermarkConfiguration.let {
                    // The remote imageUrl becomes watermarkUri, and scale and both positions are
                    // copied as given. Nothing is derived or defaulted for the watermark.
                    WatermarkConfiguration(
                        watermarkUri = it.imageUrl,
                        watermarkScale = it.scale,
                        positionX = it.positionX,
                        positionY = it.positionY,
                    )
                },
                aiProfileConfiguration = config.aiProfileConfiguration.let {
                    // Each field maps straight to the same-named field with nothing derived. The
                    // remote section fully replaces the default profile settings, including the
                    // photo count limits and all tutorial and video URLs.
                    AIProfileConfiguration2(
                        minPhotosCount = it.minPhotosCount,
                        maxPhotosCount = it.maxPhotosCount,
                        showProfileConfigurationOnStart = it.showProfileConfigurationOnStart,
                        onboardingVideoUrl = it.onboardingVideoUrl,
                        tutorialPhotoFemaleUrl = it.tutorialPhotoFemaleUrl,
                        tutorialPhotoMaleUrl = it.tutorialPhotoMaleUrl,
                        showFinetunableResultAlert = it.showFinetunableResultAlert,
                        enhancerOnboardingVideoUrl = it.enhancerOnboardingVideoUrl,
                        enhancerTutorialVideoUrl = it.enhancerTutorialVideoUrl,
                    )
                },
                webSubscriptionUrl = config.webSubscriptionUrl,
                excludeGenerationCommunityApi = config.excludeGenerationCommunityApi?.toSet()
                    .orEmpty(),
                maxTextStylePromptCharactersCount = config.maxTextStylePromptLength,
                promocodeConfig = config.promocodeConfig.let {
                    // The blurhash value is passed on in the form it arrives in. The what's-new
                    // and processing video previews, by contrast, go through toBlurHashImageData.
                    PromocodeConfig(
                        promocodeEnabled = it.promocodeEnabled,
                        contentUrl = it.contentUrl,
                        blurhash = it.blurhash,
                    )
                },
                paywallLoadingTimeout = config.paywallLoadingTimeout,
                enableGenerateSelfieInsteadAIProfileForPro = config.enableGenerateSelfieInsteadAIProfileForPro,
                enableBeforeAfter = config.enableBeforeAfter,
                motionSwapMaxVideoDuration = config.motionSwapMaxVideoDuration ?: defaultProperties.motionSwapMaxVideoDuration,
                maxCharactersUsername = config.maxCharactersUsername,
                maxCharactersInstagramUsername = config.maxCharactersInstagramUsername,
                communityFeedPageConfiguration = config.communityFeedPageConfigurationModel.map { CommunityFeedPageConfiguration(id = it.id, fallbackTitle = it.fallbackTitle, titleKey = it.titleKey, path = it.path) },
                preReleaseVersion = config.preReleaseVersion,
                groupShotsConfig = config.groupShotsConfiguration.run {
                    // run makes groupShotsConfiguration the receiver, so popoverDeeplink and
                    // popoverContentUrl on the right are read from it.
                    GroupShotsConfiguration2(
                        popoverDeeplink = popoverDeeplink,
                        popoverContentUrl = popoverContentUrl,
                    )
                },
                whatsNewScreen = config.whatsNewScreen?.let {
                    // A missing what's-new section gives null, the same as the defaults. Inside
                    // the section, a null title, description or spoiler becomes an empty string.
                    // The other fields, including buttonTitle, contentUrl and deeplink, pass
                    // through unchanged, and the preview blurhash is converted with
                    // toBlurHashImageData.
                    WhatsNewConfiguration2(
                        showOnFirstLaunch = it.showOnFirstLaunch,
                        version = it.version,
                        title = it.title ?: "",
                        description = it.description ?: "",
                        buttonTitle = it.buttonTitle,
                        contentUrl = it.contentUrl,
                        blurhashPreviewImage = it.blurhashPreviewImage.toBlurHashImageData(),
                        deeplink = it.deeplink,
                        spoiler = it.spoiler ?: "",
                    )
                },
                minChatVideoDuration = config.aiChatConfig.minChatVideoDuration ?: defaultProperties.minChatVideoDuration,
                maxChatVideoDuration = config.aiChatConfig.maxChatVideoDuration ?: defaultProperties.maxChatVideoDuration,
                aiChatConfig = AiChatConfiguration(
                    timeBeforeApplyingEffect = config.aiChatConfig.timeBeforeApplyingEffect,
                    enableSuggestion = config.aiChatConfig.enableSuggestion,
                    shouldShowFollowUp = config.aiChatConfig.shouldShowFollowUp,
                    maxInputPhoto = config.aiChatConfig.maxPhotoInput,
                ),
                aiProfilePhotoValidatorConfig = GeoPoint(
                    config.aiProfilePhotoValidatorConfig.faceSharpnessThreshold,
                    config.aiProfilePhotoValidatorConfig.expandBoxRatio,
                ),
                activatedAuthFlows = when {
                    // With no remote list the result is an empty set, unlike the default, which
                    // holds the onboarding flow. Otherwise each string goes through parseAuthFlow,
                    // and strings it maps to null are dropped. toSet keeps one copy when several
                    // strings give the same flow, so three strings that all parse to one flow
                    // yield a one-element set.
                    config.activatedAuthFlows == null -> emptySet()
                    else -> config.activatedAuthFlows
                        .mapNotNull { FineTuneStatusParser.parseAuthFlow(input = it) }
                        .toSet()
                },
                processScreenAutoCloseSec = config.processScreenAutoCloseSec,
                remixes = YourShotItemsConfig(
                    yourShotItemsBaseURL = config.remixes.suggestionShotsBaseUrl,
                ),
                processVideoContent = VideoContent(
                    contentUrl = config.processingVideosConfig
                        ?.url
                        ?.firstOrNull() ?: defaultProperties.processVideoContent.contentUrl,
                    blurhashPreviewImage = config.processingVideosConfig
                        ?.blurhash
                        ?.toBlurHashImageData() ?: defaultProperties.processVideoContent.blurhashPreviewImage,
                ),
                adsBuilderConfig = StoryboardPromptConfig(
                    storyboardAdsInput = config.adsBuilder.inputs.map { input ->
                        StoryBoardAdsBuilderInput(
                            id = input.id,
                            title = input.title?.get(locale) ?:input.title?.get("en") ?: "",
                            subtitle = input.subtitle?.get(locale) ?:input.subtitle?.get("en") ?: "",
                            required = input.required,
                        )
                    },
                    storyboardPromptPlaceholder = config.adsBuilder.storyboardPromptPlaceholder.get(locale) ?: config.adsBuilder.storyboardPromptPlaceholder.get("en") ?: "",
                    storyboardIds = config.adsBuilder.storyboardRatios,
                    adIds = config.adsBuilder.adsDuration,
                    adsPromptPlaceholder = config.adsBuilder.adsPromptPlaceholder.get(locale) ?: config.adsBuilder.adsPromptPlaceholder.get("en") ?: "",
                    storyboardCount = config.adsBuilder.maxStoryBoardShots,
                    adsCount = config.adsBuilder.minStoryBoardShots,
                ),
            )
            // Set after propertiesRepository and to the same object. Once a collector sees a
            // non-null value here, the main flow already holds the remote properties. If the
            // fetched config is null, the let block is skipped and neither flow changes.
            propertiesState.value = propertiesRepository.value
        }
    }

    /** How many onboarding carousel pages stay composed on each side of the shown one. */
    val carouselPageLimit: Int get() = 1
}

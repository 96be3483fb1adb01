package app.account

import app.analytics.events.AuthFlow
import app.analytics.events.ReviewMethod
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The app's remote properties through App's Koin graph: the startup's config fetch, then loadProperties mapping custom_properties. */
@RunWith(RobolectricTestRunner::class)
class ApplicationPropertiesRepositoryTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    private val koin get() = GlobalContext.get()

    @Test
    fun loadedPropertiesReplaceTheDefaults() = runBlocking {
        val config = koin.get<app.di.modules.RemoteConfigRepository>()
        // What a fetch would have activated: remote config has no server here.
        config.remoteConfig.valueReader.activeCache.values["custom_properties"] = CUSTOM_PROPERTIES
        config.fetchConfig()
        val repository = koin.get<ApplicationPropertiesLoader>()
        val defaultShareUrl = repository.propertiesRepository.value.shareAppUrl

        repository.loadProperties()

        val properties = repository.propertiesRepository.value
        assertEquals("https://discord.example/remote", properties.discordUrl)
        assertEquals(defaultShareUrl, properties.shareAppUrl)
        assertEquals(ReviewMethod.EMBEDDED, properties.appReviewConfig.reviewMethod)
        assertEquals(2, properties.appReviewConfig.count)
        // Unknown flows are dropped and repeats collapse.
        assertEquals(setOf(AuthFlow.SETTINGS, AuthFlow.PAYWALL), properties.activatedAuthFlows)
        // A null remote duration keeps the default one.
        assertEquals(30, properties.motionSwapMaxVideoDuration)
        assertEquals(90, properties.maxChatVideoDuration)
        assertEquals(listOf("feed"), properties.communityFeedPageConfiguration.map { it.id })
        // Localized texts: the device's language, then "en", then empty.
        assertEquals("Describe it", properties.adsBuilderConfig.storyboardPromptPlaceholder)
        assertEquals("", (properties.adsBuilderConfig.storyboardAdsInput.single() as app.analytics.events.StoryBoardAdsBuilderInput).subtitle)
        assertEquals(0.7, properties.aiProfilePhotoValidatorConfig.latitude, 0.0)
        assertEquals(setOf("style_1"), properties.excludeGenerationCommunityApi)
    }

    @Test
    fun missingRemoteValueKeepsTheDefaults() = runBlocking {
        koin.get<app.di.modules.RemoteConfigRepository>().fetchConfig()
        val repository = koin.get<ApplicationPropertiesLoader>()
        val before = repository.propertiesRepository.value

        repository.loadProperties()

        assertTrue(before === repository.propertiesRepository.value)
        assertEquals(setOf(AuthFlow.ONBOARDING), before.activatedAuthFlows)
    }

    private companion object {
        val CUSTOM_PROPERTIES = """
            {"settings_configuration": {"discord_url": "https://discord.example/remote", "instagram_url": "i", "tiktok_url": "t",
              "manage_web_subscription_url": "m", "enable_login_button": false, "faq_url": "f", "ambassador_program_url": "a"},
             "promocode_config": {"enabled": false, "content_url": "c", "blurhash": {"hash": "LKO2?U%2Tw=w]~RBVZRi};RPxuwH", "url": "u", "xComponents": 4, "yComponents": 3}},
             "feed_config": {"preloading_videos_count": 2},
             "app_review_config": {"review_method": "system_alert", "decline_times_until_stop_prompting": 2, "trigger": "after_share"},
             "preselect_template_cell_after_onboarding": false, "enable_helpshift_support": false, "enable_big_category_segments": false,
             "watermark_configuration": {"image_url": "w", "scale": 0.3, "position_x": 0.5, "position_y": 0.9},
             "ai_profile_configuration": {"min_photos_count": 8, "max_photos_count": 12, "show_profile_configuration_on_start": false,
               "onboarding_video_url": "o", "tutorial_photo_female_url": "f", "tutorial_photo_male_url": "m",
               "show_finetunable_result_alert": false, "enhancer_onboarding_video_url": "e", "enhancer_tutorial_video_url": "t"},
             "web_subscription_url": "https://web.example/subscribe", "exclude_generation_community_api": ["style_1"],
             "max_text_style_prompt_length": 80, "paywall_loading_timeout": 3000,
             "enable_generate_selfie_instead_ai_profile_for_pro": false, "enable_before_after": true,
             "max_characters_username": 16, "max_characters_instagram_username": 24,
             "ai_chat_config": {"time_before_applying_effect": 2, "enable_suggestion": false, "should_show_follow_up": false,
               "max_photo_input": 4, "min_chat_video_duration": null, "max_chat_video_duration": 90},
             "community_feed_pages_configuration": [{"title": "Feed", "id": "feed", "fallback_title": "Feed", "title_key": "feed", "path": "community/items"}],
             "group_daily_shot_configuration": {"ai_profiles_tutorial_popover_deeplink": "d", "ai_profiles_tutorial_popover_content_url": "p"},
             "whats_new_screen": null, "motion_swap_max_video_duration": null, "processing_videos_config": null,
             "ai_profile_photo_validator_config": {"face_sharpness_threshold": 0.7, "expand_box_ratio": 0.2},
             "pre_release_version": null, "activated_auth_flows": ["settings", "later", "paywall", "settings"],
             "process_screen_auto_close_sec": 5, "remixes": {"suggestion_shots_base_url": "/remixes"},
             "ads_builder": {"storyboard_ads_inputs": [{"id": "product_image_url", "title": {"en": "Product"}, "subtitle": null, "required": true}],
               "storyboard_prompt_placeholder": {"fr": "Décrivez", "en": "Describe it"}, "storyboard_ratio": ["9:16"],
               "ads_prompt_placeholder": {}, "max_storyboard_shots": 6, "min_storyboard_shots": 2, "ads_duration": null}}
        """.trimIndent()
    }
}

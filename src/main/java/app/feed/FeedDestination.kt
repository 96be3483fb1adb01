package app.feed

/**
 * The screens of the navigation graph. A destination's route is the first segment of the routes the
 * graph registers for it; its arguments follow as "/{arg}" path segments or a "?arg={arg}" query.
 */
enum class FeedDestination(@JvmField val route: String) {
    AdsBuilder("ads_builder"),
    AiChatMenuScreen("ai_chat_menu_screen"),
    AiChatScreen("ai_chat_screen"),
    AiChatShareScreen("ai_chat_share_screen"),
    AiProfile("ai_profile"),
    AiProfileCameraScreen("ai_profile_camera_screen"),
    AiProfileFailedDialog("ai_profile_failed_dialog"),
    AiProfileMainPhotoSelection("ai_profile_main_photo_selection"),
    AiProfilePhotoSelection("ai_profile_photo_selection"),
    AiProfilePickPhoto("ai_profile_pick_photo"),
    AiProfileProcessingScreen("ai_profile_processing_screen"),
    AiProfileReadyFullscreen("ai_profile_ready_fullscreen"),
    AiProfileTrainedDialog("ai_profile_trained_dialog"),
    AiProfileTutorial("ai_profile_tutorial"),
    CameraScreen("camera_screen"),
    Community("community"),
    CreateDailyShots("create_daily_shots"),
    CreateStyleScreen("create_style_screen"),
    CreateValbetor("create_valbetor"),
    DailyBonus("daily_bonus"),
    DailyShots("daily_shots"),
    DashboardItems("dashboard_items"),
    DebugPanel("debug_panel"),
    EditProfile("edit_profile"),
    EmailLogin("email_login"),
    EnhanceTutorialScreen("enhance_tutorial_screen"),
    Experiments("experiments"),
    FacePickerScreen("face_picker_screen"),
    FailedProcessing("failed_processing"),
    FeatureList("feature_list"),
    FeatureListBottomNav("feature_list_bottom_nav"),
    FinalizingStoryboardGenerationScreen("finalizing_storyboard_generation_screen"),
    Gift("gift"),
    Inviter("inviter"),
    MagicFullScreen("magic_full_screen"),
    Main("main"),
    MainOnboarding("main_onboarding"),
    ManageAiProfiles("manage_ai_profiles"),
    Multiresult("multiresult"),
    NewGift("new_gift"),
    Paywall("paywall"),
    PaywallDialog("paywall_dialog"),
    PhotoPreviewScreen("photo_preview_screen"),
    Picker("picker"),
    PresetStoryboardScreen("preset_storyboard_screen"),
    ProcessScreen("process_screen"),
    Profile("profile"),
    PromocodeScreen("promocode_screen"),
    ReviewDialog("review_dialog"),
    Search("search"),
    Settings("settings"),
    ShareSave("share_save"),
    StoryboardGenerationScreen("storyboard_generation_screen"),
    TextStyleScreen("text_style_screen"),
    TwoPhotoPreviewScreen("two_photo_preview_screen"),
    VideoTrimScreen("video_trim_screen"),
    Viewer("viewer"),
    Webview("webview");

    companion object {
        /** The destination whose route begins [route] (up to its first "/" or "?"), or null. */
        @JvmStatic
        fun fromRoute(route: String): FeedDestination? {
            val base = route.substringBefore('?').substringBefore('/')
            return entries.firstOrNull { it.route == base }
        }
    }
}

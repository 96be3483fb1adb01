package app.analytics.events

/**
 * What opened a paywall; value names it in routes, arguments and analytics.
 */
enum class PaywallTrigger(val value: String) {
    DEFAULT("default"),
    SETTINGS_PAYWALL("settings_paywall"),
    UPGRADE_PLAN("upgrade_plan"),
    PROMOCODE_PAYWALL("promocode_paywall"),
    MAX_PLANS_PAYWALL("max_plans_paywall"),
    FEATURE("feature"),
    TEMPLATE("template"),
    SHARE("share"),
    GET_MORE("get_more"),
    MORE_CONTENT("more_content"),
    NEXT_CONTENT("next_content"),
    SHOW_ADDITIONAL_RESULTS("show_additional_results"),
    RESULT_ACTION("result_action"),
    USAGE_LIMIT("usage_limit"),
    FREE_PHOTO_LIMIT("free_photo_limit"),
    PAID_PHOTO_LIMIT("paid_photo_limit"),
    INACTIVE("inactive"),
    BASIC_ACCOUNT("basic_account"),
    FULL_ACCOUNT("full_account"),
    WEEKLY("weekly"),
    WEEKLY_ENABLED("weekly_enabled"),
    REGULAR("regular"),
    REGULAR_ENABLED("regular_enabled"),
    DEFAULT_ENABLED("default_enabled"),
    DEFAULT_TRIGGER("default_trigger"),
    ALTERNATE_TRIGGER("alternate_trigger"),
    USER_GALLERY("user_gallery"),
    USER_CAMERA("user_camera"),
    USER_GENERATION("user_generation"),
    LOADED_GALLERY("loaded_gallery"),
    LOADED_CAMERA("loaded_camera"),
    LOADED_GENERATION("loaded_generation"),
    BUY_COINS_POSTPONED_PRO("buy_coins_postponed_pro"),
    AI_PROFILE("ai_profile"),
    AI_PROFILE_UPGRADE("ai_profile_upgrade"),
    AI_PROFILE_PROCESSING("ai_profile_processing"),
    FirstGift("first_gift"),
    SecondGift("second_gift"),
    ThirdGift("third_gift"),
    FirstNewGift("first_new_gift"),
    SecondNewGift("second_new_gift"),
    ThirdNewGift("third_new_gift"),
    // The custom-style editor's triggers when a generation isn't affordable (app.ui.magic.InputValidationSuspend): a
    // free account's and a subscriber's. Their values are guesses.
    Standard("standard"),
    Premium("premium");

    companion object {
        @JvmStatic
        fun fromValue(value: String): PaywallTrigger? = entries.firstOrNull { it.value == value }
    }
}

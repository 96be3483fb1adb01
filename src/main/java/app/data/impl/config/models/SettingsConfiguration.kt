package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Every field is non-nullable, so each key must be present for this to be built.
 */
class SettingsConfiguration (
            @SerializedKey("discord_url")
            val discordUrl: String,

            @SerializedKey("instagram_url")
            val instagramUrl: String,

            @SerializedKey("tiktok_url")
            val tiktokUrl: String,

            @SerializedKey("manage_web_subscription_url")
            val manageWebSubscriptionUrl: String,

            @SerializedKey("enable_login_button")
            val enableLoginButton: Boolean,

            @SerializedKey("faq_url")
            val faqUrl: String,

            @SerializedKey("ambassador_program_url")
            val ambassadorProgramURL: String
        )

/*
 * Groups six link URLs and one login-button flag for settings; Gson fills each property from the
 * snake_case JSON key named in its annotation, so renaming a property leaves parsing intact.
 */
package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

class SettingsConfiguration (
            @SerializedName("discord_url")
            val discordUrl: String,

            @SerializedName("instagram_url")
            val instagramUrl: String,

            @SerializedName("tiktok_url")
            val tiktokUrl: String,

            @SerializedName("manage_web_subscription_url")
            val manageWebSubscriptionUrl: String,

            @SerializedName("enable_login_button")
            val enableLoginButton: Boolean,

            @SerializedName("faq_url")
            val faqUrl: String,

            @SerializedName("ambassador_program_url")
            val ambassadorProgramURL: String
        )

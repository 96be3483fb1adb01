package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import serialization.SerializedKey

/**
 * Plain and localized variants of titles sit side by side. Only platform, signInButton and the two
 * *_key fields are nullable.
 */
data class StartScreen(
            @SerializedKey("id")
            val id: String,
            @SerializedKey("blurhash")
            val blurhash: BlurHashImageDataModel,
            @SerializedKey("content_url")
            val contentUrl: String,
            @SerializedKey("continue_button_title")
            val continueButtonTitle: String,
            @SerializedKey("localized_continue_button_title")
            val localizedContinueButtonTitle: Map<String, String>,
            @SerializedKey("localized_title")
            val localizedTitle: Map<String, String>,
            @SerializedKey("platform")
            val platform: String?,
            @SerializedKey("title")
            val title: String,
            @SerializedKey("subtitle")
            val subtitle: String,

            @SerializedKey("sign_in_button")
            val signInButton: SignInButton?,

            @SerializedKey("localized_title_key")
            val localizedTitleKey: String?,

            @SerializedKey("localized_continue_button_title_key")
            val localizedContinueButtonTitleKey: String?,

            ) {
            /**
             * Fields start as null and have private setters, so they can only be filled from
             * inside the class. A missing key leaves its field null.
             */
            class SignInButton {
                @SerializedKey("title")
                var title: String? = null
                    private set

                /**
                 * This field has no public getter or setter. It is read only through
                 * getLocalizedTitle below.
                 */
                @SerializedKey("localized_title")
                private var localizedTitle: Map<String, String>? = null

                @SerializedKey("color")
                var color: String? = null
                    private set

                @SerializedKey("text_color")
                var textColor: String? = null
                    private set

                fun getLocalizedTitle(): Map<String, String>? {
                    return localizedTitle
                }
            }
        }

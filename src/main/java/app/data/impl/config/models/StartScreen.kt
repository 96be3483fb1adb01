/*
 * Describes a start screen read by Gson: media by content URL and blurhash, titles with localized
 * maps and keys, and an optional sign-in button.
 */
package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import com.google.gson.annotations.SerializedName

/**
 * As a data class its equality covers signInButton, which compares by reference because
 * SignInButton is a plain class.
 */
data class StartScreen(
            @SerializedName("id")
            val id: String,
            @SerializedName("blurhash")
            val blurhash: BlurHashImageDataModel,
            @SerializedName("content_url")
            val contentUrl: String,
            @SerializedName("continue_button_title")
            val continueButtonTitle: String,
            @SerializedName("localized_continue_button_title")
            val localizedContinueButtonTitle: Map<String, String>,
            @SerializedName("localized_title")
            val localizedTitle: Map<String, String>,
            @SerializedName("platform")
            val platform: String?,
            @SerializedName("title")
            val title: String,
            @SerializedName("subtitle")
            val subtitle: String,

            @SerializedName("sign_in_button")
            val signInButton: SignInButton?,

            @SerializedName("localized_title_key")
            val localizedTitleKey: String?,

            @SerializedName("localized_continue_button_title_key")
            val localizedContinueButtonTitleKey: String?,

            ) {
            /**
             * Gson builds this with the no-argument constructor and writes the fields
             * reflectively, so any property whose key is absent stays null.
             */
            class SignInButton {
                @SerializedName("title")
                var title: String? = null
                    /**
                     * The private setter limits Kotlin callers only; Gson assigns the backing
                     * field directly.
                     */
                    private set

                @SerializedName("localized_title")
                private var localizedTitle: Map<String, String>? = null

                @SerializedName("color")
                var color: String? = null
                    private set

                @SerializedName("text_color")
                var textColor: String? = null
                    private set

                /**
                 * Gives read-only access to the private localizedTitle, returning null when the
                 * JSON had no localized_title.
                 */
                fun getLocalizedTitle(): Map<String, String>? {
                    return localizedTitle
                }
            }
        }

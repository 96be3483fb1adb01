package app.data.impl.config.models

import com.google.gson.annotations.SerializedName

/**
 * Config matches the lowercase SerializedName names, not the enum constant names.
 */
enum class AnswerType {
    @SerializedName("visual")
    VISUAL,

    @SerializedName("text")
    TEXT;
}

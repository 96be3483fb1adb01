package app.data.impl.config.models

import serialization.SerializedKey

/**
 * Config matches the lowercase SerializedKey names, not the enum constant names.
 */
enum class AnswerType {
    @SerializedKey("visual")
    VISUAL,

    @SerializedKey("text")
    TEXT;
}

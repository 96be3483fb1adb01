/*
 * Parses one JSON text message of the transcription protocol into a TranscriptEvent. It accepts
 * only version 1 and selects the event type from the "type" field. A missing field, wrong version
 * or unknown type raises an exception rather than returning a default.
 */
package app.core

import app.realtime.TranscriptDelta
import app.realtime.TranscriptError
import app.realtime.TranscriptEvent
import app.realtime.TranscriptReady
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object TranscriptionParser {

    fun parseTranscriptionMessage(json: String): TranscriptEvent {
        // Throws if the text is not valid JSON or its root is not an object.
        val obj = Json.parseToJsonElement(json).jsonObject

        // getValue throws NoSuchElementException when "version" is absent, and int throws if the
        // value is not an integer.
        val version = obj.getValue("version").jsonPrimitive.int
        // A failed require throws IllegalArgumentException, so a message with version 2 is
        // rejected before its type is read.
        require(version == 1) {
            "Unsupported transcription protocol version"
        }

        val type = obj.getValue("type").jsonPrimitive.content

        return when (type) {
            "transcription.ready" -> TranscriptReady

            "transcription.delta" -> {
                val text = obj.getValue("text").jsonPrimitive.content
                TranscriptDelta(text)
            }

            "transcription.error" -> {
                val error = obj.getValue("error").jsonObject

                val code = error.getValue("code").jsonPrimitive.content
                val message = error.getValue("message").jsonPrimitive.content

                // Retryable is treated as false when the key is missing or its value is not a
                // boolean, such as the string "yes".
                val retryable =
                    error["retryable"]?.jsonPrimitive?.booleanOrNull ?: false

                TranscriptError(
                    code = code,
                    message = message,
                    cause = null,
                    retryable = retryable,
                )
            }

            else -> error("Unsupported transcription message type: $type")
        }
    }
}

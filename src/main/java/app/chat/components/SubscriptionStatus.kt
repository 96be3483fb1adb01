/*
 * Converts a subscription Flag to a string such as "TRIAL:<channel>" and back. Trial and Active
 * round-trip. EmptyInput and every other Flag become "NONE", which parses back to EmptyInput.
 */
package app.chat.components

import app.analytics.events.Active
import app.analytics.events.EmptyInput
import app.analytics.events.Flag
import app.analytics.events.SubscriptionChannel
import app.analytics.events.Trial

fun subscriptionStatusToString(status: Flag): String {
    return when (status) {
        EmptyInput -> "NONE"
        is Trial -> {
            "TRIAL:${status.channel.name}"
        }
        is Active -> {
            "ACTIVE:${status.channel.name}"
        }
        else -> "NONE"
    }
}

fun parseSubscriptionStatus(statusString: String): Flag? {
    return if (statusString == "NONE") {
        EmptyInput
    } else {
        // limit = 2 keeps any further colons in the channel part. A string with no colon, an
        // unknown channel name or an unknown prefix all give null.
        val parts = statusString.split(':', limit = 2)
        if (parts.size != 2) {
            return null
        }

        val channel = runCatching { SubscriptionChannel.valueOf(parts[1]) }.getOrNull() ?: return null
        when (parts[0]) {
            "TRIAL" -> Trial(channel)
            "ACTIVE" -> Active(channel)
            else -> null
        }
    }
}

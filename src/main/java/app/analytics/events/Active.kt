/*
 * Marks a subscription as active for one channel, as a Flag value that compares, hashes and prints
 * by that channel alone.
 */
package app.analytics.events

class Active(
    val channel: SubscriptionChannel
): Flag {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Active) return false

        if (channel != other.channel) return false

        return true
    }

    override fun hashCode(): Int {
        return channel.hashCode()
    }

    override fun toString(): String {
        return "Active(channel=$channel)"
    }
}

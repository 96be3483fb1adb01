package app.analytics.events

/**
 * A social network tapped in settings; value is sent as social_network.
 */
enum class SocialNetwork(val value: String) {
    INSTAGRAM("instagram"),
    TIKTOK("tiktok"),
    DISCORD("discord");
}

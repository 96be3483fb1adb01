/*
 * Analytics event whose only parameter, status, carries the enum's value string.
 */
package app.analytics.events

data class AiProfileBannerClicked(
    val status: AiProfileStatus
) : AnalyticsEvent("ai_profile_status_banner_clicked", mapOf("status" to status.value))

package events

import app.analytics.events.AnalyticsEvent

/** The event of a claimed daily reward (TaskContinuation kind 24): its day. */
data class DailyRewardClaimed(val day: Int) : AnalyticsEvent("daily_reward_claimed", mapOf("day" to day.toString()))

package app.chat.ai

import app.domain.repositories.AnalyticsRepository

/**
 * Only carries the analytics repository; it has no behaviour of its own.
 */
class AnalyticsHolder(
    val analyticsRepository: AnalyticsRepository,
)

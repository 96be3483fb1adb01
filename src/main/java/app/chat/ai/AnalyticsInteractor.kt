/*
 * Exposes the analytics repository as a public property and adds no behavior.
 */
package app.chat.ai

import app.domain.repositories.AnalyticsRepository

class AnalyticsInteractor(
    val analytics: AnalyticsRepository
)

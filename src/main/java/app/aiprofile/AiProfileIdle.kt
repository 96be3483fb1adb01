/*
 * A subclass of BaseState that only forwards its AIProfile to the base constructor.
 */
package app.aiprofile

import app.analytics.events.AIProfile

class AiProfileIdle(
    aiProfile: AIProfile,
) : BaseState(aiProfile)

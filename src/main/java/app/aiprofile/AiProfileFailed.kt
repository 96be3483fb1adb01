/*
 * A data-class label state holding an AIProfile; equality compares only that profile.
 */
package app.aiprofile

import app.analytics.events.AIProfile

data class AiProfileFailed(
    override val aiProfile: AIProfile,
) : AiProfileLabelState

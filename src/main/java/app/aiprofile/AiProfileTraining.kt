/*
 * A data-class label state carrying one AIProfile, overriding the interface's aiProfile property.
 */
package app.aiprofile

import app.analytics.events.AIProfile

data class AiProfileTraining(
    override val aiProfile: AIProfile,
) : AiProfileLabelState

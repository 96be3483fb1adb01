/*
 * A data-class label state whose equality and copy depend only on aiProfile.
 */
package app.aiprofile

import app.analytics.events.AIProfile

data class AiProfileReady(
    override val aiProfile: AIProfile,
) : AiProfileLabelState

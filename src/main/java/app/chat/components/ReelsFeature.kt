package app.chat.components

import features.ReelFeature

/** Whether reel templates are offered, under the name that the feature list reads it by ([ReelFeature]). */
object ReelsFeature {
    val isEnabled: Boolean get() = ReelFeature.isEnabled()
}

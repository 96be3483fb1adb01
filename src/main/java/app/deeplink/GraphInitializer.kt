package app.deeplink

import app.dashboard2.InitializeGraphAction

class GraphInitializer(
    val enabled: Boolean,
    val initializeGraph: InitializeGraphAction,
) {
    /**
     * Starts false whatever enabled is.
     */
    var active: Boolean = false
}

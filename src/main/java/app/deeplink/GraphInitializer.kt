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

    /** The navigation setup task (SuspendTaskLambda) reads the flag under this name. */
    var consumed: Boolean by ::active
    var disposed: Boolean = false

    fun onResult(onboarding: Boolean) = initializeGraph(onboarding)
}

package app.debug

import app.analytics.events.FeatureFlag

/**
 * One row of the experiments panel (app.layout.ComposeLambda kind 15, the experiment card): the flag, the value the app
 * uses ([effectiveValue]) and the local override chosen for it ([overrideValue], null for none). The override is shown,
 * never kept (see [DebugViewModel]).
 */
data class ExperimentUiState(
    val flag: FeatureFlag,
    val effectiveValue: Boolean = flag.defaultValue,
    val overrideValue: Boolean? = null,
) {
    /** What the card shows of the flag: its name, and as description its backend key and default. */
    val experiment: Experiment get() = Experiment(flag.name, "${flag.keyName} (default ${if (flag.defaultValue) "on" else "off"})")

    data class Experiment(val name: String, val description: String)
}

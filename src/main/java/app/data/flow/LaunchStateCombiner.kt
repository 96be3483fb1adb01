package app.data.flow

import app.navigation.StatsState

/**
 * The magic dashboard's launch inputs combined into the one flag that its launch state (FlowMapper case 4) wraps as
 * an event: the user's properties enabled (FlowMapper case 2), the application properties' preselect-after-onboarding
 * flag (case 3), the launch's stats not loading, and the main screen resumed. All four must hold (a reading: the
 * code gives the inputs and a Boolean result, not the rule).
 */
class LaunchStateCombiner : suspend (Array<Any?>) -> Any? {
    override suspend fun invoke(values: Array<Any?>): Any? =
        values[0] == true && values[1] == true && !(values[2] as StatsState).isLoading && values[3] == true
}

/*
 * Carries a chain command's parsed steps together with its continueOnError flag.
 */
package app.agent

import builders.ScreenList

data class ChainArgs(
    val steps: ScreenList,
    val continueOnError: Boolean,
) {
    override fun toString() = "Args(steps=$steps, continueOnError=$continueOnError)"
}

/*
 * Adapts a one-argument call to the two-argument callback, with kind choosing how the argument is
 * cast and turned into the pair of values passed on.
 */
package app.ui.picker

import app.analytics.events.AIProfile
import animation.AnimationConverters
import animation.AnimationProgress
import app.report.sheet.DismissReason

class ReasonCallback(
    val callback: (Any?, Any?) -> Unit,
    val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(
        cell: Any,
    ) {
        // Each branch casts the argument unchecked, so a value of the wrong type for the kind
        // throws ClassCastException. Any kind other than 0 or 1 expects an AIProfile.
        when (kind) {
            0 -> {
                val reason = cell as String
                val dismissReason = DismissReason.OTHER
                callback(dismissReason, reason)
            }

            1 -> {
                val converter = AnimationConverters.valueConverter
                val progress = cell as AnimationProgress
                val value = progress.valueState.value
                val converted = converter.fromVector.invoke(progress.currentVector)
                callback(value, converted)
            }

            else -> {
                val profile = cell as AIProfile
                callback(profile, null)
            }
        }
    }
}

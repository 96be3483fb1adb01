// Stand-in: foundation's link restyling step under the made-up merged name app.ui.compose.SwitchingLambda (kind 4:
// TextAnnotatorScope.replaceStyle's annotation mapper, which swaps the link's style for the merged one once). It hands
// on to foundation's own lambda body, reached by reflection.
package app.ui.compose

import composeutil.runtimeLambda

class SwitchingLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> runtimeLambda("androidx.compose.foundation.text.TextAnnotatorScope", "replaceStyle\$lambda\$0", first, second, third, arg)
        else -> throw IllegalArgumentException("SwitchingLambda kind $kind")
    }
}

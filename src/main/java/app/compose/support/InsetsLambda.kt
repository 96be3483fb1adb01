package app.compose.support

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer

/** A composable that gives window insets (kind 4: the app's bottom sheet's content insets, [insets] as resolved; none given: no insets). */
class InsetsLambda(private val insets: WindowInsets?, private val kind: Int) : (Composer, Int) -> WindowInsets {
    override fun invoke(composer: Composer, changed: Int): WindowInsets {
        check(kind == 4) { "no kind $kind" }
        return insets ?: WindowInsets(0, 0, 0, 0)
    }
}

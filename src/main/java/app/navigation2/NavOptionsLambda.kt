/*
 * Picks one action by kind. Kind 0 makes a pop-up inclusive. Kind 1 sets left-slide enter and
 * pop-exit animations. Any other kind gives a lazy grid item a span of two.
 */
package app.navigation2

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder
import app.valbeza.R

class NavOptionsLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                // Each kind casts the receiver to its own builder type, so a receiver of the wrong
                // type throws ClassCastException.
                val popUpTo = receiver as PopUpToBuilder
                popUpTo.inclusive = true
                return Unit
            }

            1 -> {
                val anim = receiver as AnimBuilder
                anim.enter = R.anim.fragment_show_left
                anim.popExit = R.anim.fragment_hide_left
                return Unit
            }

            else -> {
                receiver as LazyGridItemSpanScope
                return GridItemSpan(2)
            }
        }
    }
}

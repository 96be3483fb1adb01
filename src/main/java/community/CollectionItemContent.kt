package community

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One entry of a community collection row (MultiActionLambda kind 6), by its index in [items]: a plain tile (the
 * collection's items carry no image of their own here).
 */
class CollectionItemContent(val items: List<*>) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        (tile as Function4<LazyItemScope, Int, Composer, Int, Unit>)(scope, index, composer, changed)

    private companion object {
        val tile: @Composable LazyItemScope.(Int) -> Unit = {
            Box(Modifier.padding(4.dp).size(96.dp).background(Color(0xFF9E9E9E)))
        }
    }
}

// Stands in for material3's Card and CardDefaults.cardColors under the made-up name material.Cards, with the composer
// passed by hand (the content is the compiled ColumnScope lambda).
package material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composehelp.call
import composehelp.color
import composehelp.value

object Cards {
    @JvmStatic fun colors(containerColor: Long, composer: Composer, changed: Int): CardColors =
        value(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    @JvmStatic fun Card(modifier: Modifier?, shape: RoundedCornerShape, colors: CardColors, elevation: Any?, content: Function3<Any?, Composer, Int, Any?>,
                        composer: Composer, changed: Int, default: Int) = call(composer) {
        Card(modifier ?: Modifier, shape, colors) { content(this, currentComposer, 0) }
    }
}

package sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import composehelp.call
import composehelp.color
import styles.ContainerStyle

/** A tappable box in a [ContainerStyle] around [content] (app.ui.compose.DispatchLambda's last branch), the composer passed by hand. */
object StyledContainer {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(onClick: Function0<*>, modifier: Modifier, style: ContainerStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        call(composer) {
            val shape = RoundedCornerShape(style.cornerRadius.dp)
            Box(modifier.clip(shape).background(color(style.backgroundColor), shape).clickable { onClick() }) {
                (content as @Composable () -> Unit)()
            }
        }
}

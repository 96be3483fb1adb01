package app.ui.bars

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The main screen's bottom bar, drawn under a screen that is shown as one of its tabs: tapping it calls [bottomBarUi]
 * (back to the main screen). Full screen, the bar keeps clear of the system navigation bar.
 */
object BottomAppBarLayout {
    @Composable
    operator fun invoke(fullScreen: Boolean, bottomBarUi: () -> Unit) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Box(
                modifier = Modifier.fillMaxWidth().background(Color(0xFF1A1A1A))
                    .then(if (fullScreen) Modifier.navigationBarsPadding() else Modifier)
                    .height(56.dp).clickable(onClick = bottomBarUi),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = "Home", color = Color.White, fontSize = 13.sp)
            }
        }
    }

    /** The bar as the compiled screens call it, with the composer and changed flags passed by hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(fullScreen: Boolean, bottomBarUi: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { invoke(fullScreen, bottomBarUi) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

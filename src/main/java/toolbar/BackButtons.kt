package toolbar

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.navigation.BackButton
import composehelp.call
import composehelp.omits

/**
 * The app's back button ([BackButton]) as the decompiled screens call it: the composer by hand, the last Int Kotlin's
 * default-argument mask (bit 2: the colours left out).
 */
object BackButtons {
    @JvmStatic
    fun backButton(onClick: () -> Unit, modifier: Modifier?, colors: IconButtonColors?, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            BackButton(onClick, modifier ?: Modifier, if (default.omits(2) || colors == null) IconButtonDefaults.iconButtonColors() else colors)
        }
}

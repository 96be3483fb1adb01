package theme

import android.content.ClipData
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.res.stringResource
import app.valbeza.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The invite sheet's link field trailing button (kind 4): "Copy" puts [link] on the [clipboard]. */
class ComposableContentLambda(
    private val kind: Int,
    private val context: Context,
    private val link: String,
    private val scope: CoroutineScope,
    private val clipboard: Clipboard,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            TextButton({ scope.launch { clipboard.setClipEntry(ClipEntry(ClipData.newPlainText(link, link))) } }) {
                Text(stringResource(R.string.copy))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}

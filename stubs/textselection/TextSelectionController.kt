// Stands in for Compose foundation's platform selection behaviours (internal there) under a made-up name: what the
// factory builds for a text's smart selection, from the coroutine context the text classifier runs in, the context, the
// kind of text and its locales. Nothing of the app calls a member of it; it holds what it is built from.
package textselection

import android.content.Context
import androidx.compose.ui.text.intl.LocaleList
import kotlin.coroutines.CoroutineContext

class TextSelectionController(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val type: TextSelectionOwner,
    val locales: LocaleList?,
)

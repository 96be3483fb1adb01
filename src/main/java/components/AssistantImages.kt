package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.call

/** The assistant message's picture ([MessageMediaPreview]) as the decompiled chat calls it, the composer by hand. */
object AssistantImages {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun AssistantImagePreview(url: String?, modifier: Modifier?, overlay: Function2<*, *, *>, composer: Composer, changed: Int) =
        call(composer) { MessageMediaPreview(url, modifier, overlay as @Composable () -> Unit) }
}

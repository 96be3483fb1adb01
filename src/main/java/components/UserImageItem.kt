package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.chat.components.ImageInMessage
import app.chat.message.ChatUiSource
import app.domain.entities.SentStatus
import composehelp.call

/** One image of a user's message ([ImageInMessage]) with the composer passed by hand. */
object UserImageItem {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun Content(image: ChatUiSource, status: SentStatus, onClick: Function1<*, *>, modifier: Modifier, composer: Composer,
                           changed: Int) = call(composer) { ImageInMessage(image, status, onClick as (ChatUiSource) -> Unit, modifier) }
}

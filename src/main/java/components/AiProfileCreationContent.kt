package components

import androidx.compose.runtime.Composer
import app.chat.components.AiProfileCreationDialogContent
import composehelp.call

/** The AI profile creation dialog's body ([AiProfileCreationDialogContent]) with the composer passed by hand. */
object AiProfileCreationContent {
    @JvmStatic fun Content(contentUrl: String, onClose: Function0<*>, openCreateProfile: Function0<*>, composer: Composer, changed: Int) =
        call(composer) { AiProfileCreationDialogContent(contentUrl, { onClose() }, { openCreateProfile() }) }
}

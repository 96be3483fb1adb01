package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The composables of AiChatComponents.kt as the decompiled lambdas call them: by the file's class name, with the
 * composer and the changed flags passed by hand.
 */
object AiChatComponents {
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, changed)

    /** The file's first top-level Dp (SendButtonBorderWidth) as Java reads it: a Float in dp. */
    @JvmField
    val defaultDimension = SendButtonBorderWidth.value

    @JvmStatic
    fun aiChatHeaderScreen(z1: Boolean, onClose: () -> Unit, onMenu: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { AiChatHeaderScreen(z1, onClose, onMenu) }

    @JvmStatic
    fun chatSendButton(enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
        run(composer, changed) { ChatSendButton(enabled, onClick) }

    @JvmStatic
    fun pulseIndicator(composer: Composer, changed: Int) = run(composer, changed) { PulseIndicator() }
}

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

    @JvmStatic
    fun pulseIndicator(composer: Composer, changed: Int) = run(composer, changed) { PulseIndicator() }
}

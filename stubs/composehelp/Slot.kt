// Helper for the Compose stand-ins: draws a composable slot that the recovered lists hand in as a bare function.
package composehelp

import androidx.compose.runtime.Composer

/**
 * Draws [content] for [item]: a [Function3] of the item, composer and changed flags (as a composable lambda is), or a
 * [Function2] of the item and composer; anything else draws nothing.
 */
@Suppress("UNCHECKED_CAST")
fun drawSlot(content: Any?, item: Any?, composer: Composer) {
    when (content) {
        is Function3<*, *, *, *> -> (content as Function3<Any?, Composer, Int, Any?>)(item, composer, 0)
        is Function2<*, *, *> -> (content as Function2<Any?, Composer, Any?>)(item, composer)
    }
}

@file:JvmName("LocalContentKt")

package components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import locals.LocalSource

/** [content] in a box, with [local] providing [source]'s value to it (app.ui.compose.DispatchLambda branch 15). */
@Suppress("UNCHECKED_CAST")
@Composable
fun LocalContent(modifier: Modifier, local: ProvidableCompositionLocal<*>, source: LocalSource, content: @Composable () -> Unit) {
    Box(modifier) {
        CompositionLocalProvider((local as ProvidableCompositionLocal<Any?>) provides source.value, content = content)
    }
}

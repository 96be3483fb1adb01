// Stands in for Compose runtime functions that the recovered Kotlin imports by name and calls with the composer passed
// by hand (rememberComposableLambda, rememberUpdatedState), beside their composable forms; each hands on to the real
// function. The build writes these names for the real ones in Kotlin sources (stubs/aliases-compose.txt).
package composekt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import composehelp.value

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
    ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, changed)

@Composable @JvmName("rememberComposableLambdaComposable")
fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block)

fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> =
    value(composer) { androidx.compose.runtime.rememberUpdatedState(newValue) }

@Composable @JvmName("rememberUpdatedStateComposable")
fun <T> rememberUpdatedState(newValue: T): State<T> = androidx.compose.runtime.rememberUpdatedState(newValue)

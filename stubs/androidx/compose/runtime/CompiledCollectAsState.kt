// Stands in for the runtime's Flow.collectAsState in its compiled form, as the recovered Kotlin calls it on a flow: the
// initial value, then the composer and the change and default masks passed by hand (the default context).
package androidx.compose.runtime

import composehelp.value
import kotlinx.coroutines.flow.Flow

fun <T : R, R> Flow<T>.collectAsState(initial: R, composer: Composer, changed: Int, default: Int): State<R> =
    value(composer) { collectAsState(initial) }

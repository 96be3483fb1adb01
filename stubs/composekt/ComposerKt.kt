// Stands in for the JVM facade classes of Compose's runtime and ui (ComposerKt, ComposablesKt, SnapshotStateKt, EffectsKt,
// ComposableLambdaKt, CompositionLocalKt, AndroidCompositionLocals_androidKt) as the recovered Kotlin calls them, by the facade's name with the composer passed by hand:
// each member hands on to the real top-level function. The build writes these names for the facades in Kotlin
// sources (stubs/aliases-compose.txt); Java calls the real facades.
package composekt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalView
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import composehelp.call
import composehelp.value
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object ComposerKt {
    @JvmStatic fun isTraceInProgress() = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun traceEventStart(key: Int, dirty1: Int, dirty2: Int, info: String) =
        androidx.compose.runtime.traceEventStart(key, dirty1, dirty2, info)
    @JvmStatic fun traceEventEnd() = androidx.compose.runtime.traceEventEnd()
}

object ComposablesKt {
    @JvmStatic fun invalidApplier() = androidx.compose.runtime.invalidApplier()
    @JvmStatic fun getCurrentCompositeKeyHashCode(composer: Composer, changed: Int): Long = composer.compositeKeyHashCode
    @JvmStatic fun getCurrentCompositeKeyHash(composer: Composer, changed: Int): Int = composer.compositeKeyHashCode.hashCode()
}

object SnapshotStateKt {
    @JvmStatic fun <T> collectAsState(flow: StateFlow<T>, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        value(composer) { flow.collectAsState(context ?: EmptyCoroutineContext) }
    @JvmStatic fun <T> collectAsState(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, default: Int): State<T> =
        value(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }
    @JvmStatic fun <T> rememberUpdatedState(newValue: T, composer: Composer, changed: Int): State<T> =
        value(composer) { rememberUpdatedState(newValue) }
}

@Suppress("UNCHECKED_CAST")
object EffectsKt {
    @JvmStatic fun LaunchedEffect(key1: Any?, block: Any, composer: Composer, changed: Int) =
        call(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, block: Any, composer: Composer, changed: Int) =
        call(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
    @JvmStatic fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: Any, composer: Composer, changed: Int) =
        call(composer) { LaunchedEffect(key1, key2, key3, block as suspend CoroutineScope.() -> Unit) }
    @JvmStatic fun SideEffect(effect: () -> Unit, composer: Composer, changed: Int) = call(composer) { SideEffect(effect) }
    @JvmStatic fun DisposableEffect(key1: Any?, effect: Any, composer: Composer, changed: Int) =
        call(composer) { DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult) }
}

object ComposableLambdaKt {
    @JvmStatic fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: Composer, changed: Int): ComposableLambda =
        value(composer) { androidx.compose.runtime.internal.rememberComposableLambda(key, tracked, block) }
    @JvmStatic fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
}

object CompositionLocalKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun CompositionLocalProvider(value: ProvidedValue<*>, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
        call(composer) { CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
}

/** The Android composition locals under the short names the recovered code reads them by: a the Configuration, b the Context, f the View. */
object AndroidCompositionLocals_androidKt {
    @JvmField val a = LocalConfiguration
    @JvmField val f = LocalView
    @JvmField val b = androidx.compose.ui.platform.LocalContext
}

/** Composer.Companion as decompiled Kotlin names it (Companion_2), with its Empty marker. */
object ComposerCompanion {
    @JvmStatic val empty: Any = Composer.Empty
}

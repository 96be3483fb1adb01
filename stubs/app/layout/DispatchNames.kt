// Stand-in: Compose and Credentials members under the short or made-up names that DispatchLambda's cases call them by,
// reached on the real objects: Animatable's internal state and the value states of an animation's scope and state,
// a target-based animation's value and end at a play time, a text input service's platform service and current
// session (and the platform service's start with the decompiled callbacks), the sign-in controller's context and
// result receiver, a sheet still visible after hiding (isCancelled), Offset's packed value and operators on packed
// offsets, LazyListScope's and LazyGridScope's items, a drag predicate, and a disposable effect with nothing to undo.
@file:Suppress("DEPRECATION", "UNCHECKED_CAST")

package app.layout

import android.content.Context
import android.os.ResultReceiver
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import composehelp.uncheckedCast
import geometry.PointerOffset
import java.util.concurrent.atomic.AtomicReference

private fun Any.field(owner: Class<*>, name: String): Any? = owner.getDeclaredField(name).apply { isAccessible = true }.get(this)

val Animatable<Float, AnimationVector1D>.internalState: AnimationState<Float, AnimationVector1D>
    get() = Animatable::class.java.getMethod("getInternalState\$animation_core").invoke(this) as AnimationState<Float, AnimationVector1D>

val AnimationScope<Float, AnimationVector1D>.valueState: State<Float>
    get() = object : State<Float> {
        override val value: Float get() = this@valueState.value
    }

val AnimationState<Float, AnimationVector1D>.valueState: MutableState<Float>
    get() = field(AnimationState::class.java, "value\$delegate") as MutableState<Float>

fun TargetBasedAnimation<Any?, *>.valueAt(playTimeNanos: Long): Any? = getValueFromNanos(playTimeNanos)
fun TargetBasedAnimation<Any?, *>.isFinishedAt(playTimeNanos: Long): Boolean = isFinishedFromNanos(playTimeNanos)

val TextInputService.platformService: PlatformTextInputService
    get() = field(TextInputService::class.java, "platformTextInputService") as PlatformTextInputService

val TextInputService.currentSession: AtomicReference<TextInputSession?>
    get() = field(TextInputService::class.java, "_currentInputSession") as AtomicReference<TextInputSession?>

fun PlatformTextInputService.startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: Function1<*, *>, onImeAction: Any?) =
    startInput(value, imeOptions, onEditCommand as (List<androidx.compose.ui.text.input.EditCommand>) -> Unit,
        onImeAction as (androidx.compose.ui.text.input.ImeAction) -> Unit)

internal val CredentialProviderBeginSignInController.context: Context
    get() = field(CredentialProviderBeginSignInController::class.java, "context") as Context

internal val CredentialProviderBeginSignInController.resultReceiver: ResultReceiver
    get() = field(CredentialProviderBeginSignInController::class.java, "resultReceiver") as ResultReceiver

@OptIn(ExperimentalMaterial3Api::class)
fun SheetState.isCancelled(): Boolean = isVisible

val PointerOffset.packedValue: Long get() = offset
fun PointerOffset.Companion.scale(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
fun PointerOffset.Companion.subtract(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

fun LazyListScope.addItems(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?,
        itemContent.uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>())

fun LazyGridScope.addItems(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>?, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?, itemContent.uncheckedCast<@Composable LazyGridItemScope.(Int) -> Unit>())

typealias DragPredicate = (Float) -> Boolean

class DisposableEffectResult : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}

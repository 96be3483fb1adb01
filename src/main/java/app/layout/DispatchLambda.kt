/*
 * Dispatches on caseId to one of seventeen behaviours: ids 0 to 15, plus a fallback for every
 * other id. The behaviours cover starting a text input session, resolving a dialog result, guarded
 * callbacks after a job, clamping and per-frame animation steps, and drag-driven animation. They
 * also launch a credential sign-in activity, toggle a double-tap zoom, fill lazy grids and lists,
 * and sum measured sizes. Each branch casts arg0 to arg3 and input to its own types, so a caseId
 * paired with mismatched values fails with ClassCastException. Case 0 returns a
 * DisposableEffectResult and every other branch returns Unit.
 */
package app.layout

import android.content.Intent
import android.os.CancellationSignal
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import app.di.Animatable2
import app.di.AnimatableKt
import app.di.AnimationClock
import app.animation.AnimationScope
import app.di.AnimationState
import app.animation.ClockedAnimation
import app.callbacks.CredentialCallback
import app.claims.ClaimSource
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import app.credentialutil.ResultHandler
import app.credentialutil.SignInGuard
import app.face.compose.ComposableLambdas
import app.domain.entities.ChatGenerationModel
import app.domain.entities.CommunityStyle
import app.errors.IllegalStateError
import app.feature.screens.SelectedRatesModifier
import app.geometry.PointerOffset
import app.util2.DragController
import app.gestures.DragControllerKt
import app.util2.DragState
import app.util2.Orientation
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.input.ChatHost
import app.input.ComposeBinding
import app.input.ComposeEvent
import app.input.ComposeSlot
import app.ui.dispatch.IntentExtras
import app.jobs.CoroutineJob
import app.lazygrid.GridLayoutInfo
import app.lazygrid.LazyGridScope
import app.lazylist.LazyListBuilder
import app.lazylist.LazyListScope
import app.analytics.events.SurveyOnboardingImageTilesItem as BaseItem
import aiprofile.dialog.AiProfile
import aiprofile.dialog.UiResult
import aiprofile.dialog.UiResultEmpty
import app.signin.CredentialRequest
import app.size.SizeValue
import di.MeasureResult
import app.magic.cells.ComposeViewFragment as ComposeFunction4
import app.textselection.SpanLambda
import app.tiles.ChatColumn
import app.layout.ComposeLambda as LambdaFactory
import app.layout.EditorState as ComposeViewModel
import app.ui.compose.LazyItemContent
import app.ui.compose.ListItemAccessor
import app.ui.magic.LazyItemRenderer
import app.ui.magic.MagicListItemContent
import app.chat.model.ChatAccessState as MessageTextParams
import app.viewer.BarcodeSpec
import app.zoom.GestureCallback
import app.viewer.MessageTextParams as ImageViewerParams
import kotlin.jvm.internal.Ref
import java.util.concurrent.Executor

/**
 * caseId alone decides how arg0 to arg3 and input are interpreted; the four slots have no fixed
 * meaning across cases.
 */
class DispatchLambda(
    val caseId: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the case-14 measuring callback, storing result, idx, heights and layoutInfo in arg0
     * to arg3 in that order.
     */
    constructor(
        result: ArrayList<*>?,
        idx: Ref.IntRef,
        heights: List<*>,
        marker: Int,
        layoutInfo: GridLayoutInfo,
    ) : this(14, result, idx, heights, layoutInfo)

    /**
     * The type of input depends on the case: an effect scope, animation scope, frame time, option,
     * claim source, pointer offset, measure result or lazy scope. Cases 1, 2 and 5 ignore it.
     */
    override fun invoke(input: Any?): Any? {
        when (caseId) {
            0 -> {
                val vm = arg0 as ComposeViewModel
                val slot = arg1 as ComposeSlot
                val host = arg2 as ChatHost
                val event = arg3 as ComposeEvent
                val scope = input as DisposableEffectScope
                // Without focus no session is started, and the effect result is returned with
                // nothing bound.
                if (vm.focusedState.value) {
                    val ref = Ref.ObjectRef<ComposeBinding?>()
                    // The ref is handed to the dispatcher while still empty. It gets the binding
                    // only after startInput returns and the binding exists, so during startInput
                    // it holds null.
                    // The edit commands' handler (LambdaDispatcher's case 5, written out here): the processor applies
                    // them, the session (once bound) gets the new value, then the value-change callback.
                    val disp = { commands: List<androidx.compose.ui.text.input.EditCommand> ->
                        val transform = vm.processor.apply(commands)
                        ref.element?.updateState(null, transform)
                        vm.valueChangeCallback.invoke(transform)
                    }
                    val service = slot.platformService
                    service.startInput(host, event, disp, vm.imeActionCallback)
                    // The binding is built from the same service that just started input. It is
                    // then published to the slot, the handler's ref and the view model, in that
                    // order.
                    val binding = ComposeBinding(slot, service)
                    slot.currentSession.set(binding)
                    ref.element = binding
                    vm.session = binding
                }
                return DisposableEffectResult()
            }
            1 -> {
                val onError = arg0 as Function1<Any?, Unit>
                val onEmpty = arg1 as Function0<Unit>
                val onDone = arg2 as Function0<Unit>
                val state = arg3 as MutableState<UiResult?>
                // AiProfile reports its personId through onError and UiResultEmpty calls onEmpty.
                // A null result does nothing, and any other result throws before onDone.
                when (val result = state.value) {
                    is AiProfile -> onError(result.personId)
                    UiResultEmpty -> onEmpty()
                    else -> {
                        if (result != null) throw IllegalStateError(0)
                    }
                }
                // onDone runs after each of the three accepted outcomes, including a null result.
                onDone()
                return Unit
            }
            2 -> {
                val credential = arg0 as CoroutineJob
                val onFail = arg1 as Function0<Unit>
                val onOk = arg2 as Function1<SelectedRatesModifier, Unit>
                val selected = arg3 as SelectedRatesModifier
                // Both callbacks run only while the job is not cancelled, onFail first and then
                // onOk with the selected value; a cancelled job skips both.
                if (!credential.isCancelled()) {
                    onFail()
                    onOk(selected)
                }
                return Unit
            }
            3 -> {
                val value = arg0 as Animatable2
                val clock = arg1 as AnimationState
                val onChange = arg2 as Function1<Animatable2, Unit>?
                val changed = arg3 as Ref.BooleanRef
                val scope = input as AnimationScope
                // Syncs value's internal state with the running scope before the scope's value is
                // read and checked.
                AnimatableKt.updateState(scope, value.internalState)
                val endAnimation = scope.valueState
                val newVal = Animatable2.clampToBounds(value, endAnimation.value)
                // When clampToBounds returns a different number, that number is written to both
                // states, the animation is cancelled and changed is set. Otherwise only onChange
                // runs, so it is called on every frame either way.
                if (newVal != endAnimation.value) {
                    value.internalState.valueState.value = newVal
                    clock.valueState.value = newVal
                    onChange?.invoke(value)
                    scope.cancelAnimation()
                    // changed is only ever set to true here and never reset, so it stays true once
                    // any frame has been clamped.
                    changed.element = true
                } else {
                    onChange?.invoke(value)
                }
                return Unit
            }
            4 -> {
                val startRef = arg0 as MutableState<*>
                val frameClock = arg1 as AnimationClock
                val elapsedRef = arg2 as Ref.FloatRef
                val scope = arg3 as CoroutineScope
                // input is the frame time in nanoseconds; a non-null State held in startRef
                // overrides it as the time used for play-time math.
                val frameTimeNanos = input as Long
                val startTimeState = startRef.value as State<*>?
                val frameTime: Long =
                    if (startTimeState != null) (startTimeState.value as Number).toLong() else frameTimeNanos

                // Restart timing when the clock has no start time yet or the duration scale changed
                if (frameClock.startTimeNanos == Long.MIN_VALUE || (elapsedRef.element != AnimatableKt.durationScale(scope.coroutineContext))) {
                    // The restart anchor is the raw frameTimeNanos, even when frameTime came from
                    // startRef.
                    frameClock.startTimeNanos = frameTimeNanos
                    // Flagging every animation makes each one take the current playTime as its new
                    // start on the next pass, so its local time begins at zero.
                    frameClock.animations.forEach { (it as ClockedAnimation).needsReset = true }
                    // elapsedRef caches the duration scale, so the comparison above notices when a
                    // later frame brings a different scale.
                    elapsedRef.element = AnimatableKt.durationScale(scope.coroutineContext)
                }

                val elapsedSinceDispatch = elapsedRef.element
                if (elapsedSinceDispatch == 0f) {
                    // With a zero duration scale every animation jumps to its target value
                    frameClock.animations.forEach {
                        val anim = it as ClockedAnimation
                        val animation = anim.animation
                        anim.valueState.value = animation.targetValue
                        anim.needsReset = true
                    }
                } else {
                    // Real elapsed time is divided by the scale. For example, 1,000,000 ns since
                    // the start at scale 2 gives a playTime of 500,000, and the Float result is
                    // truncated to Long.
                    val playTime: Long = ((frameTime - frameClock.startTimeNanos) / elapsedSinceDispatch).toLong()

                    var finished = true
                    frameClock.animations.forEach {
                        val anim = it as ClockedAnimation
                        // Finished animations are not advanced and do not keep the clock running.
                        if (!anim.isFinished) {
                            anim.transition.runningState.value = false
                            if (anim.needsReset) {
                                anim.needsReset = false
                                anim.startTime = playTime
                            }
                            // between is the animation's own elapsed play time, from which both
                            // its value and its finished flag are computed.
                            val between = playTime - anim.startTime
                            anim.valueState.value = anim.animation.valueAt(between)
                            anim.isFinished = anim.animation.isFinishedAt(between)
                        }
                        if (!anim.isFinished) {
                            finished = false
                        }
                    }
                    // The clock stays running while at least one animation is unfinished; with no
                    // animations, finished stays true and it stops.
                    frameClock.isRunningState.value = !finished
                }
                return Unit
            }
            5 -> {
                val credential = arg0 as CoroutineJob
                val onFail = arg1 as Function0<Unit>
                val onOk = arg2 as Function1<List<*>, Unit>
                val selected = arg3 as List<*>
                if (!credential.isCancelled()) {
                    // Same guard and call order as case 2, with a list of selected values passed
                    // to onOk.
                    onFail()
                    onOk(selected)
                }
                return Unit
            }
            6 -> {
                val params = arg0 as MessageTextParams
                val onPro = arg1 as Function0<Unit>
                val onOption = arg2 as Function2<String?, ChatGenerationModel.Modifier.Option, Unit>
                val s = arg3 as String?
                val option = input as ChatGenerationModel.Modifier.Option
                // Only a non-pro user choosing a pro option goes to onPro; pro users, and non-pro
                // options, both reach onOption with s.
                if (!params.isProUser && option.isPro) {
                    onPro()
                } else {
                    onOption(s, option)
                }
                return Unit
            }
            7 -> {
                val startRef = arg0 as Ref.FloatRef
                val controller = arg1 as DragController
                val dragState = arg2 as DragState
                val predicate = arg3 as DragPredicate
                val scope = input as AnimationScope
                // velocityLeft is the change in the animated value since the last applied
                // position; for example, startRef 10 and a value of 15 give 5.
                val velocityLeft = (scope.valueState.value as Number).toFloat() - startRef.element
                if (!DragControllerKt.isNegligible(velocityLeft)) {
                    // If the unconsumed remainder (the delta minus what consume returns) is not
                    // negligible, the animation stops and startRef keeps its old value. If consume
                    // returns 5 of 5, the remainder is 0 and startRef moves to 15.
                    if (!DragControllerKt.isNegligible(velocityLeft - controller.consume(dragState, velocityLeft))) {
                        scope.cancelAnimation()
                        return Unit
                    }
                    startRef.element += velocityLeft
                }
                // The predicate sees the accumulated position and can end the animation even when
                // this frame's delta was negligible.
                if (predicate.invoke(startRef.element) as Boolean) {
                    scope.cancelAnimation()
                }
                return Unit
            }
            8 -> {
                val signal = arg0 as CancellationSignal
                val request = arg1 as CredentialRequest
                val context = request.context
                val executor = arg2 as Executor
                val callback = arg3 as CredentialCallback
                val claim = input as ClaimSource

                // A cancelled signal ends the flow before any Intent is built.
                if (SignInGuard.isCancelled(signal)) return Unit

                val intent = Intent(context, HiddenActivity::class.java)
                // The request's result receiver is attached to the Intent under the BEGIN_SIGN_IN
                // tag, next to the claim's pending intent.
                IntentExtras.attach(request.resultReceiver, intent, "BEGIN_SIGN_IN")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", claim.pendingIntent)
                try {
                    context.startActivity(intent)
                } catch (e2: Exception) {
                    val error = ResultHandler(executor, callback, 4)
                    if (!SignInGuard.isCancelled(signal)) error.invoke()
                }
                return Unit
            }
            9 -> {
                val screenState = arg0 as ComposeFunction4
                val headerState = arg1 as State<*>
                val itemsState = arg2 as State<*>
                val selectionState = arg3 as MutableState<*>
                val grid = input as LazyGridScope
                // The header item is added first, so it sits before every list item in the grid.
                LazyGridScope.addItemWithDefaults(
                    grid,
                    SpanLambda(23),
                    ComposableLambdaKt.composableLambdaInstance(394625446, true, LambdaFactory(7, screenState, headerState)),
                    5
                )
                // The list is read from itemsState once, so the item count, key provider and
                // content all use the same list.
                val value = itemsState.value as List<*>
                val keyProvider = ListItemAccessor(value, 8)
                val item = ComposableLambdaKt.composableLambdaInstance(-1942245546, true, LazyItemContent(value, screenState, selectionState, 4))
                grid.addItems(value.size, null, null, keyProvider, item)
                return Unit
            }
            10 -> {
                val scope = arg0 as CoroutineScope
                val scale = arg1 as MutableFloatState
                val containerSize = arg2 as MutableState<PointerOffset>
                val viewSize = arg3 as MutableState<SizeValue>
                val centroid = input as PointerOffset
                val zoom = scale.floatValue
                val offset = containerSize.value.packedValue
                val newScale: Float
                val newOffset: Long

                // Any scale above 1 resets to 1 with no offset, while a scale of exactly 1 or
                // below zooms to 2.
                if (scale.floatValue > 1f) {
                    newOffset = 0L
                    newScale = 1f
                } else {
                    // Half of the view's width and height
                    val width = (viewSize.value.packedValue shr 32).toInt() / 2f
                    val height = (viewSize.value.packedValue and 0xFFFFFFFFL).toInt() / 2f

                    // The halves are packed back as Float bits, with the width in the upper half
                    // and the height in the lower half, to form a point value.
                    val centerPoint = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

                    // Offset from the tapped point to the view's centre
                    newOffset = PointerOffset.scale(
                        1f,
                        PointerOffset.subtract(
                            centerPoint,
                            centroid.packedValue
                        )
                    )
                    // Example: a 400 by 300 view has its centre at (200, 150), and a tap at (100,
                    // 50) gives an offset of (100, 100) while the scale goes to 2.
                    newScale = 2f
                }

                // The change runs in a launched coroutine. It starts from the zoom and offset
                // captured before the launch and ends at the computed targets.
                CoroutineBuilders.launch(
                    scope,
                    null,
                    null,
                    GestureCallback(zoom, newScale, offset, newOffset, scale, containerSize, null),
                    3
                )
                return Unit
            }
            11 -> {
                val count = arg0 as State<*>
                val selectedIds = arg1 as List<String>
                val onClick = arg2 as Function0<Unit>
                val onLongClick = arg3 as Function1<Any?, Unit>
                val grid = input as LazyGridScope
                // The item count is read from the count State at this call, and each item's
                // content closes over selectedIds and both click callbacks.
                LazyGridScope.addItemsWithDefaults(
                    grid,
                    (count.value as Number).toInt(),
                    null,
                    null,
                    ComposableLambdaKt.composableLambdaInstance(
                        807699707,
                        true,
                        ChatColumn(selectedIds, onClick, onLongClick, 0)
                    ),
                    14
                )
                return Unit
            }
            12 -> {
                val styles = arg0 as List<*>
                val selectedStyle = arg1 as CommunityStyle
                val onClick = arg2 as Function1<Any?, Unit>
                val onCreateNew = arg3 as Function0<Unit>
                val lazyColumn = input as LazyListScope
                (lazyColumn as LazyListBuilder).addItems(
                    styles.size,
                    null,
                    ListItemAccessor(styles, 11),
                    ComposableLambdaKt.composableLambdaInstance(802480018, true, LazyItemRenderer(styles, selectedStyle, onClick, onCreateNew, 0))
                )
                return Unit
            }
            13 -> {
                val images = arg0 as List<*>
                val viewerParams = arg1 as ImageViewerParams
                val onView = arg2 as BarcodeSpec
                val onOptions = arg3 as Function1<Any?, Unit>
                val lazyRow = input as LazyListScope
                (lazyRow as LazyListBuilder).addItems(
                    images.size,
                    null,
                    ListItemAccessor(images, 15),
                    ComposableLambdaKt.composableLambdaInstance(802480018, true, LazyItemRenderer(images, viewerParams, onView, onOptions))
                )
                return Unit
            }
            14 -> {
                val result = arg0 as MutableList<Any?>?
                val idx = arg1 as Ref.IntRef
                val heights = arg2 as List<*>
                val grid = arg3 as GridLayoutInfo
                val self = input as MeasureResult

                var i: Int ; var h: Int

                // Sum the main-axis sizes of all measured parts
                i = 0
                h = 0
                val items = self.measuredSizes
                // A null size list counts as zero parts, so 0 is appended.
                val count = items?.count() ?: 0
                while (i < count) {
                    h +=
                        if (grid.orientation == Orientation.Vertical)
                            (self.measuredSizes?.sizeAt(i) ?: 0L).toInt()
                        else
                            ((self.measuredSizes?.sizeAt(i) ?: 0L) shr 32).toInt()
                    i++
                }
                result?.add(h)
                // idx advances once per call until it equals heights.size, then stays there.
                if (idx.element != heights.size) {
                    idx.element++
                }
                return Unit
            }
            15 -> {
                val images = arg0 as List<*>
                val uiState = arg1 as DashboardScreenUiState
                val onSelect = arg2 as Function1<Any?, Unit>
                val onOpen = arg3 as Function1<Any?, Unit>
                val scope = input as LazyListScope
                // The leading item, then one item per image, then the trailing item: this call
                // order fixes their positions in the list.
                LazyListScope.addItemWithDefaults(scope, null, ComposableLambdas.leadingItem, 3)
                val builder = scope as LazyListBuilder
                builder.addItems(
                    images.size, null, ListItemAccessor(images, 18),
                    ComposableLambdaKt.composableLambdaInstance(2039820996, true, LazyItemRenderer(images, uiState, onSelect, onOpen, 2))
                )
                LazyListScope.addItemWithDefaults(builder, null, ComposableLambdas.trailingItem, 3)
                return Unit
            }
            else -> {
                // Taken for every caseId outside 0 to 15.
                val data = arg0 as BaseItem
                val onTextChange = arg1 as Function1<Any?, Unit>
                val onClick = arg2 as Function1<Any?, Unit>
                val onToggleImage = arg3 as Function2<Any?, Any?, Unit>
                val scope = input as LazyListScope
                // The header item holds the text-change lambda and comes before the tiles; each
                // tile gets onClick, onToggleImage and onTextChange.
                LazyListScope.addItemWithDefaults(scope, null,
                    ComposableLambdaKt.composableLambdaInstance(1811489116, true, LambdaFactory(data, onTextChange,
                        18)), 3
                )
                val entries = data.tiles
                val keyProvider = ListItemAccessor(entries, 19)
                val content = ComposableLambdaKt.composableLambdaInstance(802480018, true, MagicListItemContent(entries,
                    onClick, onToggleImage, onTextChange))
                (scope as LazyListBuilder).addItems(entries.size, null, keyProvider, content)
                return Unit
            }
        }
    }
}

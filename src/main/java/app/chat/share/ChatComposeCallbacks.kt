/*
 * Bundles thirteen unrelated callbacks into one Function1 class: caseIndex picks the branch (0 to
 * 11, plus a fallback for any other value). The three slots owner, capturedB and capturedA hold
 * what that branch captured, and each call casts them back to the types the branch needs. The
 * branches serve the share fragment's action, template and report sheets, sheet dismissal, label
 * clipping while drawing, layout position tracking, lifecycle and disposable effects, semantics,
 * child placement, WebView creation, error handling and options lists. Each instance must be built
 * with the slot types its case casts to, or invoke throws ClassCastException.
 */
package app.chat.share

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.z_2
import app.analytics.events.ErrorEvent
import app.analytics.events.OptionsSection
import app.chat.message.ActionDetailedEvent
import app.chat.message.ChatMessageEvent
import app.chat.message.TemplatesPresetSheetEvent
import app.compose.DisposeAction
import app.domain.entities.ActionButton
import app.domain.entities.TemplatesPresetItem
import app.effects.EffectTarget
import app.items.ItemContent
import app.navigation2.AppNavigator
import app.report.sheet.DismissReason
import app.ui.IndexLookup
import app.web.PageWebViewClient
import b4.r0_2
import app.frame.clock.x3_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2
import app.layout.g2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util2.s1_2
import t1.z1_2
import app.sheet.b4_2
import app.sheet.ca_2
import app.sheet.o0_2
import app.sheet.r6_2
import app.sheet.z4_2
import u2.a1_2
import u2.f0
import z3.a0_2
import z3.p1_2
import z3.q1_2
import z3.z0_2

/**
 * What each slot holds depends on caseIndex, and the value passed to invoke is the callback
 * argument, such as a clicked button, a dismiss reason, a draw scope or a Context.
 */
internal class ChatComposeCallbacks(
    private val owner: Any?,
    private val capturedB: Any?,
    private val capturedA: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds case 5 and reorders the arguments: owner stays the bounds slot, positionState goes to
     * capturedB and sizeState to capturedA, which matches the casts in that branch.
     */
    constructor(
        sizeState: MutableState<*>,
        owner: MutableState<*>,
        positionState: MutableState<*>
    ) : this(owner, positionState, sizeState, 5)

    /**
     * Builds case 2 with the fragment as owner, the reported message in capturedB and the
     * details-sheet state in capturedA.
     */
    constructor(
        message: ChatMessageEvent,
        fragment: AiChatShareFragment,
        state: MutableState<*>
    ) : this(fragment, message, state, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any caseIndex outside 0 to 11, negatives included, falls to the last branch, which
        // builds a DisposeAction.
        return when(caseIndex) {


            0 -> {

                val fragment = owner as AiChatShareFragment
                val event = capturedB as ActionDetailedEvent
                val state = capturedA as MutableState<Any?>
                val button = value as ActionButton

                // Hands the click to the view model, then clears the sheet state. The router goes
                // back only when w0_2.e returns false for the button.
                fragment.viewModel.onActionButtonClick(button, event.messageId, event.content)
                state.value = null
                if (!w0_2.e(button)) {
                    (fragment.router as AppNavigator).back()
                }
                Unit
            }


            1 -> {

                val fragment = owner as AiChatShareFragment
                val event = capturedB as TemplatesPresetSheetEvent
                val state = capturedA as MutableState<Any?>
                val template = value as TemplatesPresetItem

                val viewModel = fragment.viewModel
                // Unlike case 0, applying a template clears the state and goes back every time.
                viewModel.applyTemplate(event.chatId, event.messageId, event.content, template)
                state.value = null
                (fragment.router as AppNavigator).back()
                Unit
            }


            2 -> {

                val message = capturedB as ChatMessageEvent
                val fragment = owner as AiChatShareFragment
                val state = capturedA as MutableState<Any?>
                val result = value as DismissReason

                // "Other" asks for details first, any other reason is reported right away
                if (result == DismissReason.OTHER) {
                    state.value = message
                } else {
                    fragment.viewModel.reportMessage(message, result, null)
                }
                Unit
            }

            3 -> {

                val scope = owner as CoroutineScope
                val sheetState = capturedB as r6_2
                val onDismiss = capturedA as () -> Unit
                val velocity = value as Float

                // Launches the o0_2 job with the fling velocity. When that job finishes, whether
                // normally or by failure or cancellation, b4_2 runs with the same sheet state and
                // onDismiss.
                scope.launch(block = o0_2(sheetState, velocity, null, 1) as suspend CoroutineScope.() -> Unit)
                    .invokeOnCompletion(b4_2(sheetState, onDismiss, 1) as (Throwable?) -> Unit)
                Unit
            }


            4 -> {

                val labelSize = owner as a1_2
                val paddingValues = capturedB as z1_2
                val alignment = capturedA as b3.e_2
                val drawScope = value as k3.c_2

                // Width comes from the high 32 bits of the packed size read as float bits, and
                // height from the low 32 bits. A zero or negative width means there is no label,
                // so the content is drawn without clipping.
                val packedSize = (labelSize.invoke() as h3.e_2).packedValue
                val labelWidth = Float.fromBits((packedSize shr 32).toInt())
                if (labelWidth > 0f) {
                    // Clips the label's span out of the drawing area before drawing the content
                    val layoutScope = drawScope as r0_2
                    val labelPadding = layoutScope.X(z4_2.a)
                    val canvasScope = layoutScope.x
                    val startPadding = layoutScope.X(paddingValues.c(layoutScope.layoutDirection))
                    val endPadding = layoutScope.X(paddingValues.b(layoutScope.layoutDirection))
                    val labelStart = alignment.a(
                        g20.c_2.b(labelWidth),
                        g20.c_2.b(Float.fromBits((canvasScope.c() shr 32).toInt()) - startPadding - endPadding),
                        layoutScope.layoutDirection
                    ) + startPadding
                    // Worked case: labelStart 16, labelWidth 40 and labelPadding 4 give a center
                    // of 36 and a cut from 12 to 60, with each end clamped to the range 0 to the
                    // canvas width.
                    val halfWidth = labelWidth / 2
                    val labelCenter = labelStart + halfWidth
                    val cutStart = labelCenter - halfWidth - labelPadding
                    val left = if (cutStart < 0f) 0f else cutStart
                    val cutEnd = labelCenter + halfWidth + labelPadding
                    val width = Float.fromBits((canvasScope.c() shr 32).toInt())
                    val right = if (cutEnd > width) width else cutEnd
                    val labelHeight = Float.fromBits((packedSize and 0xffffffffL).toInt())
                    // The cut spans the label's height centered on y 0, so a 20-high label gives
                    // -10 to 10.
                    val top = -labelHeight / 2
                    val bottom = labelHeight / 2
                    val drawContext = canvasScope.y
                    val previousSize = drawContext.m()
                    // The finally block restores the saved previousSize, so the draw context
                    // returns to its earlier state even when drawing throws.
                    drawContext.j().h()
                    try {
                        ((drawContext.y as unnamed.d_2).y as zi.b_2).j().n(left, top, right, bottom, 0)
                        layoutScope.a()
                    } finally {
                        k8.u_2.A(drawContext, previousSize)
                    }
                } else {
                    (drawScope as r0_2).a()
                }
                Unit
            }

            5 -> {

                val sizeState = capturedA as MutableState<Any?>
                val boundsState = owner as MutableState<Any?>
                val positionState = capturedB as MutableState<Any?>
                val coordinates = value as a0_2

                val parent = coordinates.i()
                // With no parent, the size falls back to 0L.
                val parentSize = if (parent != null) yn.t1_2.p(parent.z()) else 0L
                sizeState.value = z4.j_2(parentSize)
                boundsState.value = z3.h0_2.d(coordinates)
                // Position is read back from the bounds just stored, so boundsState must be set
                // before positionState.
                val position = (boundsState.value as h3.c_2).b()
                positionState.value = h3.b_2(position)
                Unit
            }

            6 -> {

                val lifecycleOwner = owner as z_2
                val callback = capturedB as Function1<*, *>
                val onDispose = capturedA as Function0<*>
                value as DisposableEffectScope

                // Registers an observer wrapping callback on the owner's lifecycle and returns a
                // DisposeAction that holds onDispose, the owner and that observer, so it can be
                // removed again on dispose.
                val observer = x3_2(callback, 3)
                lifecycleOwner.lifecycle.a(observer)
                DisposeAction(onDispose, lifecycleOwner, observer, 4)
            }

            7 -> {

                val label = owner as String
                val scope = capturedB as CoroutineScope
                val componentState = capturedA as ca_2
                val semantics = value as j4.d0_2

                // Adds a semantics entry keyed by j4.m.c, pairing the label with an action built
                // from the scope and the component state.
                val action = o6.c_2(6, scope, componentState)
                semantics.a(j4.m.c, j4.a_2(label, action))
                Unit
            }

            8 -> {

                val measureScope = owner as z0_2
                val node = capturedB as f0
                val placeable = capturedA as q1_2
                val placementScope = value as p1_2

                // S() chooses where the offset comes from: one path feeds the h state's value into
                // d(), the other reads f().
                val offset = if (measureScope.S()) {
                    node.x.d().d(node.x.h.value)
                } else {
                    node.x.f()
                }
                // The offset only applies along the node's orientation
                val orientation = node.X
                val x = if (orientation == s1_2.Horizontal) offset else 0f
                val y = if (orientation == s1_2.Vertical) offset else 0f
                // The x flag is set only around this one placement call and is reset right after
                // it.
                placementScope.x = true
                p1_2.l(placementScope, placeable, g20.c_2.b(x), g20.c_2.b(y))
                placementScope.x = false
                Unit
            }

            9 -> {

                val callback = owner as Function1<*, *>
                val otherCallback = capturedB as Function0<*>
                val action = capturedA as Function1<*, *>
                val context = value as Context

                val view = WebView(context)
                // -1 is MATCH_PARENT, so the view fills its parent on both axes.
                view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.settings.javaScriptEnabled = true
                view.settings.domStorageEnabled = true
                // The client takes callback, action and otherCallback in that order, which differs
                // from their slot order.
                view.webViewClient = PageWebViewClient(callback, action, otherCallback)
                view
            }

            10 -> {

                val callback = owner as (Any?) -> Any?
                val event = capturedB as ErrorEvent
                val action = capturedA as () -> Any?
                value as Throwable

                // The Throwable itself goes unused: the callback receives the event id, then
                // action runs.
                callback.invoke(event.id)
                action.invoke()
                Unit
            }

            11 -> {

                val section = owner as OptionsSection
                val callback = capturedB as Function1<*, *>
                val selectedIndex = capturedA as MutableIntState
                val listScope = value as v1.w_2

                // Emits one header item from g2_2 with the section and callback. After it comes
                // one item per entry in section.items, using IndexLookup as the content type, with
                // the selected-index state shared by all items.
                v1.w_2.a(
                    listScope,
                    null,
                    composableLambdaInstance(-1273798593, true, g2_2(section, callback, 17)),
                    3
                )
                val items = section.items
                val size = items.size
                val contentType = IndexLookup(1, items)
                val itemContent = composableLambdaInstance(
                    2039820996,
                    true,
                    ItemContent(items, selectedIndex, callback, 7)
                )
                (listScope as v1.i_2).p(size, null, contentType, itemContent)
                Unit
            }

            else -> {

                val callback = owner as Function2<*, *, *>
                val target = capturedB as EffectTarget
                val state = capturedA as MutableState<*>
                value as DisposableEffectScope

                // Here DisposeAction takes callback, target and state with no case number, unlike
                // case 6.
                DisposeAction(callback, target, state)
            }
        }
    }
}

/*
 * Routes one Function1 instance to one of many unrelated behaviours chosen by the integer kind.
 * The behaviours include lazy-list item registration, disposable-effect setup, text-field drawing
 * and key-command handling, scroll animation steps, context-menu building, and chat or media
 * callbacks. Each constructor stores up to three values. invoke later casts them, and its single
 * argument, to the types the chosen kind expects, so a caller that pairs a kind with the wrong
 * captured values gets a ClassCastException at call time. Nothing else is stored on the instance,
 * but many kinds write into the Ref or MutableState objects they captured. The file-level
 * suppressions let the code reach internal declarations such as composableLambdaInstance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import android.app.RemoteAction
import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.d1_2

import app.domain.entities.ActionButton
import app.domain.entities.MessageContent.ProcessingContent
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplatesPresetItem

import app.core.fa_2

import app.layout.c1_2
import app.layout.e2_2
import app.layout.m1_2
import app.layout.w1_2

import i3.a1_2

import app.analytics.events.AiChatPickMediaEvent
import app.analytics.events.PersonProfile
import app.analytics.events.RateModifier

import kotlin.jvm.internal.Ref

import app.chat.ChatViewModel
import app.chat.FeatureListItemsContent

import app.util2.j_2
import app.util2.u2_2
import app.util2.x3_2
import app.util2.z1_2

import kotlinx.coroutines.Job as n1_2

import java.util.concurrent.CancellationException

/**
 * Function whose behaviour is selected by [kind]; each kind works on up to three captured values.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Moves the function argument into captured3, so the call order (value, function, value)
     * becomes captured1 = first value, captured2 = second value, captured3 = function. Kinds that
     * read their callback from captured3 rely on this placement.
     */
    constructor(captured1: Any?, function: Function1<*, *>, captured2: Any?, kind: Int) :
        this(captured1, captured2, function, kind)

    /**
     * Same reordering as the other function-first form: the leading function ends up in captured3
     * and the two values shift into captured1 and captured2.
     */
    constructor(function: Function1<*, *>, captured1: Any?, captured2: Any?, kind: Int) :
        this(captured1, captured2, function, kind)

    /**
     * Fixes kind to 27 and drops the last argument, so the three refs and drag logic land in the
     * slots updateAnimatedScroll reads: previous value, drag logic, velocity.
     */
    constructor(previousValue: Ref.FloatRef, dragLogic: z1_2, velocity: Ref.FloatRef, ignored: p1.l) :
        this(previousValue, dragLogic, velocity, 27)

    /**
     * Fixes kind to 26 and drops the x3_2 argument. The job moves to captured2 and scrollScope to
     * captured3, matching the casts in cancelUnconsumedScroll.
     */
    constructor(scrollState: j_2, ignored: x3_2, job: n1_2, scrollScope: u2_2) :
        this(scrollState, job, scrollScope, 26)

    /**
     * Kind 25: wraps each of the three captured Function0 values in its own ActionItemContent
     * (selectors 8, 9 and 10) and hands each wrapper to v1.w_2.a with the scope. The three calls
     * run in capture order, so captured1's entry reaches the scope first.
     */
    private fun addRowContent(p1: Any?): Any? {
        val first = captured1 as Function0<Any?>
        val second = captured2 as Function0<Any?>
        val third = captured3 as Function0<Any?>
        val scope = p1 as v1.w_2
        // The integer given to composableLambdaInstance is a fixed key for this call site. Each of
        // the three calls uses a different key, so the wrapped lambdas stay distinct.
        v1.w_2.a(scope, null, composableLambdaInstance(509109596, true, app.ai.profile.ActionItemContent(8, first)), 3)
        v1.w_2.a(scope, null, composableLambdaInstance(107178373, true, app.ai.profile.ActionItemContent(9, second)), 3)
        v1.w_2.a(scope, null, composableLambdaInstance(31339812, true, app.ai.profile.ActionItemContent(10, third)), 3)
        return Unit
    }

    /**
     * Kind 26: p1 is the scroll delta for one step. The delta is pushed through the scroll state's
     * logic and the scope's scroll call, and the amount actually applied is read back. If less was
     * applied than requested, the captured job is cancelled.
     */
    private fun cancelUnconsumedScroll(p1: Any?): Any? {
        val scrollState = captured1 as j_2
        val job = captured2 as n1_2
        val scrollScope = captured3 as u2_2
        val delta = p1 as Float
        // Flips the delta when scrollState.X is false. The same sign multiplies the result again,
        // and sign * sign is 1, so consumed ends up in the caller's direction.
        val sign = if (scrollState.X) 1.0f else -1.0f
        val scaled = sign * delta
        val logic = scrollState.y
        val offset = logic.e(logic.h(scaled))
        val scrollLogic = scrollScope.a
        // The offset goes through scrollLogic.c, then back through logic.e and logic.g, so
        // consumed is in the same units as delta.
        val consumed = logic.g(logic.e(scrollLogic.c(scrollLogic.k, offset, 1))) * sign
        // Absolute values make the check direction-independent. For example, delta -10 with
        // consumed -6 gives 6 < 10, so the job is cancelled; consumed -10 leaves the job running.
        if (Math.abs(consumed) < Math.abs(delta)) {
            val cancellation = CancellationException(
                "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
            )
            cancellation.initCause(null)
            // Cancelling with this exception carries the consumed and requested amounts in its
            // message for whoever observes the job's cancellation.
            job.cancel(cancellation)
        }
        return Unit
    }

    /**
     * Kind 27: runs once per animation frame. It sends only the change since the previous frame to
     * dragLogic, records the frame value and velocity, and calls animationScope.a() when too much
     * of the change was left unused.
     */
    private fun updateAnimatedScroll(p1: Any?): Any? {
        val previousValue = captured1 as Ref.FloatRef
        val dragLogic = captured2 as z1_2
        val velocity = captured3 as Ref.FloatRef
        val animationScope = p1 as l1.i_2
        // The delta is relative to previousValue, not to the animation's start. For example,
        // frames at 100 and 112 give a delta of 12 for the second frame.
        val delta = (animationScope.e.value as Number).toFloat() - previousValue.element
        val consumed = dragLogic.a(delta)
        // Updated after dragLogic.a has run. If this line were skipped, the next frame's delta
        // would include this frame's movement again.
        previousValue.element = (animationScope.e.value as Number).toFloat()
        // Overwritten on every frame, so after the last frame the velocity ref holds the value
        // from that frame for the caller to read.
        velocity.element = ((animationScope.a as l1.s1_2).b.invoke(animationScope.f) as Number).toFloat()
        // Stop the animation once the scroll is no longer consumed
        if (Math.abs(delta - consumed) > 0.5f) {
            // For example, delta 12 with consumed 5 leaves 7, which is above 0.5, so a() runs. A
            // leftover of 0.3 lets the animation continue.
            animationScope.a()
        }
        return Unit
    }

    /**
     * Kind 28: same shape as kind 0, but with content-type selector 9 and item-content selector 5.
     * It uses the map's entries as the item list.
     */
    private fun addColumnContent(p1: Any?): Any? {
        val entries = captured1 as Map<*, *>
        val columnState = captured2 as app.viewer.ColumnEntryState
        val onClick = captured3 as Function1<Any?, Any?>
        val scope = p1 as v1.w_2
        // A single list object feeds the item count, the content-type lookup and the item content,
        // so all three index the same sequence. Item order follows the map's entry iteration
        // order.
        val list = q10.g0_2.i0(entries.entries)
        val size = list.size
        val contentType = LazyItemContentType(list, 9)
        val content = composableLambdaInstance(802480018, true, FlagReaderContinuation(list, columnState, onClick, 5))
        (scope as v1.i_2).p(size, null, contentType, content)
        return Unit
    }

    /**
     * Each branch casts captured1 to captured3 and p1 for its own kind. Kinds 25 to 28 delegate to
     * the private helpers. Every kind outside 0 to 28, negative values included, reaches the final
     * else branch. Only kinds 1, 4, 22 and 23 return something other than Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val items = captured1 as Map<*, *>
                val rowState = captured2 as loading.state.EntrySelectionState
                val onEditFeedback = captured3 as Function1<Any?, Any?>
                val scope = p1 as v1.w_2
                // Kind 0 builds its list from the map entries, like kind 28, but uses content-type
                // selector 0 and item-content selector 0.
                val list = q10.g0_2.i0(items.entries)
                val size = list.size
                val contentType = LazyItemContentType(list, 0)
                val content = composableLambdaInstance(802480018, true, FlagReaderContinuation(list, rowState, onEditFeedback, 0))
                (scope as v1.i_2).p(size, null, contentType, content)
                return Unit
            }
            // Kind 1 is the body of a disposable effect. viewModel.b() runs as soon as the effect
            // starts. The returned PaywallEffectDisposer (selector 0) keeps the view model,
            // fragment and state for disposal.
            1 -> {
                val viewModel = captured1 as app.paywall4.PaywallViewModel
                val fragment = captured2 as app.paywall.dialog.PopupUpgradePaywallFragment
                val state = captured3 as MutableState<Any?>
                // The effect scope is only type-checked; nothing in this branch reads it.
                p1 as DisposableEffectScope
                viewModel.b()
                return app.paywall.dialog.PaywallEffectDisposer(viewModel, fragment, state, 0)
            }
            // Kind 2: stores the whole binding in captured1 and its text in captured2. onCloseMenu
            // is called with the new text only when that text differs from the previous one.
            2 -> {
                val onCloseMenu = captured3 as Function1<Any?, Any?>
                val selectedSystemPromptId = captured1 as MutableState<Any?>
                val allowCustomInputControls = captured2 as MutableState<Any?>
                val binding = p1 as r4.z_2
                selectedSystemPromptId.value = binding
                // The comparison must run before captured2 is overwritten below; otherwise
                // unchanged would always be true. For example, previous "abc" and new "abd"
                // trigger the callback, while "abc" twice does not.
                val unchanged = (allowCustomInputControls.value as String?) == binding.a_4.y
                val text = binding.a_4
                allowCustomInputControls.value = text.y
                if (!unchanged) {
                    onCloseMenu(text.y)
                }
                return Unit
            }
            // Kind 3 is a draw callback. In order it paints at most one highlight range,
            // optionally clips to the layout size, draws the paragraphs, and then undoes the clip.
            3 -> {
                val state = captured1 as m1_2
                val textFieldValue = captured2 as r4.z_2
                val offsetMapping = captured3 as r4.s_2
                val drawScope = p1 as k3.e_2
                val layoutResult = state.d()
                // When state.d() returns null, nothing is drawn and the branch just returns Unit.
                if (layoutResult != null) {
                    val canvas = drawScope.Y().j()
                    val selection = (state.A.value as m4.p0_2).a_4
                    val secondaryRange = (state.B.value as m4.p0_2).a_4
                    val layout = layoutResult.a
                    val paragraphs = layout.b
                    val layoutInput = layout.a_4
                    val paint = state.y
                    val highlightColor = state.z

                    // Draw the highlight behind the selected or secondary range
                    if (!m4.p0_2.c(selection)) {
                        paint.e(highlightColor)
                        val start = offsetMapping.c(m4.p0_2.f(selection))
                        val end = offsetMapping.c(m4.p0_2.e(selection))
                        if (start != end) {
                            canvas.l(layout.k(start, end), paint)
                        }
                    } else if (!m4.p0_2.c(secondaryRange)) {
                        val styleColor = layoutInput.b.b()
                        var boxedColor: androidx.compose.ui.graphics.Color? = i3.y_2(styleColor)
                        // The value 16L is treated as no color, so baseColor falls back to
                        // i3.y_2.b.
                        if (styleColor == 16L) {
                            boxedColor = null
                        }
                        val baseColor = if (boxedColor != null) boxedColor.a else i3.y_2.b
                        // The value from i3.y_2.d is multiplied by 0.2 before the paint color is
                        // built, so this range uses a weaker shade of the text color than the
                        // plain highlight.
                        paint.e(i3.y_2.b(i3.y_2.d(baseColor) * 0.2f, baseColor))
                        val start = offsetMapping.c(m4.p0_2.f(secondaryRange))
                        val end = offsetMapping.c(m4.p0_2.e(secondaryRange))
                        if (start != end) {
                            canvas.l(layout.k(start, end), paint)
                        }
                    } else if (!m4.p0_2.c(textFieldValue.b)) {
                        paint.e(highlightColor)
                        val range = textFieldValue.b
                        val start = offsetMapping.c(m4.p0_2.f(range))
                        val end = offsetMapping.c(m4.p0_2.e(range))
                        if (start != end) {
                            canvas.l(layout.k(start, end), paint)
                        }
                    }

                    // Clipping applies only when layout.d() is true and layoutInput.f is anything
                    // but 3. The same flag decides whether the finally block undoes the clip.
                    val clipped = layout.d() && layoutInput.f != 3
                    if (clipped) {
                        // Convert the integer layout size into a float size for the clip rectangle
                        val size = layout.c
                        // The width sits in the upper 32 bits of size and the height in the lower
                        // 32. For a 200 by 50 layout, widthBits holds the bits of 200.0f and
                        // heightBits the bits of 50.0f.
                        val widthBits = java.lang.Float.floatToRawIntBits((size shr 32).toInt().toFloat()).toLong()
                        // Masking with 0xffffffffL stops a negative int bit pattern from
                        // sign-extending into the width half when the two parts are OR-ed
                        // together.
                        val heightBits =
                            java.lang.Float.floatToRawIntBits((size and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL
                        val bounds = sm.b_2.b(0L, heightBits or (widthBits shl 32))
                        // canvas.h() is paired with canvas.p() in the finally block, which runs
                        // only when clipped. Every h() is therefore matched, even if drawing the
                        // paragraphs throws.
                        canvas.h()
                        i3.v_2.e(canvas, bounds)
                    }

                    val spanStyle = layoutInput.b.a
                    val decoration = spanStyle.m
                    val textForeground = spanStyle.a
                    // Null style properties fall back to fixed defaults, so the draw calls below
                    // never receive null for decoration, shadow or draw style.
                    val textDecoration = decoration ?: x4.l.b
                    val shadow = spanStyle.n ?: a1_2.d
                    val drawStyle = spanStyle.p ?: k3.h_2.a
                    try {
                        val brush = textForeground.c()
                        val unspecified = x4.n_2.a
                        // A non-null brush selects the brush overload. Its alpha comes from
                        // textForeground, or is 1.0 when the foreground equals the unspecified
                        // value; otherwise a plain color is used.
                        if (brush != null) {
                            m4.q_2.j(
                                paragraphs,
                                canvas,
                                brush,
                                if (textForeground != unspecified) textForeground.a() else 1.0f,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            val color = if (textForeground != unspecified) textForeground.b() else i3.y_2.b
                            m4.q_2.i(paragraphs, canvas, color, shadow, textDecoration, drawStyle)
                        }
                    } finally {
                        // Runs whether drawing succeeded or threw, keeping the canvas calls
                        // balanced.
                        if (clipped) {
                            canvas.p()
                        }
                    }
                }
                return Unit
            }
            // Kind 4: maps one annotation range. Before the flag is reassigned, it holds the
            // result of the previous call's equality check (or its starting value). Only while it
            // is true can a matching range get its style replaced.
            4 -> {
                val isFirstValueChange = captured1 as Ref.BooleanRef
                val layoutAnnotatedString = captured2 as m4.e_2
                val transformedStyleSpanStyle = captured3 as m4.i0_2?
                val value = p1 as m4.e_2
                val formatValue = if (isFirstValueChange.element) {
                    val item = value.a
                    val end = value.c
                    val start = value.b
                    // The style is replaced only for an m4.i0_2 item whose start and end match the
                    // captured range exactly. Any other item, or any range differing by even one
                    // offset, is returned as is.
                    if (item is m4.i0_2 && start == layoutAnnotatedString.b && end == layoutAnnotatedString.c) {
                        m4.e_2(
                            start,
                            end,
                            transformedStyleSpanStyle
                                ?: m4.i0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        )
                    } else {
                        value
                    }
                } else {
                    value
                }
                // Evaluated after formatValue, so the flag set here affects only the next call.
                isFirstValueChange.element = layoutAnnotatedString == value
                return formatValue
            }
            // Kind 5: computes the transform from the command list once. It hands the transform to
            // the session held in the ObjectRef, if there is one, then always passes it to the
            // captured callback.
            5 -> {
                val rule = captured1 as r4.i_2
                val visualTransformation = captured3 as Function1<Any?, Any?>
                val ruleResult = captured2 as Ref.ObjectRef<Any?>
                val commands = p1 as List<*>
                val session = ruleResult.element as r4.e0_2?
                val transform = rule.a(commands)
                // A null session is skipped, but the callback below still runs.
                session?.a(null, transform)
                visualTransformation.invoke(transform)
                return Unit
            }
            // Kind 6: handles one key command by its ordinal. Cursor-moving cases check for
            // non-empty text first, so they do nothing on an empty field. Cases 17 to 19 and 44 to
            // 47 act on keyInput instead of the selection.
            6 -> {
                val command = captured1 as c1_2
                val keyInput = captured2 as e2_2
                val consumed = captured3 as Ref.BooleanRef
                val selection = p1 as o2.n0_2
                when (command.ordinal) {
                    // Ordinals 0 and 1 first clear selection.e.a. If m4.p0_2.c(selection.f) is
                    // true, they call i() or q(). Otherwise they pass one end of the range to y
                    // twice, and which end depends on selection.f() and differs between the two
                    // ordinals.
                    0 -> {
                        selection.e.a = null
                        if (selection.g.y.length > 0) {
                            if (m4.p0_2.c(selection.f)) {
                                selection.i()
                            } else if (selection.f()) {
                                val start = m4.p0_2.f(selection.f)
                                selection.y(start, start)
                            } else {
                                val end = m4.p0_2.e(selection.f)
                                selection.y(end, end)
                            }
                        }
                    }
                    1 -> {
                        selection.e.a = null
                        if (selection.g.y.length > 0) {
                            if (m4.p0_2.c(selection.f)) {
                                selection.q()
                            } else if (selection.f()) {
                                val end = m4.p0_2.e(selection.f)
                                selection.y(end, end)
                            } else {
                                val start = m4.p0_2.f(selection.f)
                                selection.y(start, start)
                            }
                        }
                    }
                    2 -> selection.r()
                    3 -> selection.j()
                    4 -> selection.l()
                    5 -> selection.o()
                    6 -> selection.w()
                    7 -> selection.t()
                    8 -> selection.u()
                    9 -> selection.v()
                    // Ordinals 10 and 11 differ only in the direction passed to selection.g (-1 or
                    // 1). A null layout leaves everything unchanged.
                    10 -> {
                        if (selection.g.y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.y(offset, offset)
                            }
                        }
                    }
                    11 -> {
                        if (selection.g.y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.y(offset, offset)
                            }
                        }
                    }
                    // Ordinals 12 and 48 are intentionally accepted without any effect.
                    12, 48 -> {
                    }
                    // Ordinals 13 and 14 do the same as 10 and 11, but through selection.h with
                    // the line value selection.i.
                    13 -> {
                        if (selection.g.y.length > 0) {
                            val line = selection.i
                            if (line != null) {
                                val offset = selection.h(line, -1)
                                selection.y(offset, offset)
                            }
                        }
                    }
                    14 -> {
                        if (selection.g.y.length > 0) {
                            val line = selection.i
                            if (line != null) {
                                val offset = selection.h(line, 1)
                                selection.y(offset, offset)
                            }
                        }
                    }
                    15 -> {
                        selection.e.a = null
                        if (selection.g.y.length > 0) {
                            selection.y(0, 0)
                        }
                    }
                    16 -> selection.s()
                    17 -> keyInput.b.d(false)
                    18 -> keyInput.b.p()
                    19 -> keyInput.b.f()
                    // Ordinals 20 to 25 build commands with EditCommandFactory selectors 11 to 16.
                    // A null result sends nothing to keyInput.
                    20 -> {
                        val list = selection.a(EditCommandFactory(11))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }
                    21 -> {
                        val list = selection.a(EditCommandFactory(12))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }
                    22 -> {
                        val list = selection.a(EditCommandFactory(13))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }
                    23 -> {
                        val list = selection.a(EditCommandFactory(14))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }
                    24 -> {
                        val list = selection.a(EditCommandFactory(15))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }
                    25 -> {
                        val list = selection.a(EditCommandFactory(16))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }
                    // Passes 0 and the text length, covering the whole text. For "hello" this is
                    // y(0, 5); an empty text leaves it untouched.
                    26 -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.y.length > 0) {
                            selection.y(0, text.y.length)
                        }
                    }
                    // Ordinals 27 to 42 repeat an earlier action and then call selection.x().
                    // Unlike ordinals 0 and 1, ordinals 27 and 28 call i() and q()
                    // unconditionally.
                    27 -> {
                        selection.i()
                        selection.x()
                    }
                    28 -> {
                        selection.q()
                        selection.x()
                    }
                    29 -> {
                        if (selection.g.y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, -1)
                                selection.y(offset, offset)
                            }
                        }
                        selection.x()
                    }
                    30 -> {
                        if (selection.g.y.length > 0) {
                            val layout = selection.c
                            if (layout != null) {
                                val offset = selection.g(layout, 1)
                                selection.y(offset, offset)
                            }
                        }
                        selection.x()
                    }
                    31 -> {
                        if (selection.g.y.length > 0) {
                            val line = selection.i
                            if (line != null) {
                                val offset = selection.h(line, -1)
                                selection.y(offset, offset)
                            }
                        }
                        selection.x()
                    }
                    32 -> {
                        if (selection.g.y.length > 0) {
                            val line = selection.i
                            if (line != null) {
                                val offset = selection.h(line, 1)
                                selection.y(offset, offset)
                            }
                        }
                        selection.x()
                    }
                    33 -> {
                        selection.e.a = null
                        if (selection.g.y.length > 0) {
                            selection.y(0, 0)
                        }
                        selection.x()
                    }
                    34 -> {
                        selection.s()
                        selection.x()
                    }
                    35 -> {
                        selection.j()
                        selection.x()
                    }
                    36 -> {
                        selection.r()
                        selection.x()
                    }
                    37 -> {
                        selection.l()
                        selection.x()
                    }
                    38 -> {
                        selection.o()
                        selection.x()
                    }
                    39 -> {
                        selection.w()
                        selection.x()
                    }
                    40 -> {
                        selection.t()
                        selection.x()
                    }
                    41 -> {
                        selection.u()
                        selection.x()
                    }
                    42 -> {
                        selection.v()
                        selection.x()
                    }
                    43 -> {
                        selection.e.a = null
                        if (selection.g.y.length > 0) {
                            val packedSelection = selection.f
                            val end = (packedSelection and 0xffffffffL).toInt()
                            selection.y(end, end)
                        }
                    }
                    // Ordinal 44: when keyInput.e is false, it sends one r4.a_2 command carrying
                    // "\n". Otherwise it stores the result of fieldState.y.r.b(imeAction) in the
                    // captured flag instead.
                    44 -> {
                        if (!keyInput.e) {
                            keyInput.a(q10.w_2.c(r4.a_2("\n", 1)))
                        } else {
                            val fieldState = keyInput.a.x
                            val imeAction = keyInput.l
                            consumed.element = fieldState.y.r.b(imeAction)
                        }
                    }
                    // Ordinal 45 works like 44 with "\t", but when keyInput.e is true it just sets
                    // the captured flag to false.
                    45 -> {
                        if (!keyInput.e) {
                            keyInput.a(q10.w_2.c(r4.a_2("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }
                    // Ordinal 46: first records the current text, selection and composition
                    // through keyInput.h?.a. It then steps the head back one node, subtracts the
                    // head text's length from c, and pushes the head's value onto b. The previous
                    // node's value goes to keyInput.k. With c = 12 and a head text of length 5, c
                    // becomes 7.
                    46 -> {
                        var restored: r4.z_2? = null
                        keyInput.h?.a(r4.z_2.a(selection.h, selection.g, selection.f, 4))
                        val undoManager = keyInput.h
                        if (undoManager != null) {
                            val head = undoManager.a
                            if (head != null) {
                                val previous = head.y as m2.k_2?
                                if (previous != null) {
                                    undoManager.a = previous
                                    undoManager.c -= (head.X as r4.z_2).a_4.y.length
                                    val current = head.X as r4.z_2
                                    val redoStack = undoManager.b
                                    undoManager.b = m2.k_2(14, redoStack, current)
                                    restored = previous.X as r4.z_2
                                }
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    // Ordinal 47 reverses 46: it pops b, pushes that value back onto a and adds
                    // its text length to c, so an undo followed by a redo restores c (7 + 5 = 12).
                    // An empty b leaves everything unchanged.
                    47 -> {
                        var restored: r4.z_2? = null
                        val undoManager = keyInput.h
                        if (undoManager != null) {
                            val redoStack = undoManager.b
                            if (redoStack != null) {
                                undoManager.b = redoStack.y as m2.k_2?
                                val current = redoStack.X as r4.z_2
                                val head = undoManager.a
                                undoManager.a = m2.k_2(14, head, current)
                                val count = undoManager.c
                                undoManager.c = current.a_4.y.length + count
                                restored = redoStack.X as r4.z_2
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }
                    else -> throw p10.o_2(0)
                }
                return Unit
            }
            // Kind 7: resolves personId against the captured list and invokes the callback only
            // when both a pending action and a matching person exist. If several people match, the
            // first one is used.
            7 -> {
                val pendingState = captured1 as MutableState<Any?>
                val people = captured2 as List<*>
                val onPersonSelected = captured3 as Function2<Any?, Any?, Any?>
                val personId = p1 as String
                val pending = pendingState.value as app.ui.picker.PendingPersonAction?
                if (pending != null) {
                    val person = people.firstOrNull { (it as PersonProfile).c == personId } as PersonProfile?
                    if (person != null) {
                        onPersonSelected.invoke(person, pending)
                    }
                }
                // Cleared on every call, including when no person matched, so a pending action is
                // used at most once.
                pendingState.value = null
                return Unit
            }
            // Kind 8: registers the feed list with content-type selector 3 and item-content
            // selector 1.
            8 -> {
                val feedItems = captured1 as List<*>
                val rateModifier = captured2 as RateModifier
                val onEditVideoClick = captured3 as Function1<Any?, Any?>
                val scope = p1 as v1.w_2
                val size = feedItems.size
                val contentType = LazyItemContentType(feedItems, 3)
                val content = composableLambdaInstance(802480018, true, FlagReaderContinuation(feedItems, rateModifier, onEditVideoClick, 1))
                (scope as v1.i_2).p(size, null, contentType, content)
                return Unit
            }
            // Kind 9: walks the menu items in order and adds one builder entry for each recognised
            // item. Item types other than the three checked here are skipped.
            9 -> {
                val menuState = captured1 as g2.c_2
                val context = captured2 as Context?
                val session = captured3 as g2.g_2
                val builder = p1 as o1.d_2
                val items = menuState.a
                val size = items.size
                for (index in 0 until size) {
                    val item = items[index] as g2.b_2
                    // For g2.d_2 items, an icon lambda is built only when item.c is non-zero.
                    if (item is g2.d_2) {
                        o1.d_2.b(
                            builder,
                            MenuLabelProvider(item, 21),
                            if (item.c == 0) null
                            else composableLambdaInstance(-1930700965, true, i2.j_2(item, 0)),
                            MenuClickHandler(27, item, session),
                            6
                        )
                    } else if (item is g2.h_2) {
                        // g2.h_2 items are added only on API 28 and above and only with a non-null
                        // context; otherwise they are silently omitted.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val actionIndex = item.c
                                val classification = item.b
                                // A negative index adds item.b itself as one entry, with its icon
                                // if present. Otherwise the action at that index is used.
                                if (actionIndex < 0) {
                                    val label = MenuLabelProvider(classification, 22)
                                    val icon = classification.icon
                                    o1.d_2.b(
                                        builder,
                                        label,
                                        if (icon != null) composableLambdaInstance(-1123224187, true, i2.j_2(icon, 1)) else null,
                                        MenuClickHandler(29, context, classification),
                                        6
                                    )
                                } else {
                                    val action = classification.actions[actionIndex] as RemoteAction
                                    // The first action always gets an icon. A later action gets
                                    // one only if shouldShowIcon() is true. For example, index 2
                                    // with shouldShowIcon false shows no icon.
                                    val isPrimary = actionIndex == 0
                                    o1.d_2.b(
                                        builder,
                                        MenuLabelProvider(action, 23),
                                        if (!isPrimary && !action.shouldShowIcon()) null
                                        else composableLambdaInstance(-1261173016, true, i2.j_2(action, 2)),
                                        a2.c_2(action, 26),
                                        6
                                    )
                                }
                            }
                        }
                    } else if (item is g2.f_2) {
                        // g2.f_2 items add o1.b_2.b straight to builder.b instead of going through
                        // o1.d_2.b.
                        builder.b.add(o1.b_2.b)
                    }
                }
                return Unit
            }
            // Kind 10: same registration pattern with content-type selector 4 and item-content
            // selector 2.
            10 -> {
                val labelResId = captured1 as List<*>
                val feedState = captured2 as app.identity.FeedItemState
                val onOpenFeed = captured3 as Function1<Any?, Any?>
                val scope = p1 as v1.w_2
                val size = labelResId.size
                val contentType = LazyItemContentType(labelResId, 4)
                val content = composableLambdaInstance(802480018, true, FlagReaderContinuation(labelResId, feedState, onOpenFeed, 2))
                (scope as v1.i_2).p(size, null, contentType, content)
                return Unit
            }
            // Kind 11: the chosen placeholder is written into captured3, then the pick event is
            // sent through chatViewModel.k, and only after that is the launcher started.
            11 -> {
                val chatViewModel = captured1 as ChatViewModel
                val pickMediaLauncher = captured2 as f.i_2
                (captured3 as MutableState<Any?>).value = p1 as StyleInputPlaceholder
                chatViewModel.k.d(AiChatPickMediaEvent.instance)
                pickMediaLauncher.a(fa_2.a(i.d_2.a))
                return Unit
            }
            // Kind 12: forwards three fields of the captured event plus the chosen template to
            // chatViewModel.C, then clears captured3 to null.
            12 -> {
                val chatViewModel = captured1 as ChatViewModel
                val systemEvent = captured2 as app.chat.message.ChatEvent
                val systemUiEvent = captured3 as MutableState<Any?>
                val template = p1 as TemplatesPresetItem
                chatViewModel.C(systemEvent.c, systemEvent.b, systemEvent.d, template)
                systemUiEvent.value = null
                return Unit
            }
            // Kind 13: a null uri changes nothing, not even the pending flag. Otherwise a stored
            // placeholder routes the uri to m(placeholder, uri) and is then cleared; with no
            // placeholder the uri goes to k(uri).
            13 -> {
                val chatViewModel = captured1 as ChatViewModel
                val pendingPlaceholder = captured2 as MutableState<Any?>
                val pendingAction = captured3 as MutableState<Any?>
                val uri = p1 as Uri?
                if (uri != null) {
                    val placeholder = pendingPlaceholder.value as StyleInputPlaceholder?
                    if (placeholder != null) {
                        chatViewModel.m(placeholder, uri)
                        pendingPlaceholder.value = null
                    } else {
                        chatViewModel.k(uri)
                    }
                    // D() runs only if captured3 was true, and the flag is reset to false after
                    // any non-null uri.
                    if (pendingAction.value as Boolean) {
                        chatViewModel.D()
                    }
                    pendingAction.value = false
                }
                return Unit
            }
            // Kind 14: handles the permission result. When granted, MicrophoneGrantedTask runs in
            // a scope tied to the fragment's view lifecycle. When denied, VoiceInputEvent(false)
            // is sent first and then a short toast is shown.
            14 -> {
                val fragment = captured1 as app.navigation.AiChatFragment
                val chatViewModel = captured2 as ChatViewModel
                val context = captured3 as Context
                if (p1 as Boolean) {
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    s20.h0_2.t(
                        d1_2.e(viewLifecycleOwner),
                        null,
                        null,
                        app.chat.MicrophoneGrantedTask(fragment, chatViewModel, context, null),
                        3
                    )
                } else {
                    chatViewModel.a(app.chat.message.VoiceInputEvent(false))
                    Toast.makeText(context, app.valbeza.R.string.ai_chat_microphone_permission_denied, Toast.LENGTH_SHORT).show()
                }
                return Unit
            }
            // Kind 15: finds the first person whose c equals personId. Unlike kind 7, the callback
            // runs even when no match exists, and then it receives null as the person.
            15 -> {
                val onPersonSelected = captured1 as Function2<Any?, Any?, Any?>
                val people = captured2 as List<*>
                val profile = captured3 as StyleInputPlaceholder.AiProfile
                val personId = p1 as String
                var person: Any? = null
                for (candidate in people) {
                    if ((candidate as PersonProfile).c == personId) {
                        person = candidate
                        break
                    }
                }
                onPersonSelected.invoke(person, profile)
                return Unit
            }
            // Kind 16: OTHER stores the item in captured3 instead of calling back. Every other
            // option is forwarded at once, with null as the third argument.
            16 -> {
                val selectedItem = captured1 as app.chat.message.SelectableItem
                val onOptionSelected = captured2 as f20.n_2
                val otherOptionState = captured3 as MutableState<Any?>
                val option = p1 as app.report.sheet.OptionType
                if (option == app.report.sheet.OptionType.OTHER) {
                    otherOptionState.value = selectedItem
                } else {
                    onOptionSelected.invoke(selectedItem, option, null)
                }
                return Unit
            }
            // Kind 17: photos go to captured3 and videos to captured1, and AiProfile placeholders
            // are written to captured2. Any other subtype throws p10.o_2(0).
            17 -> {
                val onPhotoSelected = captured3 as Function1<Any?, Any?>
                val onVideoSelected = captured1 as Function1<Any?, Any?>
                val aiProfileState = captured2 as MutableState<Any?>
                val placeholder = p1 as StyleInputPlaceholder
                when (placeholder) {
                    is StyleInputPlaceholder.Photo -> onPhotoSelected.invoke(placeholder)
                    is StyleInputPlaceholder.Video -> onVideoSelected.invoke(placeholder)
                    is StyleInputPlaceholder.AiProfile -> aiProfileState.value = placeholder
                    else -> throw p10.o_2(0)
                }
                return Unit
            }
            // Kind 18: a null actionButtons list is replaced by q10.j0_2.x before the count is
            // taken. The list is registered with content-type selector 6 and item-content selector
            // 3.
            18 -> {
                val content = captured1 as ProcessingContent
                val onActionClick = captured2 as Function2<Any?, Any?, Any?>
                val selectedIndex = captured3 as MutableIntState
                val scope = p1 as v1.w_2
                var actionButtons: List<*>? = content.actionButtons
                if (actionButtons == null) {
                    actionButtons = q10.j0_2.x
                }
                val size = actionButtons.size
                val contentType = LazyItemContentType(actionButtons, 6)
                val itemContent = composableLambdaInstance(802480018, true, FlagReaderContinuation(actionButtons, onActionClick, selectedIndex, 3))
                (scope as v1.i_2).p(size, null, contentType, itemContent)
                return Unit
            }
            // Kind 19: uses FeatureListItemsContent for the item content instead of
            // FlagReaderContinuation, with content-type selector 5.
            19 -> {
                val items = captured1 as List<*>
                val onClick = captured3 as Function1<Any?, Any?>
                val onAction = captured2 as Function2<Any?, Any?, Any?>
                val scope = p1 as v1.w_2
                val size = items.size
                val contentType = LazyItemContentType(items, 5)
                val content = composableLambdaInstance(802480018, true, FeatureListItemsContent(items, onClick, onAction, 0))
                (scope as v1.i_2).p(size, null, contentType, content)
                return Unit
            }
            // Kind 20: the gesture is handled only when manager.k() is true, the text is
            // non-empty, and manager.d and its d() are both non-null. Only then is the change's
            // a() called and the captured flag set to true. This branch never sets the flag back
            // to false.
            20 -> {
                val selectionGesture = captured1 as c0.c_2
                val adjustment = captured2 as o2.v_2
                val handledRef = captured3 as Ref.BooleanRef
                val change = p1 as v3.w_2
                val position = change.c
                val manager = selectionGesture.Y as o2.w0_2
                var handled = false
                if (manager.k() && manager.n().a_4.y.length != 0) {
                    val fieldState = manager.d
                    if (fieldState != null && fieldState.d() != null) {
                        selectionGesture.l(manager.n(), position, false, adjustment)
                        handled = true
                    }
                }
                if (handled) {
                    change.a()
                    handledRef.element = true
                }
                return Unit
            }
            // Kind 21: fills the context menu in a fixed order (separator, cut, copy, paste,
            // select all, autofill, separator). Every click handler is built even when its item is
            // then left out.
            21 -> {
                val manager = captured1 as o2.w0_2
                val scope = captured2 as s20.e0_2
                val context = captured3 as Context
                val menuBuilder = p1 as f2.a_2
                val items = menuBuilder.a
                val separator = g2.f_2.b
                items.i(separator)

                // Cut and copy share the same three checks on the text range, manager.f and
                // manager.h. Cut additionally requires manager.j().
                val canCut = !m4.p0_2.c(manager.n().b) && manager.j() && manager.f !is r4.t_2 && manager.h != null
                val cutTask = o2.p0_2(manager, null, 1)
                val cutLauncher = aiprofile.processing.ScopeLauncher(scope, cutTask)
                val cutResources = context.resources
                val cutClick = app.ui.MenuItemClick(5, cutLauncher, null)
                if (canCut) {
                    val label = cutResources.getString(android.R.string.cut)
                    items.i(g2.d_2(g2.e_2.a, label, android.R.attr.actionModeCutDrawable, cutClick))
                }

                val canCopy = !m4.p0_2.c(manager.n().b) && manager.f !is r4.t_2 && manager.h != null
                val copyTask = o2.p0_2(manager, null, 2)
                val copyLauncher = aiprofile.processing.ScopeLauncher(scope, copyTask)
                val copyResources = context.resources
                val copyClick = app.ui.MenuItemClick(5, copyLauncher, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    items.i(g2.d_2(g2.e_2.b, label, android.R.attr.actionModeCopyDrawable, copyClick))
                }

                // Paste does not look at the range at all; it needs manager.j(), a true manager.x
                // and a non-null manager.h.
                val canPaste = manager.j() && (manager.x.value as Boolean) && manager.h != null
                val pasteTask = o2.p0_2(manager, null, 3)
                val pasteLauncher = aiprofile.processing.ScopeLauncher(scope, pasteTask)
                val pasteResources = context.resources
                val pasteClick = app.ui.MenuItemClick(5, pasteLauncher, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    items.i(g2.d_2(g2.e_2.c, label, android.R.attr.actionModePasteDrawable, pasteClick))
                }

                // Select all is offered when m4.p0_2.d on the range differs from the text length.
                // For a 10-character text, a result of 10 hides it and 4 shows it.
                val canSelectAll = m4.p0_2.d(manager.n().b) != manager.n().a_4.y.length
                val selectAllPrepare = o2.a1_2(manager, 0)
                val selectAllAction = o2.a1_2(manager, 1)
                val selectAllResources = context.resources
                // Select all is the only entry that passes a second action, selectAllPrepare, to
                // MenuItemClick; the others pass null.
                val selectAllClick = app.ui.MenuItemClick(5, selectAllAction, selectAllPrepare)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    items.i(g2.d_2(g2.e_2.d, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
                }

                val autofill = w1_2.Autofill
                // Autofill requires manager.j() and the opposite outcome of the m4.p0_2.c check
                // that cut and copy use.
                val canAutofill = manager.j() && m4.p0_2.c(manager.n().b)
                val autofillAction = o2.a1_2(manager, 2)
                val autofillResources = context.resources
                val autofillClick = app.ui.MenuItemClick(5, autofillAction, null)
                if (canAutofill) {
                    val key = autofill.x
                    val label = autofillResources.getString(autofill.y)
                    val icon = autofill.X
                    items.i(g2.d_2(key, label, icon, autofillClick))
                }
                items.i(separator)
                return Unit
            }
            // Kind 22: creates a fresh ObjectRef on each effect start and shares it between the
            // new lifecycle observer and the returned disposer (selector 2), so both see the same
            // launcher slot.
            22 -> {
                val owner = captured1 as androidx.lifecycle.z_2
                val registry = captured2 as o7.d_2
                val onResult = captured3 as Function1<Any?, Any?>
                p1 as DisposableEffectScope
                val launcherRef = Ref.ObjectRef<Any?>()
                val observer = c6.n_2(registry, launcherRef, onResult, 1)
                owner.lifecycle.a(observer)
                return app.paywall.dialog.PaywallEffectDisposer(owner, observer, launcherRef, 2)
            }
            // Kind 23: adds the captured observer when the effect starts. The returned disposer
            // (selector 3) holds the owner, observer and player manager.
            23 -> {
                val owner = captured1 as androidx.lifecycle.z_2
                val observer = captured2 as app.ui.composables.PlayerLifecycleObserver
                val playerManager = captured3 as app.ui.composables.PlayerManager
                p1 as DisposableEffectScope
                owner.lifecycle.a(observer)
                return app.paywall.dialog.PaywallEffectDisposer(owner, observer, playerManager, 3)
            }
            // Kind 24: the throwable argument is ignored. The handler receives the button first,
            // and then the action runs.
            24 -> {
                val handler = captured3 as Function1<Any?, Any?>
                val button = captured1 as ActionButton
                val action = captured2 as Function0<Any?>
                p1 as Throwable?
                handler.invoke(button)
                action.invoke()
                return Unit
            }
            // Kinds 25 to 28 live in separate methods, and each receives p1 unchanged.
            25 -> return this.addRowContent(p1)
            26 -> return this.cancelUnconsumedScroll(p1)
            27 -> return this.updateAnimatedScroll(p1)
            28 -> return this.addColumnContent(p1)
            else -> {
                // Any kind not listed above lands here. canSelect's result must be a Boolean: true
                // passes the item to captured3, and false calls captured2 with no arguments.
                val canSelect = captured1 as Function0<Any?>
                val onSelect = captured3 as Function1<Any?, Any?>
                val onDenied = captured2 as Function0<Any?>
                val item = p1 as app.detail.ui.SelectedItem
                if (canSelect.invoke() as Boolean) {
                    onSelect.invoke(item)
                } else {
                    onDenied.invoke()
                }
                return Unit
            }
        }
    }
}

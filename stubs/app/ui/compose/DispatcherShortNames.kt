// Stands in for the members of Compose's text-field, scroll, animation and context-menu classes under the short names
// that app.ui.compose.LambdaDispatcher (and the other files of this package) read them by. Each hands on to the real
// member; members that foundation keeps private (the undo stacks, the prepared selection's line jumps, the key input's
// apply, the scroll logic's performScroll) are reached by reflection on the real object.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.compose

import android.net.Uri
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionRunner
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextContextMenuItems
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.UndoManager
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.analytics.events.AIProfile
import app.analytics.events.AnalyticsEvent
import app.chat.GenerationChatViewModel
import app.chat.message.TemplatesPresetSheetEvent
import app.domain.entities.StyleInputPlaceholder
import app.domain.entities.TemplatesPresetItem
import app.domain.repositories.AnalyticsRepository
import composehelp.anyColor
import composehelp.uncheckedCast

private fun Any.privateField(name: String): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it.get(this) }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

private fun Any.setPrivateField(name: String, value: Any?) {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; it.set(this, value); return }
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

/** Calls the private method whose (mangled) name starts with [name] and that takes [args.size] arguments. */
private fun Any.callPrivate(name: String, vararg args: Any?): Any? {
    var type: Class<*>? = javaClass
    while (type != null) {
        type.declaredMethods.firstOrNull { (it.name == name || it.name.startsWith("$name-")) && it.parameterCount == args.size }
            ?.let { it.isAccessible = true; return it.invoke(this, *args) }
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}

private fun <T> state(read: () -> T): State<T> = object : State<T> {
    override val value: T get() = read()
}

// Text values
internal val TextFieldValue.a_4: AnnotatedString get() = annotatedString
internal val TextFieldValue.b: Long get() = selection.packedValue
internal val AnnotatedString.y: String get() = text
internal val TextRange.a_4: Long get() = packedValue

/** TextFieldValue.copy in its default-mask form: bit 2 keeps the composition. */
internal fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int) =
    value.copy(text, TextRange(selection.ushr(32).toInt(), selection.toInt()), if (mask and 4 != 0) value.composition else null)

internal val AnnotatedString.Range<*>.a: Any? get() = item
internal val AnnotatedString.Range<*>.b: Int get() = start
internal val AnnotatedString.Range<*>.c: Int get() = end

internal fun EditProcessor.a(commands: List<*>): TextFieldValue = apply(commands as List<EditCommand>)
internal fun TextInputSession.a(oldValue: TextFieldValue?, newValue: TextFieldValue) = updateState(oldValue, newValue)
internal fun OffsetMapping.c(offset: Int) = originalToTransformed(offset)

// Drawing the text field
internal fun LegacyTextFieldState.d(): TextLayoutResultProxy? = layoutResult
internal val LegacyTextFieldState.A: State<Any?> get() = state { TextRange(selectionPreviewHighlightRange.packedValue) }
internal val LegacyTextFieldState.B: State<Any?> get() = state { TextRange(deletionPreviewHighlightRange.packedValue) }
internal val LegacyTextFieldState.y: Paint get() = highlightPaint
internal val LegacyTextFieldState.z: Long get() = selectionBackgroundColor.value.toLong()
internal val TextLayoutResultProxy.a: TextLayoutResult get() = value
internal val TextLayoutResult.b get() = multiParagraph
internal val TextLayoutResult.a_4: TextLayoutInput get() = layoutInput
internal val TextLayoutResult.c: Long get() = size.packedValue
internal fun TextLayoutResult.d() = hasVisualOverflow
internal fun TextLayoutResult.k(start: Int, end: Int): Path = getPathForRange(start, end)
internal val TextLayoutInput.b: TextStyle get() = style
internal val TextLayoutInput.f: Int get() = overflow.value
internal fun TextStyle.b(): Long = color.value.toLong()
internal val TextStyle.a: SpanStyle get() = spanStyle
internal val SpanStyle.m get() = textDecoration
internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
internal val SpanStyle.n get() = shadow
internal val SpanStyle.p get() = drawStyle
internal fun TextForegroundStyle.a() = alpha
internal fun TextForegroundStyle.b(): Long = color.value.toLong()
internal fun TextForegroundStyle.c() = brush
internal fun DrawScope.Y(): DrawContext = drawContext
internal fun DrawContext.j(): Canvas = canvas
internal fun Canvas.l(path: Path, paint: Paint) = drawPath(path, paint)
internal fun Canvas.h() = save()
internal fun Canvas.p() = restore()

/** Sets the paint's colour from a Color or a packed Long. */
internal fun Paint.e(color: Any) {
    this.color = anyColor(color)
}

// Key commands on the text field
internal val TextFieldPreparedSelection.e: TextPreparedSelectionState get() = state
internal var TextPreparedSelectionState.a: Float?
    get() = cachedX
    set(value) { cachedX = value }
internal val TextFieldPreparedSelection.g: AnnotatedString get() = annotatedString
internal val TextFieldPreparedSelection.f: Long get() = selection.packedValue
internal val TextFieldPreparedSelection.c: TextLayoutResult? get() = layoutResult
internal val TextFieldPreparedSelection.i: TextLayoutResultProxy? get() = layoutResultProxy
internal val TextFieldPreparedSelection.h: TextFieldValue get() = currentValue
internal fun TextFieldPreparedSelection.f() = callPrivate("isLtr") as Boolean
internal fun TextFieldPreparedSelection.g(layout: TextLayoutResult, lines: Int) = callPrivate("jumpByLinesOffset", layout, lines) as Int
internal fun TextFieldPreparedSelection.h(layout: TextLayoutResultProxy, pages: Int) = callPrivate("jumpByPagesOffset", layout, pages) as Int
internal fun TextFieldPreparedSelection.y(start: Int, end: Int) { callPrivate("setSelection", start, end) }
internal fun TextFieldPreparedSelection.i() = moveCursorLeft()
internal fun TextFieldPreparedSelection.q() = moveCursorRight()
internal fun TextFieldPreparedSelection.r() = moveCursorRightByWord()
internal fun TextFieldPreparedSelection.j() = moveCursorLeftByWord()
internal fun TextFieldPreparedSelection.l() = moveCursorNextByParagraph()
internal fun TextFieldPreparedSelection.o() = moveCursorPrevByParagraph()
internal fun TextFieldPreparedSelection.w() = moveCursorToLineStart()
internal fun TextFieldPreparedSelection.t() = moveCursorToLineEnd()
internal fun TextFieldPreparedSelection.u() = moveCursorToLineLeftSide()
internal fun TextFieldPreparedSelection.v() = moveCursorToLineRightSide()
internal fun TextFieldPreparedSelection.s() = moveCursorToEnd()
internal fun TextFieldPreparedSelection.x() = selectMovement()
internal fun TextFieldPreparedSelection.a(or: Function1<*, *>) =
    deleteIfSelectedOr(or as (TextFieldPreparedSelection) -> EditCommand?)

internal val TextFieldKeyInput.a: LegacyTextFieldState get() = state
internal val TextFieldKeyInput.b: TextFieldSelectionManager get() = selectionManager
internal val TextFieldKeyInput.e: Boolean get() = singleLine
internal val TextFieldKeyInput.h: UndoManager? get() = undoManager
internal val TextFieldKeyInput.k: Function1<Any?, Any?> get() = privateField("onValueChange") as Function1<Any?, Any?>
internal val TextFieldKeyInput.l: Int get() = privateField("imeAction") as Int
internal fun TextFieldKeyInput.a(commands: List<*>) { callPrivate("apply", commands) }

/** The IME action of a single-line field goes to its keyboard actions (x the runner, y and r the same runner, b runs). */
internal val LegacyTextFieldState.x: KeyboardActionRunner get() = privateField("keyboardActionRunner") as KeyboardActionRunner
internal val KeyboardActionRunner.y: KeyboardActionRunner get() = this
internal val KeyboardActionRunner.r: KeyboardActionRunner get() = this
internal fun KeyboardActionRunner.b(imeAction: Int) = callPrivate("runAction", imeAction) as Boolean

internal fun TextFieldSelectionManager.d(cancelSelection: Boolean) = copy(cancelSelection)
internal fun TextFieldSelectionManager.p() = paste()
internal fun TextFieldSelectionManager.f() = cut()

/** The undo manager's stacks as linked entries (m2.k_2: y the next entry, X the value) and its stored character count. */
internal var UndoManager.a: m2.k_2?
    get() = toEntry(privateField("undoStack"))
    set(value) = setPrivateField("undoStack", fromEntry(value))
internal var UndoManager.b: m2.k_2?
    get() = toEntry(privateField("redoStack"))
    set(value) = setPrivateField("redoStack", fromEntry(value))
internal var UndoManager.c: Int
    get() = privateField("storedCharacters") as Int
    set(value) = setPrivateField("storedCharacters", value)
internal fun UndoManager.a(value: TextFieldValue) = makeSnapshot(value)
internal val m2.k_2.X: Any? get() = (this as? m2.UndoEntry)?.value

private val entryClass = Class.forName("androidx.compose.foundation.text.UndoManager\$Entry")

private fun toEntry(entry: Any?): m2.k_2? =
    entry?.let { m2.UndoEntry(toEntry(it.privateField("next")), it.privateField("value")) }

private fun fromEntry(entry: m2.k_2?): Any? = entry?.let {
    entryClass.getDeclaredConstructor(entryClass, TextFieldValue::class.java).apply { isAccessible = true }
        .newInstance(fromEntry(it.y as m2.k_2?), it.X)
}

// The text field's selection gestures and context menu
internal val PointerInputChange.c: Offset get() = position
internal fun PointerInputChange.a() = consume()
internal fun TextFieldSelectionManager.k() = enabled
internal fun TextFieldSelectionManager.j() = editable
internal fun TextFieldSelectionManager.n(): TextFieldValue = value
internal val TextFieldSelectionManager.d: LegacyTextFieldState? get() = state
internal val TextFieldSelectionManager.f get() = visualTransformation
internal val TextFieldSelectionManager.h get() = clipboard
internal val TextFieldSelectionManager.x: State<Any?> get() = state { canPaste() }
internal val TextContextMenuItems.x: Any get() = key
internal val TextContextMenuItems.y: Int get() = stringId
internal val TextContextMenuItems.X: Int get() = drawableId
internal val TextContextMenuData.a: List<TextContextMenuComponent> get() = components
internal val TextContextMenuItem.c: Int get() = leadingIcon
internal val TextContextMenuTextClassificationItem.c: Int get() = index
internal val TextContextMenuTextClassificationItem.b get() = textClassification
internal val TextContextMenuSeparator.b: TextContextMenuSeparator get() = this
internal val ContextMenuScope.b: MutableList<Any?> get() = privateField("composables") as MutableList<Any?>

/** The builder's components, added to in order (i). */
internal class MenuComponents(private val scope: TextContextMenuBuilderScope) {
    fun i(component: TextContextMenuComponent) = scope.addComponent(component)
}

internal val TextContextMenuBuilderScope.a get() = MenuComponents(this)

// Lazy lists
internal fun LazyListScope.p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, content: Any) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?, content.uncheckedCast<@Composable LazyItemScope.(Int) -> Unit>())

// Scrolling
internal val ContentInViewNode.X: Boolean get() = privateField("reverseDirection") as Boolean
internal val ContentInViewNode.y: ScrollingLogic get() = privateField("scrollingLogic") as ScrollingLogic
internal val NestedScrollScope.a: ScrollingLogic get() = privateField("this\$0") as ScrollingLogic
internal val ScrollingLogic.k: ScrollScope get() = privateField("outerStateScope") as ScrollScope
internal fun ScrollingLogic.h(delta: Float) = delta.reverseIfNeeded()
internal fun ScrollingLogic.e(delta: Float): Long = delta.toOffset().packedValue
internal fun ScrollingLogic.e(offset: Long): Long = Offset(offset).reverseIfNeeded().packedValue
internal fun ScrollingLogic.g(offset: Long): Float = Offset(offset).toFloat()
internal fun ScrollingLogic.c(scope: ScrollScope, offset: Long, source: Int): Long =
    callPrivate("performScroll", scope, offset, source) as Long

// Animations
internal val AnimationScope<*, *>.e: State<Any?> get() = state { value }
internal val AnimationScope<*, *>.a: TwoWayConverter<*, *> get() = typeConverter
internal val AnimationScope<*, *>.f: Any get() = velocityVector
internal fun AnimationScope<*, *>.a() = cancelAnimation()
internal val TwoWayConverter<*, *>.b: Function1<Any?, Any?> get() = convertFromVector as Function1<Any?, Any?>

// The app's own classes under the short names the merged cases read
internal val AIProfile.c: String get() = personId
internal val GenerationChatViewModel.k: AnalyticsRepository get() = analyticsRepository
internal fun GenerationChatViewModel.k(uri: Uri) = addUri(uri)
internal fun GenerationChatViewModel.m(placeholder: StyleInputPlaceholder, uri: Uri) = putPlaceholderValue(placeholder, uri)
internal fun GenerationChatViewModel.D() = onSendClick()
internal fun GenerationChatViewModel.a(event: app.chat.message.ChatUiEvent) = onEffect(event)
internal fun AnalyticsRepository.d(event: AnalyticsEvent) = trackEvent(event)
internal val TemplatesPresetSheetEvent.c get() = chatMessage
internal val TemplatesPresetSheetEvent.b get() = actionButton
internal val TemplatesPresetSheetEvent.d get() = selectedIndex
internal val TemplatesPresetSheetEvent.a get() = templatesPreset

internal fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** A template picked in a message's presets sheet (the sheet's message, button and index) becomes the next message's template. */
internal fun GenerationChatViewModel.C(message: Any?, button: Any?, index: Int, template: TemplatesPresetItem) =
    onTemplateClick(app.domain.entities.GenerationTemplate(template.id, template.animation, ""))

internal fun androidx.activity.result.ActivityResultLauncher<Any?>.a(input: Any?) = launch(input)
internal val androidx.compose.ui.graphics.Color.a: Long get() = value.toLong()

// Link styles (SwitchFunction kind 18)
internal fun androidx.compose.ui.text.LinkAnnotation.b(): androidx.compose.ui.text.TextLinkStyles? = styles
internal val androidx.compose.ui.text.TextLinkStyles.a: SpanStyle? get() = style
internal val androidx.compose.ui.text.TextLinkStyles.b: SpanStyle? get() = focusedStyle
internal val androidx.compose.ui.text.TextLinkStyles.c: SpanStyle? get() = hoveredStyle
internal val androidx.compose.ui.text.TextLinkStyles.d: SpanStyle? get() = pressedStyle

/*
 * Holds the mutable state of one text editor. It keeps an edit processor that starts from empty
 * text and an empty range. Compose MutableState flags cover focus, handles, the toolbar, touch
 * mode and highlighting, and plain fields hold the session, coordinates and text. The optional
 * controller is handed straight to the ActionRunner. The accessor methods read Compose states, so
 * a caller inside composition or a snapshot observer is recomposed when those values change. Three
 * StateCallbacks keep a reference to this instance and differ only by their kind number.
 */
package app.layout

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.mutableStateOf
import app.ui.defaults.ValueCallback

class EditorState(
    var delegate: TextDelegate,
    val recomposeScope: RecomposeScope,
    val controller: c4.m3_2?,
) {
    /**
     * session, coordinates and text are plain fields that stay null until assigned after
     * construction, so writing them never triggers recomposition.
     */
    var session: r4.e0_2? = null
    var coordinates: z3.a0_2? = null
    var text: m4.g_2? = null
    val processor: r4.i_2
    val focusedState: MutableState<Boolean>
    val minHeightState: MutableState<z4.f_2>
    val layoutResultState: MutableState<LayoutResultHolder?>
    val handleState: MutableState<HandleState>
    val showToolbar: MutableState<Boolean>
    val showStartHandle: MutableState<Boolean>
    val showEndHandle: MutableState<Boolean>
    val showCursorHandle: MutableState<Boolean>
    /**
     * Starts true; as a plain Boolean rather than a MutableState, writes to it are not observed by
     * Compose.
     */
    var layoutStale: Boolean
    val touchMode: MutableState<Boolean>
    val actionRunner: ActionRunner
    val highlightOn: MutableState<Boolean>
    val justAutofilled: MutableState<Boolean>
    var valueListener: Function1<Any?, Any?>
    val valueChangeCallback: StateCallback
    val imeActionCallback: StateCallback
    val autofillCallback: StateCallback
    val highlightPaint: i3.h_2
    var selectionBackground: Long
    val previewRange: MutableState<m4.p0_2>
    val deletionRange: MutableState<m4.p0_2>

    init {
        val editProcessor = r4.i_2()
        val emptyText = m4.h_2.a
        val emptyRange = m4.p0_2.b
        // One empty range is shared by the initial value, previewRange and deletionRange, so all
        // three start equal.
        val initialValue = r4.z_2(emptyText, emptyRange, null)
        editProcessor.a_4 = initialValue
        // Built from the same empty text and initialValue.b, so the processor's two fields agree
        // before any edit is applied.
        editProcessor.b = r4.j_2(emptyText, initialValue.b)
        processor = editProcessor
        focusedState = mutableStateOf(false)
        minHeightState = mutableStateOf(z4.f_2(0f))
        layoutResultState = mutableStateOf<LayoutResultHolder?>(null)
        handleState = mutableStateOf(HandleState.None)
        showToolbar = mutableStateOf(false)
        showStartHandle = mutableStateOf(false)
        showEndHandle = mutableStateOf(false)
        showCursorHandle = mutableStateOf(false)
        layoutStale = true
        // touchMode is the only MutableState flag that starts true; every other Boolean state
        // starts false.
        touchMode = mutableStateOf(true)
        actionRunner = ActionRunner(controller)
        highlightOn = mutableStateOf(false)
        justAutofilled = mutableStateOf(false)
        valueListener = ValueCallback(10)
        // All three callbacks receive this while init is still running and are told apart only by
        // kind 2, 3 or 4.
        valueChangeCallback = StateCallback(this, 2)
        imeActionCallback = StateCallback(this, 3)
        autofillCallback = StateCallback(this, 4)
        highlightPaint = i3.g0_2.g()
        selectionBackground = i3.y_2.j.value.toLong()
        previewRange = mutableStateOf(emptyRange)
        deletionRange = mutableStateOf(emptyRange)
    }

    fun currentHandleState(): HandleState {
        return handleState.value
    }

    fun isFocused(): Boolean {
        return focusedState.value
    }

    // Only hands out the coordinates while they are still attached
    fun attachedCoordinates(): z3.a0_2? {
        // Copied to a local so the same instance is both checked and returned, even if the field
        // is reassigned meanwhile.
        val current = coordinates
        if (current != null && current.v()) {
            return current
        }
        return null
    }

    fun layoutResult(): LayoutResultHolder? {
        return layoutResultState.value
    }
}

/*
 * Groups many unrelated zero-argument callbacks into one class. The kind picks a branch, and the
 * captured arg and extra are cast to that branch's expected types, so a kind paired with the wrong
 * captures throws ClassCastException when invoked. The branches cover navigation guards, indexing
 * of alternative JSON names, sheet and event dispatch, coroutine and executor launches, and a
 * magnifier centre computed during text selection. Kind 2 returns a name map, kind 8 a match or
 * null, and kind 27 a PointOffset; every other branch returns Unit.
 */
package aiprofile.processing

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.domain.entities.ChatAction
import app.domain.entities.ChatSuggestion
import app.domain.entities.GenerationTemplate
import app.domain.entities.StyleInputPlaceholder
import app.chat.message.ChatMessageAction
import app.chat.message.ChatMessageEvent
import app.chat.message.ChatUiEvent
import app.chat.message.MicClicked
import chatscreen.ChatViewModel
import common.LinkOpener
import app.aiprofile.viewmodel.SuspendBlock
import drawing.NodeDrawScope
import events.EventSink
import feed.LinkItem
import flows.FlowScreenFragment
import app.generation.state.Generating as GenerationInProgress
import geometry.PointOffset
import helpers.buildPickRequest
import jsonsupport.JsonNamingSupport
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import launchers.PermissionRequester
import locals.SharedLocals
import media.MediaOption
import app.analytics.events.AiChatPickMediaEvent
import model.AnalyticsScreen
import app.analytics.events.SearchStubTapped
import app.analytics.events.UserFlow
import app.navigation.openMagicItem
import app.navigation.openTemplates
import nodes.LocalConsumerNode
import nodes.ShapeBackgroundNode
import permissions.Permissions
import picker.ImagePickFilter
import app.report.sheet.DismissReason
import app.navigation2.AppNavigator
import runnables.DispatchRunnable
import app.valbeza.screens.SearchComposeFragment
import sheets.SheetHidden
import sheets.SheetStateHolder
import sizes.PixelSize
import styleprocessing.StyleProcessingArgs
import styleprocessing.StyleProcessingFragment
import tasks.TaskSuspendLambda
import textfield.DragHandle
import textselection.FieldSelectionController
import upload.UploadHandler
import workdispatch.WorkDispatcher
import workids.WorkId
import worktokens.WorkToken

/** Parameterless callbacks; [kind] selects the behaviour, [arg] and [extra] are its captured values. */
class ProcessingSwitchLambda(val kind: Int, val arg: Any?, val extra: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val owner = arg as AiProfileProcessFragment
                val progress = extra as State<*>
                // Back-press guard: while generation is in progress the press is swallowed,
                // otherwise the app returns to the start screen.
                if (progress.value !is GenerationInProgress) {
                    (owner.navigator as AppNavigator).navigateToStart()
                }
                Unit
            }
            1 -> {
                val owner = arg as SearchComposeFragment
                val query = extra as State<*>
                val viewModel = owner.viewModel
                // The analytics event reads the view model's search flow, while navigation uses
                // the query State, so the two values come from separate sources.
                viewModel.analyticsRepository.track(SearchStubTapped(viewModel.searchQueryFlow.value))
                owner.navigator.openTemplates(customPrompt = query.value as String, userFlow = AnalyticsScreen.SEARCH)
                Unit
            }
            2 -> {
                val descriptor = arg as SerialDescriptor
                val json = extra as Json
                // Builds a map from each alternative JSON name to the index of the element that
                // declares it.
                val index = LinkedHashMap<String, Int>()
                JsonNamingSupport.prepare(descriptor, json)
                for (i in 0 until descriptor.elementsCount) {
                    // singleOrNull skips any element that has more than one JsonNames annotation,
                    // as well as elements with none.
                    descriptor.getElementAnnotations(i).filterIsInstance<JsonNames>().singleOrNull()?.names?.forEach { name ->
                        val elementType = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                        // A name seen before throws, including a name repeated within one element.
                        // For example, element 0 names ["a","b"] and element 1 names ["b"] give
                        // index {a:0, b:0} after element 0; element 1's "b" then throws, citing
                        // elements 1 and 0.
                        if (index.containsKey(name)) {
                            throw SerializationException(
                                "The suggested name '" + name + "' for " + elementType + " " + descriptor.getElementName(i) +
                                    " is already one of the names for " + elementType + " " +
                                    descriptor.getElementName(index.getValue(name)) + " in " + descriptor
                            )
                        }
                        index[name] = i
                    }
                }
                // When no names are found, an empty map is returned instead of the LinkedHashMap.
                if (index.isEmpty()) emptyMap<String, Int>() else index
            }
            3 -> {
                val action = arg as () -> Any?
                val progress = extra as State<*>
                // Same in-progress guard as kind 0, but it runs an arbitrary captured action
                // instead of navigating.
                if (progress.value !is GenerationInProgress) {
                    action()
                }
                Unit
            }
            4 -> {
                val owner = arg as StyleProcessingFragment
                val confirmed = extra as State<*>
                // The cast requires a non-null Boolean. True opens the magic item from the
                // fragment's arguments, tagged STYLE_PROCESSING; false returns to start.
                if (confirmed.value as Boolean) {
                    val navigator = owner.navigator
                    val item = (owner.argsLazy.value as StyleProcessingArgs).magicItem
                    val screen = AnalyticsScreen.STYLE_PROCESSING
                    (navigator as AppNavigator).openMagicItem(item, screen)
                } else {
                    (owner.navigator as AppNavigator).navigateToStart()
                }
                Unit
            }
            5 -> {
                val scope = arg as CoroutineScope
                val handler = extra as UploadHandler
                scope.launch(block = TaskSuspendLambda(handler, null, 16))
                Unit
            }
            6 -> {
                val opener = arg as LinkOpener
                val link = (extra as LinkItem).link
                // !! throws NullPointerException when the item has no link.
                opener.open(link!!)
                Unit
            }
            7 -> {
                val holder = arg as SheetStateHolder
                val action = extra as () -> Any?
                holder.state.value = SheetHidden
                action()
                Unit
            }
            8 -> {
                val regex = arg as Regex
                val input = extra as CharSequence
                // Searches from index 0 and returns null when nothing matches.
                regex.find(input, 0)
            }
            9 -> {
                (arg as EventSink).push(extra)
                Unit
            }
            10 -> {
                val owner = arg as FlowScreenFragment
                val flow = extra as State<*>
                val navigator = owner.navigator
                // The navigation route is the key of the UserFlow currently held in the State.
                val route = (flow.value as UserFlow).key
                (navigator as AppNavigator).navigate(route)
                Unit
            }
            11 -> {
                (arg as (Any?) -> Any?)(extra as MediaOption)
                Unit
            }
            12 -> {
                val node = arg as ShapeBackgroundNode
                val scope = extra as NodeDrawScope
                // Recomputes the node's outline from the current canvas size, layout direction and
                // density scope, and stores it on the node.
                node.outline = node.shape.createOutline(scope.canvasScope.currentSize(), scope.layoutDirection, scope)
                Unit
            }
            13 -> {
                (arg as Ref.ObjectRef<Any?>).element =
                    com.google.protobuf.e6_2.f(extra as LocalConsumerNode, SharedLocals.local)
                Unit
            }
            14 -> {
                (arg as (Any?) -> Any?)((extra as Ref.ObjectRef<*>).element)
                Unit
            }
            15 -> {
                (arg as (Any?, Any?, Any?) -> Any?)(extra as ChatMessageEvent, DismissReason.OTHER, null)
                Unit
            }
            16 -> {
                (arg as (Any?) -> Any?)(extra as ChatMessageEvent)
                Unit
            }
            17 -> {
                val event = arg as ChatUiEvent
                (extra as MutableState<Any?>).value = event
                Unit
            }
            18 -> {
                (arg as (Any?) -> Any?)((extra as Map.Entry<*, *>).key)
                Unit
            }
            19 -> {
                (arg as (Any?) -> Any?)(extra as StyleInputPlaceholder)
                Unit
            }
            20 -> {
                val viewModel = arg as ChatViewModel
                val launcher = extra as PermissionRequester
                viewModel.analytics.track(AiChatPickMediaEvent.instance)
                // The pick is tracked first, then the picker is launched with the image filter.
                launcher.launch(buildPickRequest(ImagePickFilter))
                Unit
            }
            21 -> {
                val viewModel = arg as ChatViewModel
                val context = extra as Context
                // The view model receives the current RECORD_AUDIO grant status inside the event,
                // not a permission request.
                viewModel.onEvent(MicClicked(Permissions.isGranted(context, "android.permission.RECORD_AUDIO")))
                Unit
            }
            22 -> {
                (arg as (Any?) -> Any?)((extra as MutableIntState).intValue)
                Unit
            }
            23 -> {
                (arg as (Any?) -> Any?)(extra as ChatAction)
                Unit
            }
            24 -> {
                (arg as (Any?) -> Any?)(extra as GenerationTemplate)
                Unit
            }
            25 -> {
                (arg as (Any?) -> Any?)(extra as ChatSuggestion)
                Unit
            }
            26 -> {
                val scope = arg as CoroutineScope
                val block = extra as SuspendBlock
                // UNDISPATCHED runs the block on the calling thread until its first suspension
                // point.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = TaskSuspendLambda(block, null))
                Unit
            }
            27 -> {
                val controller = arg as FieldSelectionController
                // The high 32 bits of the packed size hold the magnifier width.
                val magnifierSize = ((extra as MutableState<*>).value as PixelSize).packed
                val dragPosition = controller.currentDragPosition()
                // Packed bits of an unspecified offset.
                var center = 9205357640488583168L
                // The centre stays unspecified when there is no drag position, the text is empty,
                // or no handle, field state, layout or text is available.
                if (dragPosition != null) {
                    val dragPacked = dragPosition.packed
                    val transformedText = controller.transformedText()
                    if (transformedText != null && transformedText.text.length != 0) {
                        val handle = controller.draggingHandle.value as DragHandle?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // Selection packs its start in the high 32 bits and its end in the
                                // low 32 bits; the cursor and the start handle both use the start.
                                DragHandle.CURSOR, DragHandle.SELECTION_START -> controller.value().selection shr 32
                                DragHandle.SELECTION_END -> controller.value().selection and 0xffffffffL
                            }.toInt()
                            val fieldState = controller.state
                            if (fieldState != null) {
                                val layoutProxy = fieldState.layoutResult()
                                if (layoutProxy != null) {
                                    val currentState = controller.state
                                    if (currentState != null) {
                                        val text = currentState.textDelegate.text
                                        if (text != null) {
                                            // The raw offset is mapped into transformed text and
                                            // clamped to [0, length], so lineForOffset always
                                            // receives a valid offset.
                                            val offset = controller.offsetMapping.originalToTransformed(rawOffset)
                                                .coerceIn(0, text.text.length)
                                            // The drag point is converted to inner text
                                            // coordinates, and its x is taken from the high 32
                                            // bits as float bits.
                                            val dragX = Float.fromBits((layoutProxy.toInnerCoordinates(dragPacked) shr 32).toInt())
                                            val layout = layoutProxy.value
                                            val paragraphs = layout.paragraphs
                                            val line = paragraphs.lineForOffset(offset)
                                            val lineLeft = layout.lineLeft(line)
                                            val lineRight = layout.lineRight(line)
                                            // x is clamped to the line's horizontal extent. min
                                            // and max are used because lineLeft may exceed
                                            // lineRight.
                                            val centerX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                            // With width 100 the limit is 50. A drag at x 300 on a
                                            // line spanning 0 to 200 gives centreX 200 and
                                            // distance 100, which exceeds 50, so the centre stays
                                            // unspecified. A drag at x 230 gives distance 30, so
                                            // the centre is set. A zero-size magnifier always
                                            // passes the test.
                                            if (PixelSize.isEqual(magnifierSize, 0L) ||
                                                !(abs(dragX - centerX) > (magnifierSize shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = paragraphs.lineTop(line)
                                                // The vertical centre is the midpoint between the
                                                // line's top and bottom.
                                                val centerY = (paragraphs.lineBottom(line) - lineTop) / 2 + lineTop
                                                // Packs the x float bits high and the y float bits
                                                // low, the same layout used to read the drag
                                                // position.
                                                center = (centerX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                PointOffset(center)
            }
            28 -> {
                val dispatcher = arg as WorkDispatcher
                val token = extra as WorkToken
                // The token is handed to the dispatcher's executor wrapped in a runnable, instead
                // of being handled inline here.
                dispatcher.executor().execute(DispatchRunnable(13, dispatcher, token))
                Unit
            }
            else -> {
                val dispatcher = arg as WorkDispatcher
                val workId = extra as WorkId
                dispatcher.executor().execute(DispatchRunnable(14, dispatcher, workId))
                Unit
            }
        }
    }

    /**
     * Convenience constructor that fixes the kind at 26, so the scope and block go to the
     * UNDISPATCHED launch branch.
     */
    constructor(scope: CoroutineScope, block: SuspendBlock) : this(26, scope, block)
}

/*
 * Packs many small, unrelated callbacks into one Function1, picking the body to run from kind. The
 * two captured values sit in first and second, and the runtime argument comes in as arg. Each
 * branch casts these three to the types it expects, so a mismatched construction fails with a cast
 * exception only when invoked. Some branches forward to Compose runtime helpers, some handle
 * screen events, drawing or child placement, and several register an object and return a
 * DisposeAction that holds the same pair for later cleanup.
 */
package app.ui.callbacks

import app.ui.compose.StoryBoardScreen
import app.ui.compose.SwitchingLambda
import app.domain.entities.GenerationTemplate
import app.domain.repositories.AnalyticsRepository
import app.core.MediaRequests
import app.core.ThreadChecks
import app.chat.components.TemplateMapper
import app.layout.ChildPlacement
import app.layout.HighlightState
import app.layout.LinkInteractionState
import app.layout.LinkStyleScope
import app.layout.PathClipShape
import app.layout.TextLinkController
import app.ai.profile.ProfileScreen
import app.ui.picker.PersonAction
import app.generation.state.GeneratedImage
import app.media.StartupEffects
import app.purchases.PurchaseCompletionTask
import app.analytics.events.GenerationSource
import app.analytics.events.PaywallError
import app.analytics.events.PaywallPlacement
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallPurchaseEvent
import app.analytics.events.PaywallSource
import app.analytics.events.Person
import app.analytics.events.PurchaseCompleted
import app.analytics.events.PurchaseNotCompleted
import app.analytics.events.PurchaseResult
import app.analytics.events.StoryBoardAdsBuilderEvent
import app.analytics.events.StoryBoardAdsBuilderInput
import app.analytics.events.SubscriptionInfo
import app.settings.SettingsViewModel
import app.textselection.DrawPath
import app.textselection.FillBrush
import app.textselection.LayerScope
import app.textselection.LayerScopeImpl
import app.textselection.PathOutline
import app.di.HostAttachment
import app.di.HostCoroutine
import app.di.HostListener
import app.di.OverlayEntry
import app.di.OverlayHost
import app.di.OverlayRegistry
import app.ui.text.AnnotatedRange
import app.ui.text.StyledTextBuilder
import app.ui.text.TextLayout
import app.ui.text.TextLink
import app.navigation.NavigatingScreen
import app.navigation.Navigator
import app.collections.TrackedValues
import app.contracts.ImageMediaType
import app.coroutines.BackgroundJob
import app.coroutines.Launchers
import app.coroutines.StartMode
import app.coroutines.TaskScope
import app.disposal.EmptyDisposal
import app.drawing.DrawCommands
import app.effects.DisposeAction
import app.errors.UnmatchedBranchException
import app.geometry.PackedOffset
import app.imageview.ControlledImageView
import app.imageview.ImageController
import app.imageview.ScaleMode
import app.input.FieldValue
import app.interaction.InteractionSink
import app.interaction.MutableInteractionSink
import app.interaction.ReleaseInteraction
import app.interaction.StopInteraction
import app.node.NodeDrawScope
import app.options.ChoiceOption
import app.placement.PlaceableItem
import app.placement.PlacementContext
import app.remix.RemixScreen
import app.result.ResultLauncher
import app.styles.StyleItem
import app.util.Utils
import androidx.compose.runtime.Recomposer
import composeutil.SnapshotObserverKt
import androidx.compose.runtime.changelist.Operations
import composeutil.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import android.content.Context
import android.os.Parcel
import android.view.ViewGroup
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function0
import kotlin.Unit
import kotlin.Pair
import kotlin.text.MatchResult
import kotlin.jvm.internal.Ref

/**
 * Function1 whose behaviour is selected by [kind]; [first] and [second] hold the captured values.
 */
class SwitchingFunction1(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Builds kind 10, storing the annotated range as first and the link interaction state as
     * second, which is the order branch 10 casts them in.
     */
    constructor(controller: TextLinkController, range: AnnotatedRange, state: LinkInteractionState) : this(10, range, state)
    /**
     * Stores the callback as first and the value as second, the reverse of the parameter order,
     * because branch 6 reads first as the callback and second as the previous value.
     */
    constructor(value: FieldValue, callback: Function1<Any?, Any?>) : this(6, callback, value)

    /**
     * Most branches return Unit. Kinds 9, 18, 20, 21 and 22 return a DisposeAction, kind 19
     * returns EmptyDisposal, kind 24 returns an empty string and kind 25 returns the created view.
     * Kinds 0 and 2 to 5 return whatever their helper returns.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> SnapshotObserverKt.b(first as Function1<Any?, Any?>, second as Function1<Any?, Any?>, arg)
            1 -> {
                // The input is saved on the screen before the event is sent and the image picker
                // is launched, so the screen already holds it when both run.
                val screen = first as StoryBoardScreen
                val launcher = second as ResultLauncher
                val input = arg as StoryBoardAdsBuilderInput
                screen.storyBoardInput = input
                val viewModel = screen.viewModel()
                viewModel.eventSink.send(StoryBoardAdsBuilderEvent(input.id, input.required))
                launcher.launch(MediaRequests.forType(ImageMediaType.instance))
                Unit
            }
            // Kinds 2 to 5 pass the captured pair plus arg straight to static helpers. Kind 5
            // casts arg to a non-null Int, so a null arg throws there.
            2 -> Recomposer.g(first as Recomposer, second as Throwable?, arg as Throwable?)
            3 -> Recomposer.b(first as ControlledComposition, second as TrackedValues, arg)
            4 -> composeutil.OperationsLambdas.a(first as Operations, second as String, arg)
            5 -> `SnapshotStateList$Companion$CREATOR$1`.a(first as Parcel, second as ClassLoader?, arg as Int)
            6 -> {
                // The previous value is fixed when the object is built and never updated. The
                // callback runs only when arg differs by equals, for example null then "a" calls
                // it with "a", while null then null does not call it.
                val previous = second as FieldValue?
                val current = arg as FieldValue?
                if (previous != current) (first as Function1<Any?, Any?>).invoke(current)
                Unit
            }
            7 -> {
                val highlightState = first as HighlightState
                val brush = second as FillBrush
                val drawScope = arg as NodeDrawScope
                // Content is drawn first so the fill lands on top of it. Either flag's value must
                // be a non-null Boolean, or the cast throws.
                drawScope.drawContent()
                if (highlightState.highlighted.value as Boolean || (highlightState.selected.value as Boolean)) DrawCommands.fillRect(drawScope, brush, 0L, 0L, 0.0f, null, 126)
                Unit
            }
            8 -> {
                val measurables = first as List<*>
                val placement = second as ChildPlacement
                val scope = arg as PlacementContext
                // A null result places nothing. Each offset lambda is invoked at placement time,
                // so it yields the current offset, and a pair without one is placed at packed
                // offset 0L.
                val placements = Utils.collectPlacements(measurables, placement.offsetProvider as Function0<*>)
                if (placements != null) {
                    for (item in placements) {
                        val pair = item as Pair<*, *>
                        val offset = pair.second as Function0<*>?
                        PlacementContext.place(scope, pair.first as PlaceableItem, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            9 -> {
                val state = first as MutableState<*>
                val interactionSink = second as InteractionSink
                // Nothing happens at invoke time. All work is left to the returned DisposeAction,
                // which captures the same state and sink.
                return DisposeAction(2, state, interactionSink)
            }
            10 -> {
                val range = first as AnnotatedRange
                // Bits 1, 2 and 4 select the focused, hovered and pressed styles. They are merged
                // in that order on top of the base style, so later states win. With flags 5, the
                // focused style merges onto the base, the missing hovered style merges as null,
                // and the pressed style merges last. With flags 0, only the base style comes
                // through.
                val flags = (second as LinkInteractionState).interactionFlags
                val styleScope = arg as LinkStyleScope
                val link = range.item as TextLink
                val styles = link.linkStyles()
                val baseStyle = styles?.style
                var focusedStyle = if ((flags.intValue and 1) != 0) link.linkStyles()?.focusedStyle else null
                if (baseStyle != null) {
                    focusedStyle = baseStyle.merge(focusedStyle)
                }
                var hoveredStyle = if ((flags.intValue and 2) != 0) link.linkStyles()?.hoveredStyle else null
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.merge(hoveredStyle)
                }
                val pressedStyle = if ((flags.intValue and 4) != 0) link.linkStyles()?.pressedStyle else null
                val mergedStyle = if (hoveredStyle != null) hoveredStyle.merge(pressedStyle) else pressedStyle
                // The builder works over the original text, and SwitchingLambda applies the merged
                // style and range to its annotations. The built result replaces the scope's result
                // and leaves the original untouched.
                val ref = Ref.BooleanRef()
                val text = styleScope.original
                val action = SwitchingLambda(ref, range, mergedStyle, 4)
                val builder = StyledTextBuilder(text)
                builder.transformAnnotations(action)
                styleScope.result = builder.build()
                Unit
            }
            11 -> {
                val controller = first as TextLinkController
                val range = second as AnnotatedRange
                val layerScope = arg as LayerScope
                val text = controller.text
                val layoutState = controller.layoutState
                val layout = layoutState.value as TextLayout?
                val layoutText = layout?.layoutInput?.text
                // A path is built only when the controller's text equals the text the current
                // layout was made from, so a layout left over from older text adds no clip.
                val path = if (text == layoutText) {
                    val currentLayout = layoutState.value as TextLayout?
                    currentLayout?.let { current ->
                        val paragraphs = current.paragraphs
                        val visibleRange = TextLinkController.visibleRange(range, current)
                        // A range with no visible part gives no path, and the layer is then left
                        // unclipped.
                        visibleRange?.let {
                            val end = it.end
                            val start = it.start
                            val linkPath = current.pathForRange(start, end)
                            val startBox = current.boundingBox(start)
                            // The end index is exclusive, so the last character is end - 1. For
                            // start 3 and end 8, boxes are read at offsets 3 and 7.
                            val lastIndex = end - 1
                            val endBox = current.boundingBox(lastIndex)
                            // When the link sits on one line, left is the smaller left edge of its
                            // first and last boxes. A link that spans lines uses 0, the left edge
                            // of the layout.
                            val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(lastIndex)) Math.min(endBox.left, startBox.left) else 0.0f
                            val top = startBox.top
                            // Packs (left, top) into one offset and flips the sign of both halves
                            linkPath.translate(((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)) xor -0x7fffffff80000000L)
                            linkPath
                        }
                    }
                } else null

                val clipShape = path?.let { PathClipShape(it) }
                clipShape?.let {
                    // Requires the concrete LayerScopeImpl. The shape is set before clipping is
                    // switched on.
                    val scopeImpl = layerScope as LayerScopeImpl
                    scopeImpl.setShape(clipShape)
                    scopeImpl.setClip(true)
                }
                Unit
            }
            12 -> {
                val placed = first as List<*>?
                val deferred = second as List<*>?
                val scope = arg as PlacementContext
                // Pairs with fixed offsets are placed first, then the deferred ones, whose offsets
                // are computed as they are placed. Either list may be null and is then skipped.
                if (placed != null) {
                    for (item in placed) {
                        val pair = item as Pair<*, *>
                        PlacementContext.place(scope, pair.first as PlaceableItem, (pair.second as PackedOffset).packedValue)
                    }
                }
                if (deferred != null) {
                    for (item in deferred) {
                        val pair = item as Pair<*, *>
                        val offset = pair.second as Function0<*>?
                        PlacementContext.place(scope, pair.first as PlaceableItem, if (offset != null) (offset.invoke() as PackedOffset).packedValue else 0L)
                    }
                }
                Unit
            }
            13 -> {
                val screen = first as ProfileScreen
                val state = second as State<*>
                val image = arg as GeneratedImage
                val viewModel = screen.viewModel()
                val currentValue = state.value as GeneratedImage?
                viewModel.selectedImage.update(if (image == currentValue) null else image)
                Unit
            }
            14 -> {
                val people = first as List<*>
                val function = second as Function2<Any?, Any?, Any?>
                val personId = arg as String
                (people.firstOrNull { (it as Person).id == personId } as Person?)?.let {
                    function.invoke(it, PersonAction.TRY_STYLE)
                }
                Unit
            }
            15 -> {
                val onSelect = first as Function2<Any?, Any?, Any?>
                val state = second as MutableState<Any?>
                val option = arg as ChoiceOption
                // OTHER does not reach onSelect. It only sets the flag state to true, while every
                // other option is passed on with a null second argument.
                if (option == ChoiceOption.OTHER) {
                    state.value = true
                } else {
                    onSelect.invoke(option, null)
                }
                Unit
            }
            16 -> {
                val effects = first as StartupEffects
                val job = second as BackgroundJob
                // Removes this job's entry under the startup delay key from pendingJobs.
                effects.pendingJobs.remove("startup_effect_delay", job)
                Unit
            }
            17 -> {
                val viewModel = first as SettingsViewModel
                val product = second as PaywallProduct
                val result = arg as PurchaseResult
                // A completed purchase starts the completion task in the view model's scope. A
                // result that did not complete sets the error state and records an analytics
                // event. Any other result type throws UnmatchedBranchException.
                if (result is PurchaseCompleted) {
                    Launchers.launch(viewModel.viewModelScope, null, null, PurchaseCompletionTask(viewModel, product, null, 3) as kotlin.Function2<*, *, *>, 3)
                } else if (result is PurchaseNotCompleted) {
                    val errorState = viewModel.paywallError
                    // A cancelled purchase clears the error to NONE instead of reporting
                    // PURCHASE_FAILED, though the event still records the cancel flag.
                    errorState.replace(null, if (result.cancelled) PaywallError.NONE else PaywallError.PURCHASE_FAILED)
                    val analytics: AnalyticsRepository = viewModel.analytics
                    val paywallContext = Utils.paywallContext(PaywallSource.SETTINGS_PAYWALL)
                    val price = product.price
                    val subscription = viewModel.subscriptionSource.current.value as SubscriptionInfo?
                    analytics.trackEvent(PaywallPurchaseEvent(paywallContext, PaywallPlacement.SETTINGS_PAYWALL, product.productId, price.amount.toFloat().toString(), price.currency, result.errorCode, result.errorMessage, result.cancelled, subscription?.identifier ?: ""))
                } else {
                    throw UnmatchedBranchException(0)
                }
                Unit
            }
            18 -> {
                val registry = first as OverlayRegistry
                val entry = second as OverlayEntry
                // hasEntries is set to true on every registration, even when entries were already
                // present. The returned DisposeAction holds the registry and entry for cleanup.
                registry.entries.add(entry)
                registry.hasEntries.value = true
                return DisposeAction(4, registry, entry)
            }
            19 -> {
                val scope = first as TaskScope
                val host = second as OverlayHost
                // UNDISPATCHED starts the host coroutine right away on the calling thread, until
                // its first suspension. The returned disposal is EmptyDisposal, not a
                // DisposeAction.
                Launchers.launch(scope, null, StartMode.UNDISPATCHED, HostCoroutine(host, null), 1)
                return EmptyDisposal(1)
            }
            20 -> {
                val host = first as OverlayHost
                val child = second as OverlayHost
                // The child is added at once, and the returned DisposeAction keeps the host and
                // child pair.
                host.children.add(child)
                return DisposeAction(5, host, child)
            }
            21 -> {
                val host = first as OverlayHost
                val attachment = second as HostAttachment
                // Unlike kinds 20 and 22, nothing is added here. Only the DisposeAction holding
                // the host and attachment is returned.
                return DisposeAction(6, host, attachment)
            }
            22 -> {
                val host = first as OverlayHost
                val listener = second as HostListener
                // The listener is registered before the DisposeAction that carries it is returned.
                host.listeners.add(listener)
                return DisposeAction(7, host, listener)
            }
            23 -> {
                val screen: NavigatingScreen = first as RemixScreen
                val state = second as State<*>
                val style = arg as StyleItem
                val navigator = screen.navigator()
                val template: GenerationTemplate = TemplateMapper.toTemplate(style.template)
                val source = GenerationSource.CREATE_VALBETOR
                // The person read from state may be null and is passed to the navigator as is.
                Navigator.open(navigator, template, state.value as Person?, null, null, null, source, 28)
                Unit
            }
            24 -> {
                val firstStart = first as Ref.IntRef
                val lastEnd = second as Ref.IntRef
                val matchResult = arg as MatchResult
                // Meant as a regex replace transform. -1 marks that no match has been seen, so
                // only the first match sets the start, while every match moves the end past
                // itself. For matches 2..4 and 9..10, the start becomes 2 and the end 11, and each
                // match is replaced with "".
                if (firstStart.element == -1) {
                    firstStart.element = matchResult.range.first
                }
                lastEnd.element = matchResult.range.last + 1
                ""
            }
            25 -> {
                val controller = first as ImageController
                val lifecycleSource = second as androidx.lifecycle.z_2
                val context = arg as Context
                val view = ControlledImageView(context)
                // -1 for both sizes is MATCH_PARENT, so the view fills its parent.
                val layoutParams = ViewGroup.LayoutParams(-1, -1)
                view.setLayoutParams(layoutParams)
                view.setScaleType(ScaleMode.FILL_CENTER)
                view.setController(controller)
                // The thread check runs before the controller's lifecycle source is set and it is
                // refreshed.
                ThreadChecks.assertMainThread()
                controller.lifecycleSource = lifecycleSource
                controller.refresh(null)
                return view
            }
            26 -> {
                val sink = first as InteractionSink
                val interaction = second as ReleaseInteraction
                (sink as MutableInteractionSink).emit(interaction)
                Unit
            }
            27 -> {
                val path = first as DrawPath
                val brush = second as FillBrush
                val drawScope = arg as NodeDrawScope
                // The path fill is drawn over the content.
                drawScope.drawContent()
                DrawCommands.fillPath(drawScope, path, brush, 0.0f, null, 60)
                Unit
            }
            28 -> {
                val outline = first as PathOutline
                val brush = second as FillBrush
                val drawScope = arg as NodeDrawScope
                drawScope.drawContent()
                // Same as kind 27, but the path comes from the outline.
                DrawCommands.fillPath(drawScope, outline.path, brush, 0.0f, null, 60)
                Unit
            }
            else -> {
                // Any kind not matched above, including negative values and values past 28, emits
                // a stop interaction.
                val sink = first as InteractionSink
                val interaction = second as StopInteraction
                (sink as MutableInteractionSink).emit(interaction)
                Unit
            }
        }
    }
}

/*
 * A single Function1 implementation that runs one of many unrelated behaviours, chosen by the case
 * index and applied to a receiver captured at construction. The secondary constructor takes the
 * index first and discards its third argument. Each case casts both target and value to the types
 * it expects, so a mismatch throws ClassCastException. Most cases perform a side effect
 * (navigation, state writes, analytics, serial descriptor building) and return Unit. Others return
 * computed values: strings, a clamped delta, true, or the target itself. Case 20 expects its
 * target to be another instance of this class, so instances can be chained.
 */
package androidx.compose.runtime.saveable

import aiprofile.processing.AiProfileProcessFragment
import analytics.AnalyticsScreen
import app.analytics.events.MagicCellItemClicked
import app.analytics.events.SearchItemTappedEvent
import app.analytics.events.UserProfile
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import animation.AnimationScope
import app.domain.entities.Magic
import dashboard.DashboardCell
import dashboard.MagicCellItem
import contextmenu.ContextMenuDataNode
import contextmenu.ContextMenuNode
import app.ui.compose3.DashboardFragment
import dashboard.PaywallLoading
import app.identity.DemographicType
import descriptors.ElementTable
import dispatch.DispatchHost
import effects.ClockEffect
import events.EventDispatcher
import generation.GenerationProgress
import input.InputEvent
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import layout.HandleType
import layout.OffsetBounds
import menu.ContextMenuRequest
import navigation.openPicker
import app.navigation2.AppNavigator
import picker.CellPicker
import platform.ClockEffectResult
import app.dashboard.ProcessScreen
import app.dashboard.ProcessViewModel
import app.realtime.TranscriptError
import app.realtime.TranscriptEvent
import app.review.InAppReviewHelper
import reviews.ReviewData
import screens.BackHandlingFragment
import app.valbeza.screens.SearchComposeFragment
import serialization.PolymorphicHolder
import serializers.AnnotationHolder
import serializers.IndexedDescriptors
import serializers.ThreeSerializers
import settings.SettingsHolder
import tasks.CancellableTask
import textselection.AnchorPosition
import textselection.CursorHandle
import app.textselection.CursorOption
import textselection.PointerMode

/**
 * Function object whose behaviour is picked by [caseIndex]; [target] is the captured receiver.
 */
class TaggedDispatchFunction(
    @JvmField val target: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    // the third argument is accepted but not stored
    constructor(caseIndex: Int, target: Any?, @Suppress("UNUSED_PARAMETER") extra: Any?) : this(target, caseIndex)

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any index outside 0..28 falls through to the else branch, which treats the target as a
        // SettingsHolder.
        when (caseIndex) {
            // lambda body generated for RememberSaveable.kt
            0 -> return a(target as Saver<Any?, Any>, value as MutableState<Any?>)
            // The incoming value is ignored, and the task is cancelled with a null cause.
            1 -> {
                (target as CancellableTask).cancel(null)
                return Unit
            }
            // The value is ignored, and the fragment's navigator only moves up one level.
            2 -> {
                ((target as BackHandlingFragment).navigator as AppNavigator).navigateUp()
                return Unit
            }
            3 -> {
                val context = target as Context
                val type = value as DemographicType
                // Returns the localized text for the demographic type's title resource, resolved
                // through the captured context.
                return context.getString(type.title)
            }
            4 -> {
                // A null manager makes this case do nothing.
                val manager = target as FragmentManager?
                val view = value as FragmentContainerView
                if (manager != null) {
                    val fragment = manager.findFragmentById(view.id)
                    // Removal is skipped once the manager's state is saved, because committing a
                    // transaction after that point throws IllegalStateException; commitNow applies
                    // the removal synchronously instead of scheduling it.
                    if (fragment != null && !manager.isStateSaved) {
                        val transaction = manager.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commitNow()
                    }
                }
                return Unit
            }
            5 -> {
                val cursor = target as CursorHandle
                (value as AnimationScope).animate(
                    PointerMode.Primary,
                    CursorOption(HandleType.Cursor, cursor.position(), AnchorPosition.Middle, true),
                )
                return Unit
            }
            6 -> {
                val bounds = target as OffsetBounds
                var delta = value as Float
                val offset = bounds.offset
                // The returned delta is the amount actually consumed. With offset 10, maxOffset 50
                // and delta 45, newOffset is 55, so delta becomes 40, the offset ends at 50 and 40
                // is returned. With delta -15, newOffset is -5, so delta becomes -10 and the
                // offset ends at 0.
                val newOffset = offset.floatValue + delta
                val maxOffset = bounds.maxOffset
                // clamp the consumed delta so the offset stays within [0, maxOffset]
                if (newOffset > maxOffset.floatValue) {
                    delta = maxOffset.floatValue - offset.floatValue
                } else if (newOffset < 0.0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                return delta
            }
            7 -> {
                val holder = target as PolymorphicHolder<*>
                val builder = value as ClassSerialDescriptorBuilder

                // Elements are indexed in the order they are added, so "type" is index 0 and
                // "value" is index 1.
                builder.element("type", String.serializer().descriptor)
                // The descriptor name embeds the class's simple name; if that name is null, string
                // concatenation inserts the text "null".
                val name = "kotlinx.serialization.Polymorphic<" + holder.kClass.simpleName + ">"
                builder.element("value", buildSerialDescriptor(name, SerialKind.CONTEXTUAL))
                builder.annotations = holder.annotations
                return Unit
            }
            8 -> {
                val fragment = target as DashboardFragment
                val profile = value as UserProfile

                val viewModel = fragment.viewModel
                // The paywall state is set to loading synchronously, before the coroutine starts,
                // so the loading state is already visible while applyUserProfile runs; the
                // launched work is tied to viewModelScope.
                viewModel.paywallState.value = PaywallLoading
                viewModel.viewModelScope.launch {
                    viewModel.applyUserProfile(profile)
                }
                return Unit
            }
            9 -> {
                val table = target as ElementTable
                val index = value as Int

                // The index must be valid for both the names list and the descriptors list; the
                // result has the form "name: serialName".
                return table.names[index] + ": " + table.descriptors[index].serialName
            }
            10 -> {
                val scope = target as ProducerScope<Any?>
                val event = value as TranscriptEvent

                // trySend does not suspend and its result is ignored. An error event is still sent
                // first and only then is the channel closed, so a consumer can receive the error
                // before the close.
                scope.trySend(event)
                if (event is TranscriptError) {
                    scope.close(null)
                }
                return Unit
            }
            11 -> {
                (target as InAppReviewHelper).reviewInfo = value as ReviewData

                return Unit
            }
            12 -> {
                val holder = target as AnnotationHolder
                val builder = value as ClassSerialDescriptorBuilder

                // Only the annotations are copied onto the builder; no elements are added here.
                builder.annotations = holder.annotations
                return Unit
            }
            13 -> {
                val descriptors = target as IndexedDescriptors
                val index = value as Int

                return descriptors.names[index] + ": " + descriptors.descriptorAt(index).serialName
            }
            14 -> {
                val serializers = target as ThreeSerializers
                val builder = value as ClassSerialDescriptorBuilder

                // The three elements get indices 0, 1 and 2 in this order.
                builder.element("first", serializers.first.descriptor)
                builder.element("second", serializers.second.descriptor)
                builder.element("third", serializers.third.descriptor)
                return Unit
            }
            15 -> {
                val drawable = target as Drawable
                with(value as DrawScope) {
                    val canvas = drawContext.canvas
                    // The bounds are reset on every draw to the scope's current size, with width
                    // and height truncated to whole pixels.
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(canvas.nativeCanvas)
                }
                return Unit
            }
            16 -> {
                val fragment = target as AiProfileProcessFragment
                val magic = value as Magic

                (fragment.navigator as AppNavigator).navigateToStart()
                (fragment.navigator as AppNavigator).navigateToMultiresult(magic)
                return Unit
            }
            17 -> {
                val fragment = target as SearchComposeFragment
                val item = value as DashboardCell

                val viewModel = fragment.viewModel
                // The section may be null, and the tapped event then carries a null category id.
                val section = viewModel.dashboardRepository.findSectionByItemId(item.itemId)
                val analyticsRepository = viewModel.analyticsRepository
                // Both analytics events are tracked before the picker opens; the clicked event
                // passes item.id as both its first and third arguments.
                analyticsRepository.trackEvent(
                    SearchItemTappedEvent(
                        viewModel.searchQuery.value,
                        item.source,
                        item.styleName,
                        item.itemId,
                        section?.categoryId,
                    ),
                )
                analyticsRepository.trackEvent(
                    MagicCellItemClicked(
                        item.id,
                        item.itemId,
                        item.id,
                        item.source,
                        item.isFineTunable,
                        item.isFree,
                        AnalyticsScreen.SEARCH,
                        item.outputMediaType,
                        item.tags,
                    ),
                )
                fragment.navigator.openPicker(item.magic, AnalyticsScreen.SEARCH)
                return Unit
            }
            18 -> {
                val node = target as ContextMenuNode
                val request = value as ContextMenuRequest

                // The context is read from the composition local at invoke time, not captured when
                // the node is created.
                node.callback.invoke(request, node.currentValueOf(LocalContext))
                return Unit
            }
            19 -> {
                val request = target as ContextMenuRequest
                (value as (ContextMenuRequest) -> Any?).invoke(request)

                return Unit
            }
            20 -> {
                val callback = target as TaggedDispatchFunction
                val node = value as TraversableNode

                // Any traversed node that is not a ContextMenuDataNode fails immediately with the
                // message below.
                if (node !is ContextMenuDataNode) {
                    throw IllegalStateException(
                        "TextContextMenuDataNode.TraverseKey key must only be attached " +
                            "to instances of TextContextMenuDataNode.",
                    )
                }
                callback.invoke(node.builder)
                // After the node's builder is handed to the chained callback, this case always
                // returns true.
                return true
            }
            21 -> {
                val screen = target as ProcessScreen
                val magic = value as Magic

                (screen.navigator as AppNavigator).navigateUp()
                val viewModel = screen.viewModel
                // Navigation first goes up, and the interactor's answer then picks the viewer
                // (with a null first argument) or the multiresult screen.
                if (viewModel.showLargeTilesInteractor.invoke(magic)) {
                    (screen.navigator as AppNavigator).navigateToViewer(null, magic)
                } else {
                    (screen.navigator as AppNavigator).navigateToMultiresult(magic)
                }
                return Unit
            }
            22 -> {
                val viewModel = target as ProcessViewModel
                val progress = value as Float

                // Each update publishes a new GenerationProgress wrapping the raw float.
                viewModel.progressState.value = GenerationProgress(progress)
                return Unit
            }
            // The value is ignored; the result depends only on the captured effect.
            23 -> return ClockEffectResult(target as ClockEffect, 7)
            // The value is ignored, and the captured serializer itself is returned.
            24 -> return target as KSerializer<*>
            25 -> return TypeReference.a(target as TypeReference, value as KTypeProjection)
            26 -> return (target as kotlin.text.j_2).a(value as Int)
            27 -> {
                val picker = target as CellPicker
                val cell = value as MagicCellItem

                val viewModel = picker.viewModel
                val itemId = cell.magic.itemId
                // The magic is looked up in the store by the item id of the cell's magic, not by
                // the cell object itself.
                return viewModel.magicStore.magicOf(itemId)
            }
            28 -> {
                (target as EventDispatcher).dispatch(value as InputEvent)

                return Unit
            }
            else -> {
                val settings = target as SettingsHolder
                val controller = (value as DispatchHost).controller
                // When the host has no controller, the settings are never attached.
                if (controller != null) {
                    controller.attach(settings)
                }

                return Unit
            }
        }
    }
}

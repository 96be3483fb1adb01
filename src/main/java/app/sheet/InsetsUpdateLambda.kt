/*
 * Implements a one-argument function whose behaviour is picked by the integer caseIndex fixed at
 * construction, with two captured values that each branch casts to the types it needs before it
 * uses the call argument. The branches do unrelated work: they update state from scheme changes,
 * draw a dial, run a capture reducer, attach accessibility listeners, lay out and measure grid
 * lines, maintain an eviction queue and handle purchase results. One branch builds another
 * instance of this class: case 6 creates a case 7 function that draws the outline it computed. Any
 * caseIndex outside 0 to 22 runs the purchase-result branch, and a capture of the wrong type fails
 * with a ClassCastException at the cast.
 */
package app.sheet

import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.lifecycle.Lifecycle
import app.domain.entities.MagicItem
import app.domain.entities.Tag
import app.domain.repositories.AnalyticsRepository
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import bridge.CommandResult
import callbacks.ListLambda
import capture.CaptureEvent
import capture.ConsentChanged
import capture.ConsentForced
import capture.ConsentRequested
import capture.Effect
import capture.EnabledChanged
import capture.ExtraRequested
import capture.ItemChanged
import capture.ModeChanged
import capture.OptionChanged
import capture.PermissionChanged
import capture.Proceed
import capture.ReducerModel
import capture.Refresh
import capture.Reset
import capture.ResetEffect
import capture.StartEffect
import capture.TextChanged
import capture.TextRequested
import com.google.android.gms.internal.mlkit_vision_face_bundled.mc_2
import config.FormatSettings
import constraints.PackedConstraints
import dimens.DialTokens
import draw.DrawLambda
import drawcache.DrawCacheScope
import drawing.DrawReceiver
import drawing.DrawTarget
import events.Trigger
import flows.ValueFlow
import geometry.Offsets
import geometry.PackedOffset
import graphics.ColorConstants
import graphics.OutlineDrawing
import graphics.OutlineShape
import graphics.ShapeOutline
import grid.ItemMeasurer
import grid.ItemSpan
import grid.MeasuredSlots
import grid.SlotMeasurer
import grid.SpanLayoutProvider
import handlers.InputLambda
import holders.ListenerSlot
import holders.PendingWait
import holders.RestorableStateHolder
import input.InputEvent
import keys.IndexedKey
import kotlin.jvm.internal.Ref
import lambdas.ItemRowLambda
import lambdas.PurchaseLambda
import layout.CoordsUtil
import layout.LayoutCoords
import layout.LayoutNodeOwner
import lazylist.KeyFactory
import lazylist.ListScope
import lazylist.ListScopeImpl
import listui.ContentTypeLambda
import listui.ListSlots
import lru.CacheEntry
import lru.EntryQueue
import lru.EvictingCache
import mapping.SourceMapper
import material.AccessibilityCompat33
import material.AccessibilityStateListener
import material.NavigationRailState
import model.Placement
import model.Product
import model.PurchaseErrorState
import model.PurchaseFailed
import model.PurchaseFailedEvent
import model.PurchaseResult
import model.PurchaseSucceeded
import model.Selection
import model.TagsSelectedEvent
import motion.ProgressState
import node.NodeDrawScope
import org.json.JSONObject
import paywall.PaywallContent
import app.paywall4.PaywallViewModel
import preview.PreviewController
import serialization.StateSerializer
import signals.SignalBus
import sizes.SizeMath
import spotlight.SpotlightScreen
import tags.TagScreen
import tasks.TaskScope
import tasks.Tasks
import theme.ColorScheme
import theme.ColorSchemeChange
import uistate.CaptureUiState
import uistate.Outcome
import uistate.OutcomeFailed
import uistate.OutcomeNone
import uistate.OutcomePending
import uistate.OutcomeSuccess
import uistate.PhaseIdle
import uistate.PhaseStarted
import uistate.PhaseWaiting

class InsetsUpdateLambda : Function1<Any?, Any?> {
	/**
	 * Selects the branch of invoke; it never changes after construction.
	 */
	val caseIndex: Int
	/**
	 * firstCapture and secondCapture hold whatever the chosen branch needs, so their real types
	 * depend entirely on caseIndex.
	 */
	val firstCapture: Any?
	val secondCapture: Any?
	constructor(caseIndex: Int, firstCapture: Any?, secondCapture: Any?) {
		this.caseIndex = caseIndex
		this.firstCapture = firstCapture
		this.secondCapture = secondCapture
	}
	/**
	 * scaleSource is not kept; this constructor always selects case 5, with progress as the first
	 * capture and the offset state as the second.
	 */
	constructor(scaleSource: ScaleSource, progress: ProgressState, offsetState: MutableState<*>) {
		this.caseIndex = 5
		this.firstCapture = progress
		this.secondCapture = offsetState
	}
	override fun invoke(p1: Any?): Any? {
		when (caseIndex) {
			// Records the move from the captured previous scheme to the scheme passed in, as one
			// ColorSchemeChange in the rail state's transition.
			0 -> {
				val navigationRailState = firstCapture as NavigationRailState
				val previous = secondCapture as ColorScheme
				val next = p1 as ColorScheme
				navigationRailState.transition.value = ColorSchemeChange(previous, next)
				return Unit
			}
			1 -> {
				val dial = firstCapture as DialState
				val anim = secondCapture as AnimState
				val receiver = p1 as DrawReceiver
				// The dial centre comes back as a packed value with the x float's bits in the
				// upper 32 bits and the y float's bits in the lower 32, so each half is unpacked,
				// converted from dp to px and packed again.
				val centerXDp = Float.fromBits((DialGeometry.centerDp(dial) shr 32).toInt())
				val scope = receiver as NodeDrawScope
				val centerX = scope.toPx(centerXDp)
				val centerY = scope.toPx(Float.fromBits((DialGeometry.centerDp(dial) and 0xffffffffL).toInt()))
				val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
				val halfHandle = scope.toPx(DialTokens.handleSize) / 2.0f
				val radius = dial.radius().toFloat()
				val canvas = scope.canvas
				// Handle radius scaled by the dial's radius relative to the base radius
				val knobRadius = halfHandle * canvas.toPx(radius) / canvas.toPx(DialTokens.baseRadius)
				val accentColor = anim.accentColor
				// The order of drawing matters: the shadow circle goes under the content, then the
				// accent circle, the angle line, the centre dot and finally the knob colour circle
				// are drawn over it.
				DrawTarget.drawCircle(scope, ColorConstants.shadow, knobRadius, center, 0, 56)
				scope.drawContent()
				DrawTarget.drawCircle(scope, accentColor, knobRadius, center, 11, 56)
				val lineWidth = scope.toPx(DialTokens.lineWidth)
				// Math.cos and Math.sin take radians, so the angle is treated as radians; at an
				// angle of 0, dx equals knobRadius and dy is 0, which puts the line end knobRadius
				// to the right of the handle centre.
				val dx = Math.cos((dial.angle.current() as Number).toFloat().toDouble()).toFloat() * knobRadius
				val dy = Math.sin((dial.angle.current() as Number).toFloat().toDouble()).toFloat() * knobRadius
				val lineEnd = Offsets.plus(
					center,
					(dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)
				)
				// The line runs from the canvas centre, not the handle centre, to the point offset
				// from the handle centre.
				DrawTarget.drawLine(scope, accentColor, SizeMath.centerOf(canvas.size()), lineEnd, lineWidth, 0, 240)
				DrawTarget.drawCircle(scope, accentColor, scope.toPx(DialTokens.centerSize) / 2, SizeMath.centerOf(canvas.size()), 0, 120)
				DrawTarget.drawCircle(scope, anim.knobColor, knobRadius, center, 4, 56)
				return Unit
			}
			2 -> {
				// Reduces the event into a new UI state and stores the resulting effects in the ref
				val event = firstCapture as CaptureEvent
				val effectsRef = secondCapture as Ref.ObjectRef<Any?>
				val model = p1 as ReducerModel
				var uiState = model.uiState
				val none = OutcomeNone.INSTANCE
				val reset = Reset.INSTANCE
				val idle = PhaseIdle.INSTANCE
				val pending = OutcomePending.INSTANCE
				val waiting = PhaseWaiting.INSTANCE
				val failed: Outcome = OutcomeFailed.INSTANCE
				val result: Pair<CaptureUiState, List<Any?>>
				// Proceed only acts while the phase is idle; in every other phase it returns the
				// state unchanged with no effects.
				if (event is Proceed) {
					if (uiState.phase != idle) {
						result = Pair(uiState, emptyList())
					} else {
						val permitted = uiState.active && uiState.permission is OutcomeSuccess
						// With capture neither enabled nor permitted, the state moves to waiting
						// so that a later event can resume it through the check further down.
						if (!uiState.enabled && !permitted) {
							result = Pair(
								CaptureUiState.copy(uiState, false, null, null, null, null, null, null, null, waiting, 511),
								emptyList()
							)
						} else {
							// When mc_2.a gives no effect the state also waits; otherwise the
							// phase becomes started and that effect is returned.
							val effect = mc_2.a(uiState)
							if (effect == null) {
								result = Pair(
									CaptureUiState.copy(uiState, false, null, null, null, null, null, null, null, waiting, 511),
									emptyList()
								)
							} else {
								result = Pair(
									CaptureUiState.copy(uiState, false, null, null, null, null, null, null, null, PhaseStarted.INSTANCE, 511),
									listOf(effect)
								)
							}
						}
					}
				} else {
					// Refresh changes no field but still goes through the resume check below, so
					// it can start a capture that is waiting.
					if (event != Refresh.INSTANCE) {
						if (event is EnabledChanged) {
							uiState = CaptureUiState.copy(uiState, event.enabled, null, null, null, null, null, null, null, null, 1022)
						} else if (event == reset) {
							uiState = mc_2.b(CaptureUiState.copy(uiState, false, null, null, null, null, null, null, null, null, 1021))
						} else if (event is PermissionChanged) {
							uiState = mc_2.b(
								CaptureUiState.copy(
									uiState, false, if (event.granted) OutcomeSuccess(Unit) else failed, null,
									null, null, null, null, null, null, 1019
								)
							)
						} else if (event is ModeChanged) {
							uiState = mc_2.b(CaptureUiState.copy(uiState, false, null, event.mode, null, null, null, null, null, null, 1015))
						} else if (event is ItemChanged) {
							val item = event.item
							uiState = mc_2.b(
								CaptureUiState.copy(
									uiState, false, null, null, if (item != null) OutcomeSuccess(item) else failed, null,
									null, null, null, null, 1007
								)
							)
						} else if (event is OptionChanged) {
							uiState = mc_2.b(CaptureUiState.copy(uiState, false, null, null, null, event.option, null, null, null, null, 991))
						} else if (event is ConsentChanged) {
							// Only a consent of none or failed is replaced: none takes the granted
							// result, failed only turns into success, and a consent that is
							// pending or already successful stays as it is.
							val consent = uiState.consent
							if (consent == none) {
								uiState = CaptureUiState.copy(
									uiState, false, null, null, null, null, null,
									if (event.granted) OutcomeSuccess(Unit) else failed, null, null, 895
								)
							} else if (consent == failed && event.granted) {
								uiState = CaptureUiState.copy(
									uiState, false, null, null, null, null, null, OutcomeSuccess(Unit), null, null, 895
								)
							}
						} else if (event == ConsentForced.INSTANCE) {
							uiState = CaptureUiState.copy(
								uiState, false, null, null, null, null, null, OutcomeSuccess(Unit), null, null, 895
							)
						} else if (event is TextChanged) {
							val text = uiState.text
							// Text follows the same rule: none takes the event's text or failed,
							// failed only turns into success when text is present, and a pending
							// text is left alone.
							if (text == none) {
								val value = event.text
								uiState = CaptureUiState.copy(
									uiState, false, null, null, null, null, null, null,
									if (value != null) OutcomeSuccess(value) else failed, null, 767
								)
							} else if (text == failed) {
								val value = event.text
								if (value != null) {
									uiState = CaptureUiState.copy(
										uiState, false, null, null, null, null, null, null, OutcomeSuccess(value), null, 767
									)
								}
							}
						} else if (event == ExtraRequested.INSTANCE) {
							// Each of the three request events marks its own field pending and
							// sets the phase to waiting.
							uiState = CaptureUiState.copy(uiState, false, null, null, null, null, pending, null, null, waiting, 447)
						} else if (event == ConsentRequested.INSTANCE) {
							uiState = CaptureUiState.copy(uiState, false, null, null, null, null, null, pending, null, waiting, 383)
						} else if (event == TextRequested.INSTANCE) {
							uiState = CaptureUiState.copy(uiState, false, null, null, null, null, null, null, pending, waiting, 255)
						} else if (event != Proceed.INSTANCE) {
							// Any event type not listed above throws.
							throw NoWhenBranchMatchedException()
						}
					}
					val permitted = uiState.active && uiState.permission is OutcomeSuccess
					val resumed: Pair<CaptureUiState, Effect?>
					// Resuming needs the phase to be waiting and capture to be enabled or
					// permitted; for example, a waiting state that is disabled but active with a
					// successful permission still resumes if mc_2.a returns an effect.
					if (!uiState.enabled && !permitted || uiState.phase != waiting) {
						resumed = Pair(uiState, null)
					} else if (mc_2.a(uiState) != null) {
						// On resume the phase goes back to idle and the effect is always
						// StartEffect, not the effect that mc_2.a returned.
						resumed = Pair(
							CaptureUiState.copy(uiState, false, null, null, null, null, null, null, null, idle, 511),
							StartEffect.INSTANCE
						)
					} else {
						resumed = Pair(uiState, null)
					}
					val nextState = resumed.first
					val effect = resumed.second
					val effects = buildList<Any?> {
						// For Reset, ResetEffect is put ahead of any start effect, so callers see
						// the reset first.
						if (event == reset) {
							add(ResetEffect.INSTANCE)
						}
						if (effect != null) {
							add(effect)
						}
					}
					result = Pair(nextState, effects)
				}
				// Effects leave the reducer through the shared ref, while the new state goes out
				// in the returned model.
				effectsRef.element = result.second
				return ReducerModel.copy(model, null, result.first, 1)
			}
			3 -> {
				val listener = firstCapture as AccessibilityStateListener
				val manager: AccessibilityManager = secondCapture as AccessibilityManager
				// Only ON_RESUME does anything here; each current value is written into its state
				// before the listener is registered, so the state is correct before the first
				// callback.
				if (p1 === Lifecycle.Event.ON_RESUME) {
					val enabled = manager.isEnabled
					listener.enabledState.value = enabled
					manager.addAccessibilityStateChangeListener(listener)
					val touchListener = listener.touchListener
					if (touchListener != null) {
						val touchExplorationEnabled = manager.isTouchExplorationEnabled
						touchListener.enabledState.value = touchExplorationEnabled
						manager.addTouchExplorationStateChangeListener(touchListener)
					}

					// The services listener is only attached on API 33 and above, and only when
					// one is present.
					if (Build.VERSION.SDK_INT >= 33) {
						val servicesListener = listener.servicesListener
						if (servicesListener != null) {
							val servicesEnabled = AccessibilityStateListener.servicesEnabled(manager)
							servicesListener.enabledState.value = servicesEnabled
							val servicesRunning = AccessibilityStateListener.servicesRunning(manager)
							servicesListener.runningState.value = servicesRunning
							AccessibilityCompat33.addServicesStateListener(
								manager,
								com.selnodex.internal.data.cloud.c_2.i(servicesListener)
							)
						}
					}
				}

				return Unit
			}
			4 -> {
				val scope = firstCapture as TaskScope
				val handler = secondCapture as InputHandler
				val inputEvent = p1 as InputEvent
				// The input event is handled in a coroutine launched on the captured scope, so
				// invoke returns before the handler runs.
				Tasks.launch(scope, null, null, InputLambda(inputEvent, handler, null, 27), 3)
				return Unit
			}
			5 -> {
				// Scales the offset by the current progress and stores it when it changed
				val progress = firstCapture as State<*>
				val offsetState = secondCapture as MutableState<PackedOffset>
				val offset = p1 as PackedOffset
				// Both coordinates are scaled by the progress; for example an offset of (10, 4) at
				// progress 0.5 becomes (5, 2).
				val factor = (progress.value as Number).toFloat()
				val x = Float.fromBits((offset.packed shr 32).toInt()) * factor
				val y = Float.fromBits((offset.packed and 0xffffffffL).toInt()) * factor
				// The state is only written when either coordinate differs, so an unchanged result
				// causes no state write.
				if (Float.fromBits((offsetState.value.packed shr 32).toInt()) != x
					|| Float.fromBits((offsetState.value.packed and 0xffffffffL).toInt()) != y) {
					val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
					offsetState.value = PackedOffset(packed)
				}

				return Unit
			}
			6 -> {
				val shape = firstCapture as OutlineShape
				val paint = secondCapture as FillPaint
				val cacheScope = p1 as DrawCacheScope
				// The outline is built from the cache scope's size and layout direction in this
				// step, and the case 7 function given to onDraw only draws that outline with the
				// paint's brush.
				val outline = shape.createOutline(cacheScope.params.size(), cacheScope.params.layoutDirection, cacheScope)
				val drawOutline = InsetsUpdateLambda(7, outline, paint)
				return cacheScope.onDraw(DrawLambda(drawOutline, 9))
			}
			7 -> {
				val outline = firstCapture as ShapeOutline
				val paint = secondCapture as FillPaint
				OutlineDrawing.drawOutline(p1 as DrawTarget, outline, paint.brush())
				return Unit
			}
			8 -> {
				val command = firstCapture as String
				val commandResult = secondCapture as CommandResult
				val json = p1 as JSONObject
				// The command and success flag are always written; the details key is left out
				// entirely when details is null.
				json.put("command", command)
				json.put("success", commandResult.success)
				val details = commandResult.details
				if (details != null) {
					json.put("details", details)
				}

				return Unit
			}
			9 -> {
				val screen = firstCapture as TagScreen
				val screenState = secondCapture as State<*>
				val tag = p1 as Tag
				// The dashboard state is read from the captured State on each call, so the latest
				// value is used rather than the one present when this function was created.
				val viewModel = screen.viewModel()
				val selectedScreen = screenState.value as DashboardScreenUiState
				(selectedScreen.selectedSubtag as ValueFlow).update(tag)
				val refreshItems = selectedScreen.refreshItems
				// A new Trigger instance is put into refreshItems on each selection, and the
				// analytics event carries the selected tag's tags.
				val trigger = Trigger(Unit)
				(refreshItems as ValueFlow).replace(null, trigger)
				viewModel.analytics.track(TagsSelectedEvent(tag.tags))
				return Unit
			}
			10 -> {
				val category = firstCapture as String
				val itemId = secondCapture as String
				val item = p1 as MagicItem
				// Matches only when both category and itemId are equal.
				return item.category == category && item.itemId == itemId
			}
			11 -> {
				val spanProvider = firstCapture as SpanLayoutProvider
				val measurer: SlotMeasurer = secondCapture as MeasuredSlots
				// Walks the spans of one line, giving consecutive item indices from the line's
				// first index and slot offsets that add up along the line; for spans 2, 1, 3
				// starting at item 5 the pairs are item 5 at slot 0, item 6 at slot 2 and item 7
				// at slot 3.
				val line = spanProvider.lineConfiguration(p1 as Int)
				var itemIndex = line.firstItemIndex
				val spans = line.spans
				val result = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
				val size = spans.size
				var startSlot = 0
				for (i in 0 until size) {
					val span = (spans[i] as ItemSpan).packedValue.toInt()
					val constraints = PackedConstraints(measurer.childConstraints(startSlot, span))
					result.add(Pair(itemIndex, constraints))
					itemIndex++
					startSlot += span
				}

				return result
			}
			12 -> {
				val measurer: SlotMeasurer = firstCapture as MeasuredSlots
				val itemMeasurer = secondCapture as ItemMeasurer
				val itemIndex = p1 as Int
				val spanProvider = measurer.spanProvider
				val slotsPerLine = spanProvider.slotsPerLine
				val span = spanProvider.spanOf(itemIndex)
				// A single item is measured as if it started at slot 0, covering its own span.
				return itemMeasurer.measure(itemIndex, 0, span, measurer.childConstraints(0, span), itemMeasurer.spacing)
			}
			13 -> {
				val screen = firstCapture as SpotlightScreen
				val dashboardState = secondCapture as DashboardScreenUiState
				val tag = p1 as Tag
				val viewModel = screen.viewModel()
				(dashboardState.selectedSubtag as ValueFlow).update(tag)
				val refreshItems = dashboardState.refreshItems
				val trigger = Trigger(Unit)
				(refreshItems as ValueFlow).replace(null, trigger)
				SignalBus.emit(Unit, viewModel.refreshSignal, null)
				viewModel.analytics.track(TagsSelectedEvent(tag.tags))
				return Unit
			}
			14 -> {
				val slot = firstCapture as ListenerSlot
				val pendingWait = secondCapture as PendingWait
				// The handle and the continuation are both cleared after use, so a second call
				// neither disposes nor completes anything again.
				val handle = slot.handle
				if (handle != null) {
					handle.dispose()
				}

				slot.handle = null
				val continuation = pendingWait.continuation
				if (continuation != null) {
					continuation.complete(Unit)
				}

				pendingWait.continuation = null
				return Unit
			}
			15 -> {
				val registry = firstCapture as SaveableStateRegistry
				val holder = secondCapture as SaveableStateHolder
				val restored = p1 as Map<*, *>
				// Wraps the restored map together with the registry and the holder in a new
				// RestorableStateHolder.
				return RestorableStateHolder(registry, restored, holder)
			}
			16 -> {
				val controller = firstCapture as PreviewController
				val onBounds = secondCapture as Function1<Any?, Any?>?
				val coords = p1 as LayoutCoords
				// Bounds are reported only while tracking is enabled and a callback exists; they
				// are computed relative to the root of the given coordinates.
				if (controller.tracking.isEnabled() && onBounds != null) {
					onBounds.invoke(CoordsUtil.rootOf(coords).boundsOf(coords, true))
				}

				return Unit
			}
			17 -> {
				val items = firstCapture as ArrayList<*>
				val onItem = secondCapture as Function2<*, *, *>
				val listScope = p1 as ListScope
				// Each item gets a key from the key factory and a content type, and its row
				// content calls onItem.
				val keyFactory = KeyFactory(23)
				val size = items.size
				val keyOf = IndexedKey(7, keyFactory, items)
				val contentType = ContentTypeLambda(0, items)
				val itemContent = composableLambdaInstance(802480018, true, ItemRowLambda(items, onItem, 1))
				val scopeImpl = listScope as ListScopeImpl
				scopeImpl.items(size, keyOf, contentType, itemContent)
				// An empty list still gets one item showing ListSlots.emptyContent.
				if (items.isEmpty()) {
					ListScope.item(scopeImpl, null, ListSlots.emptyContent, 3)
				}

				return Unit
			}
			18 -> {
				val onDismiss = firstCapture as Function0<*>
				val onSelect = secondCapture as Function1<Any?, *>
				val selection = p1 as Selection
				// The dismiss callback runs before the selection callback.
				onDismiss.invoke()
				onSelect.invoke(selection)
				return Unit
			}
			19 -> {
				// Evicts entries from the front of the queue while the cache asks for it
				val queue = firstCapture as EntryQueue
				val cache = secondCapture as EvictingCache
				val iterator = queue.iterator()

				// Entries are checked from the front of the queue, and eviction stops at the first
				// entry the cache wants to keep; each evicted key leaves the map and the queue
				// together so the two stay in step.
				while (iterator.hasNext()) {
					val entry = iterator.next() as CacheEntry
					if (!cache.shouldEvict(entry)) {
						break
					}

					cache.store.map.remove(entry.key)
					iterator.remove()
				}

				return Unit
			}
			20 -> {
				val queue = firstCapture as EntryQueue
				val key: Any? = secondCapture
				// Moves the key to the back of the queue and returns true only when it was not
				// there before; for queue [a, b], key a gives [b, a] and false, while key c gives
				// [b, a, c] and true.
				val removed = queue.remove(key)
				queue.append(key)
				return !removed
			}
			21 -> {
				val observed = firstCapture as MutableState<*>
				val callbacks = secondCapture as ArrayList<*>
				(p1 as LayoutNodeOwner).register(ListLambda(3, callbacks))
				// Reads the state so that changes to it are observed
				observed.value
				return Unit
			}
			22 -> {
				// Hands the serializer, settings and bundle to SerializableSaverKt.a and returns
				// its result.
				return SerializableSaverKt.a(firstCapture as StateSerializer, secondCapture as FormatSettings, p1 as Bundle)
			}
			else -> {
				val viewModel = firstCapture as PaywallViewModel
				val product = secondCapture as Product
				val purchaseResult = p1 as PurchaseResult
				val current = viewModel.uiHolder.state.value
				// The current UI state is used only when it is PaywallContent; otherwise content
				// is null.
				val content: PaywallContent? = if (current is PaywallContent) current else null
				// A successful purchase is handled by PurchaseLambda in a coroutine launched on
				// the scope that androidx.lifecycle.d1_2.g returns for the view model.
				if (purchaseResult is PurchaseSucceeded) {
					Tasks.launch(
						androidx.lifecycle.d1_2.g(viewModel),
						null,
						null,
						PurchaseLambda(viewModel, content, product, null, 25),
						3
					)
				} else {
					if (purchaseResult !is PurchaseFailed) {
						throw NoWhenBranchMatchedException()
					}

					val errorState = viewModel.errorState
					// A cancelled purchase resets the error state to NONE rather than showing
					// PURCHASE_FAILED, but it is still tracked as a failure with its cancelled
					// flag.
					val errorValue = if (purchaseResult.cancelled) PurchaseErrorState.NONE else PurchaseErrorState.PURCHASE_FAILED
					errorState.replace(null, errorValue)
					val analytics: AnalyticsRepository = viewModel.analytics
					val source = SourceMapper.toSource(viewModel.entryPoint)
					// Without content the event uses Placement.NONE and an empty offer id.
					val placement = if (content != null) content.placement else Placement.NONE
					val productId = product.productId
					val price = product.price
					// The price amount goes through Float into text, so an amount of 5 is sent as
					// "5.0".
					val amount = price.amount.toFloat().toString()
					val currency = price.currency
					val errorCode = purchaseResult.errorCode
					val cancelled = purchaseResult.cancelled
					val offerId = content?.offerId ?: ""
					val errorMessage = purchaseResult.errorMessage
					analytics.track(
						PurchaseFailedEvent(source, placement, productId, amount, currency, errorCode, errorMessage, cancelled, offerId)
					)
				}

				return Unit
			}
		}
	}
}

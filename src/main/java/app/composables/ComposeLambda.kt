/*
 * Dispatches one shared three-argument callback to one of twenty bodies chosen by the integer
 * kind, with the single captured value in extra cast to the type that body expects. Most bodies
 * are composable content: they read the composer and change flags from arg2 and arg3, may skip
 * when inputs are unchanged, and wrap their work in trace start/end pairs. Kind 4 builds a
 * measuring modifier whose remembered state holder is read by a kind 5 instance, and kind 14
 * builds a magnifier modifier from remembered state. The remaining kinds are plain callbacks: a
 * lock release, a wake-up, a text-field selection update and two forwarding adapters.
 */
package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.fragment.app.t0_2
import app.domain.entities.ActionButton
import app.domain.entities.ChatAction
import app.domain.entities.ChatSuggestion
import app.domain.entities.Product
import app.valbeza.R
import app.core.za_2
import app.frame.clock.e2_2
import app.frame.clock.v2_2
import chat.MessageTime
import app.layout.d2_2
import app.layout.p2
import app.layout.q2
import app.layout.x0_2
import f20.n_2
import i3.g0_2
import i3.y_2
import java.time.LocalDateTime
import kotlin.math.max
import kotlin.math.min
import app.compose.lambda.q0_2
import app.util.MultiStateHolder
import app.ui.compose3.ProfileEditMode
import promocode.PromocodeLoading
import app.ui.detail.PromocodeUiState
import q10.x_2
import r4.z_2
import app.report.sheet.DismissReason
import app.viewer.MessageTextParams
import t1.b0_2
import t1.c0_2
import t1.i2_2
import t1.n2_2
import t1.r1_2
import app.sheet.e8_2
import app.sheet.g3_2
import app.sheet.k5_2
import app.sheet.v7_2
import app.ui.components.InterFonts
import theme.ThemeColors
import analytics.OnboardingUi
import v3.w_2
import z3.h0_2
import z3.w0_2
import z3.z0_2

/**
 * Shared three-argument lambda: [kind] selects the body and [extra] holds the captured value.
 */
class ComposeLambda(@JvmField val extra: Any?, @JvmField val kind: Int) : n_2 {
	/**
	 * Secondary constructor that always yields kind 2 with the given mutex as extra; the owner
	 * argument is not stored.
	 */
	constructor(mutex: b30.c_2?, owner: b30.b_2?) : this(mutex, 2)

	/**
	 * A wrong cast throws ClassCastException, so extra and the arguments must match the types the
	 * chosen kind expects; kind numbers outside 0 to 18 fall into the else branch.
	 */
	override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
		// Read once up front so every branch that needs a base modifier to chain from uses the
		// same value.
		val emptyModifier = b3.t_2.a
		when (kind) {
			0 -> {
				val content = extra as n_2
				val column = arg1 as b0_2
				val composer = arg2 as Composer
				var changed = arg3 as Int
				// When bits 1 and 2 are both clear, the caller has not said whether the column
				// scope changed, so it is compared here: 4 marks it changed and 2 marks it the
				// same.
				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(column)) 4 else 2)
				}
				// Masking with 0x13 keeps the force bit and the first and second parameter bits; a
				// value of 18 means the column is the same and the second slot is also reported
				// unchanged, so the composer may skip unless bit 1 forces a run.
				if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							1992480078, changed, -1,
							"app.valbeza.ui.kit.component.GlamDialog.<anonymous>.<anonymous> (Dialog.kt:58)"
						)
					}
					// Calls the captured content with a modifier derived from the column scope
					// with 12f applied, and passes 0 as its change flags.
					content.invoke(
						r1_2.u((column as c0_2).b(emptyModifier, b3.d_2.v0), 12f),
						composer,
						0
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					// Skipping must still advance the composer past this group, so the slot table
					// stays aligned with the earlier composition.
					composer.skipToGroupEnd()
				}
				return Unit
			}

			1 -> {
				val label = extra as String
				val composer = arg2 as Composer
				val changed = arg3 as Int
				// With only one relevant parameter slot, 0x11 keeps the force bit and bit 16, and
				// 16 alone means unchanged; for example, changed = 16 can skip, while 17 runs.
				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							1129276344, changed, -1,
							"app.valbeza.ui.kit.component.GlamDialog.<anonymous>.<anonymous>.<anonymous> (Dialog.kt:130)"
						)
					}
					OnboardingUi.text(
						label, null, ThemeColors.buttonText, 0L, 0L, null, null, 0, 0, 0, null, 0L,
						composer, 384, 0, 8186
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			2 -> {
				val mutex = extra as b30.c_2
				// The p0 slot on the mutex is cleared before d(null) is called on it.
				b30.c_2.p0.set(mutex, null)
				mutex.d(null)
				return Unit
			}

			3 -> {
				val waiter = extra as b30.h_2
				waiter.g()
				return Unit
			}

			4 -> {
				val style = extra as q0_2
				val composer = arg2 as Composer
				val changed = arg3 as Int
				// The whole body is one replace group whose key equals the trace key, and it is
				// closed just before returning the modifier.
				composer.startReplaceGroup(1582736677)
				if (isTraceInProgress()) {
					traceEventStart(
						1582736677, changed, -1,
						"androidx.compose.foundation.text.textFieldMinSize.<anonymous> (TextFieldSize.kt:37)"
					)
				}
				val density = composer.consume(e2_2.h) as z4.c_2
				val fontFamilyResolver = composer.consume(e2_2.k) as q4.h_2
				val layoutDirection = composer.consume(e2_2.n) as z4.m

				// The resolved style is rebuilt only when the style or the layout direction
				// ordinal changes, or on first composition when the slot is still Empty.
				val styleChanged = composer.changed(style) or composer.changed(layoutDirection.ordinal)
				var resolvedStyleSlot = composer.rememberedValue()
				if (styleChanged || resolvedStyleSlot === Composer.Empty) {
					resolvedStyleSlot = t0_2.B(style, layoutDirection)
					composer.updateRememberedValue(resolvedStyleSlot)
				}
				val resolvedStyle = resolvedStyleSlot as q0_2

				// The typeface state is looked up again whenever the resolver instance or the
				// resolved style changes.
				val typefaceChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
				var typefaceSlot = composer.rememberedValue()
				if (typefaceChanged || typefaceSlot === Composer.Empty) {
					val spanStyle = resolvedStyle.a
					// If the span style has no weight, the default q4.s_2.p0 is used; a missing
					// font style passes 0 and missing synthesis passes 65535.
					val fontWeight = spanStyle.c ?: q4.s_2.p0
					val fontStyle = spanStyle.d
					val fontSynthesis = spanStyle.e
					typefaceSlot = (fontFamilyResolver as q4.j_2).b(
						spanStyle.f,
						fontWeight,
						fontStyle?.a ?: 0,
						fontSynthesis?.a ?: 65535,
					)
					composer.updateRememberedValue(typefaceSlot)
				}
				val typefaceState = typefaceSlot as State<*>

				// The state holder is created only once per composition slot; later recompositions
				// change its fields in place rather than replacing it.
				var minSizeSlot = composer.rememberedValue()
				if (minSizeSlot === Composer.Empty) {
					val typeface = typefaceState.value
					val initial = p2()
					minSizeSlot = initial
					initial.a = layoutDirection
					initial.b = density
					initial.c = fontFamilyResolver
					initial.d = style
					initial.e = typeface
					// On first creation the holder stores the raw style passed in, while later
					// refreshes store the resolved style, so the first recomposition after
					// creation may recompute f.
					initial.f = d2_2.b(style, density, fontFamilyResolver)
					composer.updateRememberedValue(minSizeSlot)
				}
				val stateHolder = minSizeSlot as p2
				val typeface = typefaceState.value
				// Comparing all five inputs means f is recomputed only when one of them really
				// differs, which avoids measuring text again on every recomposition.
				if (layoutDirection !== stateHolder.a || density != stateHolder.b ||
					fontFamilyResolver != stateHolder.c || resolvedStyle != stateHolder.d ||
					typeface != stateHolder.e
				) {
					stateHolder.a = layoutDirection
					stateHolder.b = density
					stateHolder.c = fontFamilyResolver
					stateHolder.d = resolvedStyle
					stateHolder.e = typeface
					stateHolder.f = d2_2.b(resolvedStyle, density, fontFamilyResolver)
				}

				// The kind 5 measuring callback captures the holder, so it is recreated only when
				// the holder instance itself changes; field updates reach it through the shared
				// holder.
				val holderChanged = composer.changedInstance(stateHolder)
				var measureSlot = composer.rememberedValue()
				if (holderChanged || measureSlot === Composer.Empty) {
					measureSlot = ComposeLambda(stateHolder, 5)
					composer.updateRememberedValue(measureSlot)
				}
				// The returned value is the modifier built by h0_2.h from the base modifier and
				// the kind 5 measure callback.
				val result = h0_2.h(emptyModifier, measureSlot as n_2)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				composer.endReplaceGroup()
				return result
			}

			// Measure callback created by kind 4: arg1 is the measure scope, arg2 the child to
			// measure and arg3 the incoming constraints.
			5 -> {
				val stateHolder = extra as p2
				val scope = arg1 as z0_2
				val measurable = arg2 as w0_2
				val constraints = arg3 as z4.a_2

				// Raise the minimum width and height to the measured minimum size, within the bounds.
				val minSize = stateHolder.f
				val value = constraints.a
				val minWidth = z4.a_2.k(value)
				// Width is kept between the incoming minimum width and the value from i, and
				// height between the values from j and h; for example, with a packed width of 100
				// and a width range of 0 to 80, the width passed on is 80.
				val placeable = measurable.J(
					z4.a_2.b(
						kotlin.ranges.d_2.e((minSize shr 32).toInt(), minWidth, z4.a_2.i(value)),
						0,
						kotlin.ranges.d_2.e((minSize and 0xffffffffL).toInt(), z4.a_2.j(value), z4.a_2.h(value)),
						0,
						10,
						value,
					),
				)

				// The layout takes the size the child measured, and the child is placed through a
				// q2 built from the placeable and 0.
				return z0_2.u0(scope, placeable.x, placeable.y, q2(placeable, 0))
			}

			// This body has no skip check, so it runs on every invocation; only tracing is
			// conditional.
			6 -> {
				val tab = extra as ProfileEditMode
				val tabRowScope = arg1 as v7_2
				val composer = arg2 as Composer
				val changed = arg3 as Int
				if (isTraceInProgress()) {
					traceEventStart(
						-2045939144, changed, -1,
						"app.valbeza.screen.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreenFragment.kt:385)"
					)
				}
				// The tab's ordinal selects the position passed to the tab row scope, with false
				// as the second argument.
				e8_2.a.a(tabRowScope.a(tab.ordinal, false), Float.NaN, 0.0f, y_2.f, null, composer, 3120, 20)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				return Unit
			}

			7 -> {
				val state = extra as PromocodeUiState
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							1636948659, changed, -1,
							"app.valbeza.screen.promocode.PromocodeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PromocodeFragment.kt:199)"
						)
					}
					// The two branches use different replace-group keys, so switching between
					// loading and idle swaps the group in the slot table instead of reusing
					// mismatched slots.
					if (state is PromocodeLoading) {
						composer.startReplaceGroup(1278934637)
						// While loading, a 48f-sized k5_2 item is shown in place of the text.
						k5_2.a(n2_2.m(emptyModifier, 48f), y_2.f, 0.0f, 0L, 0, 0.0f, composer, 54, 60)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(1279153900)
						// The label comes from the activate string resource and is drawn at size
						// 17 in the Inter family.
						val label = za_2.b(R.string.activate, composer, 0)
						OnboardingUi.text(
							label, null, y_2.f, a.a_2.p(17), 0L, q4.s_2.Y, InterFonts.family, 0, 0, 0, null, 0L,
							composer, 1576320, 0, 7986
						)
						composer.endReplaceGroup()
					}
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			8 -> {
				val reason = extra as DismissReason
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							19158927, changed, -1,
							"app.valbeza.screen.flow.v1.picker.report.ReportBottomSheetContent.<anonymous>.<anonymous>.<anonymous> (ReportDialog.kt:240)"
						)
					}
					// The title spans the full width with 16f applied through r1_2.w.
					val modifier = r1_2.w(n2_2.d(emptyModifier, 1.0f), 16f, 0.0f, 2)
					OnboardingUi.text(
						za_2.b(reason.titleRes, composer, 0), modifier, y_2.f, a.a_2.p(18), 0L, q4.s_2.Y, null,
						0, 0, 0, null, 0L, composer, 1576368, 0, 8112
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			9 -> {
				val product = extra as Product?
				val composer = arg2 as Composer
				val changed = arg3 as Int
				if (isTraceInProgress()) {
					traceEventStart(
						281882579, changed, -1,
						"app.valbeza.screen.settings.CurrentPlan.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.kt:615)"
					)
				}

				// Column holding the benefits title and one row per feature.
				val columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
				// The key hash, local map and modifier are read before the node starts, because
				// the updater below writes them into the node.
				val keyHash = composer.compositeKeyHashCode.hashCode()
				val localMap = composer.currentCompositionLocalMap
				val columnModifier = sm.b_2.t(composer, emptyModifier)
				val nodeFactory = b4.l.b
				// Emitting a layout node requires an applier; invalidApplier is called when none
				// is present.
				if (composer.applier == null) {
					invalidApplier()
				}
				composer.startReusableNode()
				// A new node is created only while inserting; on recomposition the existing node
				// is reused.
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val columnUpdater = Updater<b4.m>(composer)
				// Each set only writes when the value differs from what the node holds; init
				// writes the key hash only on creation, and reconcile runs its callback on every
				// pass.
				columnUpdater.set(columnPolicy, b4.l.g)
				columnUpdater.set(localMap, b4.l.f)
				columnUpdater.init(keyHash, b4.l.j)
				columnUpdater.reconcile(b4.l.k)
				columnUpdater.set(columnModifier, b4.l.d)

				val spacing = 12f
				// A 12f spacer goes above and below the benefits title.
				r1_2.e(n2_2.e(emptyModifier, spacing), composer, 6)
				val title = za_2.b(R.string.benefits, composer, 0)
				OnboardingUi.text(
					title, null, y_2.f, a.a_2.p(17), 0L, q4.s_2.Y, null, 0, 5, 0, null, 0L,
					composer, 1576320, 0, 7602
				)
				r1_2.e(n2_2.e(emptyModifier, spacing), composer, 6)

				val features = product?.features
				// A null product and a product with null features take the same path: an empty
				// group with its own key, so no rows are emitted.
				if (features == null) {
					composer.startReplaceGroup(276088810)
				} else {
					composer.startReplaceGroup(276088811)
					// Each feature emits its own row node with a check icon, an 8f spacer and the
					// feature text; an empty list emits no rows but still opens the 276088811
					// group.
					for (feature in features) {
						val rowPolicy = i2_2.a(t1.i_2.a, b3.d_2.r0, composer, 0)
						val rowKeyHash = composer.compositeKeyHashCode.hashCode()
						val rowLocalMap = composer.currentCompositionLocalMap
						val rowModifier = sm.b_2.t(composer, emptyModifier)
						val rowFactory = b4.l.b
						if (composer.applier == null) {
							invalidApplier()
						}
						composer.startReusableNode()
						if (composer.inserting) {
							composer.createNode(rowFactory)
						} else {
							composer.useNode()
						}
						val rowUpdater = Updater<b4.m>(composer)
						rowUpdater.set(rowPolicy, b4.l.g)
						rowUpdater.set(rowLocalMap, b4.l.f)
						rowUpdater.init(rowKeyHash, b4.l.j)
						rowUpdater.reconcile(b4.l.k)
						rowUpdater.set(rowModifier, b4.l.d)

						g3_2.a(
							x7.c_2.v(R.drawable.ic_check, composer, 0), null, null, g0_2.d(4278679103L),
							composer, 3128, 4
						)
						r1_2.e(n2_2.q(emptyModifier, 8f), composer, 6)
						OnboardingUi.text(
							feature, null, y_2.f, a.a_2.p(15), 0L, q4.s_2.Y, null, 0, 5, 0, null, 0L,
							composer, 1576320, 0, 7602
						)
						// Each row must end its node before the next one starts, or the node tree
						// would nest rows inside each other.
						composer.endNode()
					}
				}
				composer.endReplaceGroup()
				// This closes the column node opened above, after the group that holds the rows.
				composer.endNode()
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				return Unit
			}

			// Selection callback: arg1 and arg2 are the start and end offsets, and arg3 says
			// whether they are already relative to the original text.
			10 -> {
				val fieldState = extra as m2.f_2
				var from = arg1 as Int
				var to = arg2 as Int
				val relativeToOriginal = arg3 as Boolean

				// Map offsets from the transformed text back to the original text.
				if (!relativeToOriginal) {
					from = fieldState.q0.b(from)
					to = fieldState.q0.b(to)
				}

				// When o0 is false, nothing changes and false is returned.
				if (!fieldState.o0) return false
				val selection = fieldState.Y.b
				// The current selection is packed with its start in the high 32 bits and its end
				// in the low 32; asking for the same range returns false.
				if (from == (selection shr 32).toInt() && to == (selection and 0xffffffffL).toInt()) {
					return false
				}

				// A range outside the text is rejected; for text of length 5, offsets 2 and 7 give
				// a maximum of 7, which is greater than 5, so r0 is reset and false is returned.
				if (min(from, to) < 0 || max(from, to) > fieldState.Y.a_4.y.length) {
					fieldState.r0.t(false)
					fieldState.r0.q(x0_2.None)
					return false
				}

				// Only a non-empty range given in transformed offsets sets r0.h(true); any
				// collapsed range or range in original offsets resets r0.
				if (!relativeToOriginal && from != to) {
					fieldState.r0.h(true)
				} else {
					fieldState.r0.t(false)
					fieldState.r0.q(x0_2.None)
				}

				// The new value keeps the current text and carries the requested range, and it is
				// passed to Z.v; returning true reports that the selection was applied.
				fieldState.Z.v.invoke(
					z_2(fieldState.Y.a_4, a.a_2.f(from, to), null),
				)
				return true
			}

			11 -> {
				val time = extra as LocalDateTime?
				val boxScope = arg1 as t1.t_2
				val composer = arg2 as Composer
				var changed = arg3 as Int
				// As in kind 0, the box scope is compared itself when the caller has not given its
				// change state.
				if ((changed and 6) == 0) {
					changed = changed or (if (composer.changed(boxScope)) 4 else 2)
				}
				if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							1579848514, changed, -1,
							"app.valbeza.screen.chat.components.InProgressAssistantMessage.<anonymous>.<anonymous>.<anonymous> (AssistantMassages.kt:622)"
						)
					}
					// The background takes its alignment from the box scope and is filled with a
					// two-color brush built with the value 14.
					val modifier = boxScope.a(emptyModifier)
					val colors = arrayOf(
						y_2(g0_2.d(3428099071L)),
						y_2(g0_2.d(3433453029L)),
					)
					t1.p_2.a(
						n1.m.c(modifier, i3.s_2.d(i3.t_2.Companion, x_2.j(*colors), 14), null, 6),
						composer,
						0
					)
					// The time may be null, and it is passed through unchanged.
					MessageTime.timestamp(time, composer, 0)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			12 -> {
				val action = extra as ChatAction
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							888166106, changed, -1,
							"app.valbeza.screen.chat.components.MessageSuggestions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AssistantMassages.kt:320)"
						)
					}
					// The action title is drawn at size 17 with a color of 0L, unlike the
					// neighbouring kinds, which pass y_2.f.
					OnboardingUi.text(
						action.title, null, 0L, a.a_2.p(17), 0L, null, null, 0, 3, 0, null, 0L,
						composer, 3072, 0, 7670
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			13 -> {
				val suggestion = extra as ChatSuggestion
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							-97216431, changed, -1,
							"app.valbeza.screen.chat.components.MessageSuggestions.<anonymous>.<anonymous>.<anonymous> (AssistantMassages.kt:295)"
						)
					}
					OnboardingUi.text(
						suggestion.text, null, y_2.f, a.a_2.p(17), 0L, null, null, 0, 5, 0, null, 0L,
						composer, 3456, 0, 7666
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			14 -> {
				// Magnifier modifier: arg1 is the modifier to extend, and the result replaces it.
				val manager = extra as o2.w0_2
				val modifier = arg1 as Modifier
				val composer = arg2 as Composer
				val changed = arg3 as Int
				composer.startReplaceGroup(1980580247)
				if (isTraceInProgress()) {
					traceEventStart(
						1980580247, changed, -1,
						"androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:54)"
					)
				}
				val density = composer.consume(e2_2.h) as z4.c_2

				var sizeSlot = composer.rememberedValue()
				// The size state starts at a packed zero value and lives as long as this slot.
				if (sizeSlot === Composer.Empty) {
					sizeSlot = mutableStateOf(z4.l(0L))
					composer.updateRememberedValue(sizeSlot)
				}
				val magnifierSize = sizeSlot as MutableState<*>

				val managerChanged = composer.changedInstance(manager)
				var centerSlot = composer.rememberedValue()
				// The center callback captures both the manager and the size state, so it is
				// rebuilt when the manager instance changes.
				if (managerChanged || centerSlot === Composer.Empty) {
					centerSlot = ie.c_2(27, manager, magnifierSize)
					composer.updateRememberedValue(centerSlot)
				}
				val center = centerSlot as Function0<*>

				val densityChanged = composer.changed(density)
				var sizeChangedSlot = composer.rememberedValue()
				// The size-change callback converts through density, so it is rebuilt when density
				// changes.
				if (densityChanged || sizeChangedSlot === Composer.Empty) {
					sizeChangedSlot = o2.z0_2(density, magnifierSize, 0)
					composer.updateRememberedValue(sizeChangedSlot)
				}
				val onSizeChanged = sizeChangedSlot as Function1<*, *>

				val magnifierKey = o2.i0_2.a
				val factory = hf.e_2(1, center, onSizeChanged)
				// The returned modifier is the input modifier extended through sm.b_2.f with
				// v2_2.a and a factory that holds both remembered callbacks.
				val result = sm.b_2.f(modifier, v2_2.a, factory)
				if (isTraceInProgress()) {
					traceEventEnd()
				}
				composer.endReplaceGroup()
				return result
			}

			15 -> {
				val button = extra as ActionButton
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							97204988, changed, -1,
							"app.valbeza.screen.chat.components.dialog.ActionDetailedBottomSheet.<anonymous>.<anonymous>.<anonymous> (ActionDetailedBottomSheet.kt:99)"
						)
					}
					val modifier = n2_2.d(emptyModifier, 1.0f)
					OnboardingUi.text(
						button.label, modifier, y_2.f, a.a_2.p(17), 0L, null, null, 0, 3, 0, null, 0L,
						composer, 3504, 0, 7664
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			16 -> {
				@Suppress("UNCHECKED_CAST")
				val onPosition = extra as Function1<Any?, Any?>
				// Only field c of the second argument is used; the first and third arguments are
				// ignored.
				val current = (arg2 as w_2).c

				onPosition.invoke(h3.b_2(current))
				return Unit
			}

			17 -> {
				// The State is read on each call, so the newest lambda it holds receives the three
				// arguments, even if it changed after this adapter was created.
				val latest = extra as State<*>
				val first = arg1 as Float
				val offset = arg2 as h3.b_2
				val third = arg3 as Float

				(latest.value as n_2).invoke(first, offset, third)
				return Unit
			}

			18 -> {
				val saveState = extra as MessageTextParams
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							-2025594123, changed, -1,
							"app.valbeza.screen.chat.components.viewer.AiChatShareControls.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatShareScreen.kt:654)"
						)
					}
					// Only IN_PROGRESS shows the 17f k5_2 item; every other value shows the save
					// label, and distinct group keys keep the two branches apart.
					if (saveState == MessageTextParams.IN_PROGRESS) {
						composer.startReplaceGroup(-183940020)
						k5_2.a(n2_2.m(emptyModifier, 17f), y_2.b, 2f, 0L, 0, 0.0f, composer, 438, 56)
						composer.endReplaceGroup()
					} else {
						composer.startReplaceGroup(-183677388)
						OnboardingUi.text(
							za_2.b(R.string.save, composer, 0), null, y_2.b, a.a_2.p(15), 0L, q4.s_2.Y, null,
							0, 0, 0, null, 0L, composer, 1576320, 0, 8114
						)
						composer.endReplaceGroup()
					}
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}

			else -> {
				val holder = extra as MultiStateHolder
				val composer = arg2 as Composer
				val changed = arg3 as Int

				if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
					if (isTraceInProgress()) {
						traceEventStart(
							1857590164, changed, -1,
							"app.valbeza.screen.onboard.StartOnboardingItem.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:1304)"
						)
					}
					// Both holder fields are cast on each composition; text must be a String and
					// color an Int or null.
					val label = holder.text as String
					val fontSize = a.a_2.p(17)
					// Use the given color if present, otherwise the default.
					val color = holder.color as Int?
					OnboardingUi.text(
						label, null, if (color != null) g0_2.c(color) else y_2.f, fontSize, 0L, q4.s_2.Y,
						InterFonts.family, 0, 0, 0, null, 0L, composer, 1575936, 0, 7986
					)
					if (isTraceInProgress()) {
						traceEventEnd()
					}
				} else {
					composer.skipToGroupEnd()
				}
				return Unit
			}
		}
	}
}

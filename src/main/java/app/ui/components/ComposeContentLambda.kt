/*
 * Implements several Jetpack Compose content bodies and two zip extra-field callbacks as one
 * `Function2`, with `kind` choosing the branch. Each branch casts the four captured values back to
 * the types it expects. The composable branches take a `Composer` and a changed-flags `Int`. They
 * skip their body when the flags report unchanged inputs, and otherwise remember callbacks and
 * emit layout nodes through `Updater`. The zip branches take an extra-field tag and its data
 * length. They check the length and store what they read into `Ref.ObjectRef` holders that the
 * caller supplies and reads afterwards.
 */
package app.ui.components

import android.content.Context
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.capture.ActionDispatcher
import app.chat.components.IdentityBottomSheet
import app.dashboard2.BannerClickHandler
import app.dashboard2.GridClickHandler
import app.dashboard2.DashboardFragment
import app.dashboard2.DashboardViewModel
import app.dashboard2.FragmentLambda
import app.dashboard2.ReferenceDispatcher
import app.di.DismissCallback
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import app.handlers.FragmentAction
import app.identity.ActionBarSpec
import app.identity.AgeGroup
import app.identity.Gender
import app.identity.IdentityDialogFragment
import app.media.DashboardActions
import app.references.SuspendReference
import app.ui.actions.IndexedAction
import app.ui.buttons.NavigationButton
import app.ui.closures.ClosureLambda
import app.ui.compose3.ClickActionLambda
import cyledex.ReferenceAction
import app.data.flow.MagicComposables
import app.core.DpConverter
import app.ui.picker.mainCardWithCameraItem
import app.ui.text.GlamText
import app.ui.viewer.MultiresultSingletons
import b4.l
import app.frame.clock.y1_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.t9_2
import i3.y_2
import java.io.IOException
import k20.f_2
import app.ui.holder.u_2
import kotlin.jvm.internal.Ref
import q4.s_2
import s20.e0_2
import t1.i2_2
import t1.n2_2
import t1.p_2
import t1.r1_2
import t1.z1_2
import app.sheet.e2_2
import app.sheet.g3_2
import app.sheet.q0_2
import app.sheet.w_2

/**
 * Composable content lambdas and zip extra-field readers that share one class: [kind] selects
 * the body, the other properties hold the captured values.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds a kind 3 instance, but stores `seg` in `third` and `content` in `fourth`, swapping
     * them relative to the parameter order. Branch 3 reads them from those swapped slots, so both
     * places must change together.
     */
    constructor(modifier: Modifier, state: MutableState<*>, content: Function2<*, *, *>, seg: k2.c_2) :
        this(3, modifier, state, seg, content)

    /**
     * Every cast here is unchecked, so an instance built with the wrong captured types for its
     * `kind` fails with `ClassCastException` only when it is invoked. Every branch returns `Unit`.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // GlamButton content: a row with background and padding that provides the content color
        0 -> {
            val brush = first as i3.t_2
            val padding = second as z1_2
            val colors = third as q0_2
            val content = fourth as Function2<Any?, Any?, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            // The low two bits of `changed` equal 2 only when Compose already knows the inputs are
            // unchanged. In that case the body runs only if the composer still requires it;
            // otherwise the else branch calls `skipToGroupEnd` so the slot table stays aligned.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(96528947, changed, -1,
                        "app.valbeza.ui.kit.compose.GlamButton.<anonymous> (Buttons.kt:97)")
                }
                val modifier = r1_2.t(n1.m.c(b3.t_2.a, brush, null, 6), padding)
                val verticalAlignment = b3.d_2.s0
                val measurePolicy = i2_2.a(t1.i_2.e, verticalAlignment, composer, 54)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
                val localMap = composer.currentCompositionLocalMap
                val materialized = sm.b_2.t(composer, modifier)
                val factory = l.b
                // Node emission needs an applier. When it is missing, the call raises the standard
                // composer error before any node is started.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // `startReusableNode` must be paired with the `endNode` after the content. When
                // the composer is inserting, the node is created from the factory; on
                // recomposition the existing node is reused instead.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The `Updater` writes the measure policy, then the composition locals, then the
                // key hash, then the materialized modifier into the node, each through the setter
                // passed with it.
                val updater = Updater.constructor_impl(composer)
                Updater.set_impl_2(updater, measurePolicy, l.g)
                Updater.set_impl_2(updater, localMap, l.f)
                val setCompositeKeyHash = l.j
                // The key hash is written only on first insertion or when the stored value differs
                // from the current hash. This avoids a node write on every recomposition.
                if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                    u_2.u(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.set_impl_2(updater, materialized, l.d)
                val localContentColor = e2_2.a
                val contentColor = colors.b
                // Calls the content inside the provider, so everything `content` emits reads
                // `colors.b`, wrapped in `y_2`, from the local `e2_2.a` rather than from its outer
                // value.
                CompositionLocalKt.CompositionLocalProvider(localContentColor.provides(y_2(contentColor)), content,
                    composer, ProvidedValue.`$stable`)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Zip extended timestamp extra field (0x5455): modification, access and creation times
        1 -> {
            val zip = first as c40.k_2
            val mtime = second as Ref.ObjectRef<Any?>
            val atime = third as Ref.ObjectRef<Any?>
            val ctime = fourth as Ref.ObjectRef<Any?>
            val tag = p1 as Int
            val length = p2 as Long
            // Entries with any other tag are ignored and leave all three holders untouched.
            if (tag == 21589) {
                // `required` counts the flag byte plus 4 bytes for each present timestamp. For
                // example, with flags 0x05 (first and third bits set), it becomes 5 for the mtime
                // bit and then 9 once ctime is added in the comparison. With flags 0x02, it
                // becomes 1 + 4 = 5.
                var required = 1L
                // Rejects an entry before reading the flag byte, so a zero-length entry throws
                // instead of reading past it.
                if (length < 1L) throw IOException("bad zip: extended timestamp extra too short")
                val flags = zip.readByte()
                val hasMtime = (flags.toInt() and 0x1) == 0x1
                val hasAtime = (flags.toInt() and 0x2) == 0x2
                val hasCtime = (flags.toInt() and 0x4) == 0x4

                // Sets `required` to 5, not adds 5, because it still holds the initial 1 for the
                // flag byte at this point.
                if (hasMtime) required = 5L
                if (hasAtime) required += 4L
                // The whole length is checked before any timestamp is read, so a short entry
                // throws without filling any holder. A longer entry passes, and any bytes beyond
                // `required` are not read here.
                if (length < (if (hasCtime) required + 4L else required)) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }

                // Timestamps are read in flag-bit order: mtime, then atime, then ctime. A
                // timestamp whose bit is clear is neither read nor assigned, so its holder keeps
                // its prior value.
                if (hasMtime) mtime.element = zip.b0()
                if (hasAtime) atime.element = zip.b0()
                if (hasCtime) ctime.element = zip.b0()
            }
            Unit
        }

        // Zip NTFS extra field, attribute tag 0x0001: three 8-byte timestamps
        2 -> {
            val zip = first as Ref.ObjectRef<Any?>
            val updateRefs = second as c40.h0_2
            val next = third as Ref.ObjectRef<Any?>
            val nextNext = fourth as Ref.ObjectRef<Any?>
            val tag = p1 as Int
            val length = p2 as Long
            if (tag == 1) {
                // The first holder doubles as a seen-marker: a non-null value means tag 1 was
                // already handled, and a second occurrence throws.
                if (zip.element != null) throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                // Exactly 24 bytes are accepted, matching three 8-byte values. For example, a
                // length of 16 or 32 throws before any read.
                if (length != 24L) throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                // Three successive reads fill the holders in the order `first`, `third`, `fourth`.
                // Reordering these lines would assign the values to the wrong holders.
                zip.element = updateRefs.f()
                next.element = updateRefs.f()
                nextNext.element = updateRefs.f()
            }
            Unit
        }

        // Basic text context menu provider: content box plus the menu area
        3 -> {
            val modifier = first as Modifier
            val state = second as MutableState<Any?>
            val content = fourth as Function2<Any?, Any?, Any?>
            val seg = third as k2.c_2
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(274270255, changed, -1,
                        "androidx.compose.foundation.text.contextmenu.provider.ProvideBasicTextContextMenu.<anonymous> (BasicTextContextMenuProvider.kt:87)")
                }
                // `rememberedValue` returns the `Composer` empty sentinel on first composition,
                // and the stored value afterwards. Slots are matched by position, so these
                // remember calls must run in the same order on every composition.
                var positionCallback = composer.rememberedValue()
                val companion = Composer.Companion_2
                if (positionCallback == companion.empty) {
                    // Created once with no key. It keeps the `state` captured at first composition
                    // for as long as this slot lives.
                    positionCallback = d2.o_2(state, 11)
                    composer.updateRememberedValue(positionCallback)
                }
                // The effective modifier combines the caller's `modifier` with the remembered
                // callback, which closes over `state`.
                val effective = z3.h0_2.i(modifier, positionCallback as Function1<Any?, Any?>)
                val measurePolicy = p_2.d(true, b3.d_2.x)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = sm.b_2.t(composer, effective)
                val factory = l.b
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                Updater.set_impl_2(updater, measurePolicy, l.g)
                Updater.set_impl_2(updater, localMap, l.f)
                // Unlike branch 0, the hash write goes through `init_impl_2`, followed by a
                // reconcile step with `l.k` before the modifier is set.
                Updater.init_impl_2(updater, compositeKeyHash, l.j)
                Updater.reconcile_impl(updater, l.k)
                Updater.set_impl_2(updater, materialized, l.d)
                // Content is emitted first and the menu area second, so within the box the menu
                // node follows the content node.
                content.invoke(composer, 0)
                var dismiss = composer.rememberedValue()
                if (dismiss == companion.empty) {
                    // The dismiss callback also captures `state` and is remembered without keys,
                    // like the position callback.
                    dismiss = df.h0_2(state, 18)
                    composer.updateRememberedValue(dismiss)
                }
                // `6` is the changed-flags value passed to `seg.b` along with the dismiss
                // callback.
                seg.b(dismiss as Function0<Any?>, composer, 6)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Invite link bottom sheet: clickable copy icon
        4 -> {
            val context = first as Context
            val inviteLink = second as String
            val scope = third as e0_2
            val controller = fourth as y1_2
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1235125152, changed, -1,
                        "app.valbeza.screen.group_photos.InviteLinkBottomSheet.<anonymous>.<anonymous>.<anonymous> (InviteLinkBottomSheet.kt:99)")
                }
                // Uses non-short-circuit `or` so every `changed`/`changedInstance` call runs on
                // every composition. Each of these calls consumes a slot, so skipping one would
                // shift later slots.
                val inputsChanged = composer.changedInstance(context) or composer.changed(inviteLink) or
                    composer.changedInstance(scope) or composer.changedInstance(controller)
                var onCopy = composer.rememberedValue()
                // A new `IndexedAction(4, ...)` replaces the remembered one whenever any of the
                // four captured inputs changes. Otherwise the same instance is reused, keeping the
                // modifier stable.
                if (inputsChanged || onCopy == Composer.Companion_2.empty) {
                    onCopy = IndexedAction(4, context, inviteLink, scope, controller)
                    composer.updateRememberedValue(onCopy)
                }
                val function = onCopy as Function0<Any?>
                val modifier = androidx.compose.foundation.b_2.d(b3.t_2.a, false, null, function, 15)
                // The copy icon's painter is loaded from the drawable resource. The remembered
                // action is attached through `modifier`.
                g3_2.a(x7.c_2.v(app.valbeza.R.drawable.ic_copy, composer, 0), null, modifier, y_2.f,
                    composer, 3128, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Identity bottom sheet content
        5 -> {
            val identityFragment = first as IdentityDialogFragment
            val ageGroup = second as AgeGroup
            val actionBarSpec = third as ActionBarSpec
            val gender = fourth as Gender
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1781707468, changed, -1,
                        "app.valbeza.screen.identity.IdentityBottomSheetFragment.onCreateView.<anonymous>.<anonymous> (IdentityBottomSheet.kt:79)")
                }
                // Both callbacks are keyed on the same fragment instance, but each needs its own
                // `changedInstance` call because each check occupies its own slot.
                val dismissChanged = composer.changedInstance(identityFragment)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss == Composer.Companion_2.empty) {
                    onDismiss = FragmentAction(identityFragment, 5)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissFunction = onDismiss as Function0<Any?>
                val submitChanged = composer.changedInstance(identityFragment)
                var onSubmit = composer.rememberedValue()
                if (submitChanged || onSubmit == Composer.Companion_2.empty) {
                    onSubmit = ActionDispatcher(identityFragment, 1)
                    composer.updateRememberedValue(onSubmit)
                }
                // The remembered dismiss and submit callbacks are passed first, followed by the
                // three captured values in the callee's parameter order.
                IdentityBottomSheet(dismissFunction, onSubmit as Function1<Any?, Any?>, ageGroup, actionBarSpec,
                    gender, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Magic dashboard screen: header with title, dashboard content and optional overlay
        6 -> {
            val fragment = first as DashboardFragment
            // `overlayVisible` is taken from the fragment before the skip check. Its `.value` is
            // read twice below, once for the header button and once for the overlay.
            val overlayVisible = fragment.overlayVisible
            val viewState = second as DashboardScreenUiState
            val popupVisible = third as State<*>
            val paywallState = fourth as State<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-862699181, changed, -1,
                        "app.valbeza.screen.magic.dashboard.DashboardScreenFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (DashboardScreenFragment.kt:73)")
                }
                val root = b3.t_2.a
                // The outer node is a column. The header box is nested inside it and closed at the
                // first `endNode`; the dashboard content and overlay follow inside the column,
                // which is closed by the last `endNode`.
                val modifier = r1_2.o(r1_2.z(root))
                val columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = sm.b_2.t(composer, modifier)
                val factory = l.b
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val setMeasurePolicy = l.g
                Updater.set_impl_2(updater, columnPolicy, setMeasurePolicy)
                val setLocalMap = l.f
                Updater.set_impl_2(updater, localMap, setLocalMap)
                val setCompositeKeyHash = l.j
                Updater.init_impl_2(updater, compositeKeyHash, setCompositeKeyHash)
                val reconcile = l.k
                Updater.reconcile_impl(updater, reconcile)
                val setModifier = l.d
                Updater.set_impl_2(updater, materialized, setModifier)

                // Header box
                val headerModifier = n2_2.d(r1_2.u(root, 4), 1.0f)
                val boxPolicy = p_2.d(false, b3.d_2.x)
                val headerHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val headerLocalMap = composer.currentCompositionLocalMap
                val headerMaterialized = sm.b_2.t(composer, headerModifier)
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The header node's measure policy, locals, key hash and reconcile step are
                // written through `u_2` helpers using the same setter values as the column. Only
                // the modifier is set directly.
                val headerUpdater = u_2.e(composer, boxPolicy, setMeasurePolicy, headerLocalMap, setLocalMap)
                u_2.v(headerHash, headerUpdater, setCompositeKeyHash, headerUpdater, reconcile)
                Updater.set_impl_2(headerUpdater, headerMaterialized, setModifier)
                val showOverlay = overlayVisible.value as Boolean
                val boxScope = t1.u_2.a
                // The navigation button is emitted only while the overlay is hidden.
                if (!showOverlay) {
                    // Each branch opens a replace group with its own key, so the composer can tell
                    // the two layouts apart when `showOverlay` flips. Both branches fall through
                    // to the single `endReplaceGroup`.
                    composer.startReplaceGroup(-697177277)
                    val buttonModifier = boxScope.b(root, b3.d_2.Y)
                    val fragmentChanged = composer.changedInstance(fragment)
                    var onButtonClick = composer.rememberedValue()
                    if (fragmentChanged || onButtonClick == Composer.Companion_2.empty) {
                        onButtonClick = FragmentLambda(fragment, 5)
                        composer.updateRememberedValue(onButtonClick)
                    }
                    NavigationButton(onButtonClick as Function0<Any?>, buttonModifier, null, composer, 0, 4)
                } else {
                    composer.startReplaceGroup(-700346221)
                }
                composer.endReplaceGroup()
                val titleModifier = boxScope.b(root, b3.d_2.Z)
                // The header title comes from `viewState.categoriesSegment.title`. It is emitted
                // after the optional button inside the same box, at the `b3.d_2.Z` alignment.
                val title = viewState.categoriesSegment.title
                val fontSize = a.a_2.p(21)
                val fontWeight = s_2.Y
                GlamText(title, titleModifier, y_2.f, fontSize, 0L, fontWeight, null, 0, 3, 0, null, 0L, composer,
                    1576320, 0, 7600)
                composer.endNode()

                // Dashboard content
                val blurHashViewModel = fragment.viewModel
                val blurHashChanged = composer.changedInstance(blurHashViewModel)
                var blurHashImage = composer.rememberedValue()
                if (blurHashChanged || blurHashImage == Composer.Companion_2.empty) {
                    val reference = SuspendReference(2, blurHashViewModel, DashboardViewModel::class.java,
                        "getBlurHashImage",
                        "getBlurHashImage(Lapp/domain/entities/MagicBlurHashImageData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0, 19)
                    composer.updateRememberedValue(reference)
                    blurHashImage = reference
                }
                val onGetImageUrl = blurHashImage as f_2
                // Reading `paywallState.value` during composition subscribes this scope to that
                // `State`, so changes to it trigger recomposition. The value must be a
                // `DashboardActions`, or the cast fails.
                val actions = paywallState.value as DashboardActions
                val retryViewModel = fragment.viewModel
                val retryChanged = composer.changedInstance(retryViewModel)
                var retry = composer.rememberedValue()
                if (retryChanged || retry == Composer.Companion_2.empty) {
                    val reference = ReferenceAction(0, retryViewModel, DashboardViewModel::class.java,
                        "retryDashboard", "retryDashboard()V", 0, 17)
                    composer.updateRememberedValue(reference)
                    retry = reference
                }
                val onRetry = retry as f_2
                val categoryViewModel = fragment.viewModel
                val categoryChanged = composer.changedInstance(categoryViewModel)
                var categoryClick = composer.rememberedValue()
                if (categoryChanged || categoryClick == Composer.Companion_2.empty) {
                    categoryClick = ReferenceDispatcher(1, categoryViewModel, DashboardViewModel::class.java,
                        "onMagicCategoryClicked",
                        "onMagicCategoryClicked(Lapp/valbeza/screen/magic/list/MagicItemUiState\$Header;)V",
                        0, 0)
                    composer.updateRememberedValue(categoryClick)
                }
                val onMagicCategoryClicked = categoryClick as f_2
                // The top inset is converted to dp through `DpConverter.toDp` before being passed
                // to the layout.
                val topInset = DpConverter.toDp(fragment.o())
                val saveViewModel = fragment.viewModel
                val saveChanged = composer.changedInstance(saveViewModel)
                var saveCellClick = composer.rememberedValue()
                if (saveChanged || saveCellClick == Composer.Companion_2.empty) {
                    val reference = ReferenceDispatcher(1, saveViewModel, DashboardViewModel::class.java,
                        "onSaveCellClick",
                        "onSaveCellClick(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)V",
                        0, 1)
                    composer.updateRememberedValue(reference)
                    saveCellClick = reference
                }
                val onSaveCellClick = saveCellClick as f_2
                val savedViewModel = fragment.viewModel
                val savedChanged = composer.changedInstance(savedViewModel)
                var savedCell = composer.rememberedValue()
                if (savedChanged || savedCell == Composer.Companion_2.empty) {
                    savedCell = ReferenceDispatcher(1, savedViewModel, DashboardViewModel::class.java,
                        "isSavedCell",
                        "isSavedCell(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)Z", 0,
                        2)
                    composer.updateRememberedValue(savedCell)
                }
                val isSavedCell = savedCell as f_2
                val blurHashFunction = onGetImageUrl as Function2<Any?, Any?, Any?>
                val bannerChanged = composer.changedInstance(fragment)
                var bannerClick = composer.rememberedValue()
                if (bannerChanged || bannerClick == Composer.Companion_2.empty) {
                    bannerClick = BannerClickHandler(fragment)
                    composer.updateRememberedValue(bannerClick)
                }
                val onBannerClick = bannerClick as Function1<Any?, Any?>
                val clickChanged = composer.changedInstance(fragment) or composer.changed(viewState)
                var clickAction = composer.rememberedValue()
                if (clickChanged || clickAction == Composer.Companion_2.empty) {
                    // Rebuilt when either the fragment or the `viewState` changes, because the
                    // lambda captures both.
                    clickAction = ClickActionLambda(17, fragment, viewState)
                    composer.updateRememberedValue(clickAction)
                }
                val onWorkflowsClick = clickAction as Function1<Any?, Any?>
                var dismissCallback = composer.rememberedValue()
                val companion = Composer.Companion_2
                if (dismissCallback == companion.empty) {
                    // Remembered with no key, so one `DismissCallback(11)` instance lives for the
                    // life of this slot.
                    dismissCallback = DismissCallback(11)
                    composer.updateRememberedValue(dismissCallback)
                }
                val onDismiss = dismissCallback as Function0<Any?>
                val closureChanged = composer.changed(popupVisible) or composer.changedInstance(fragment)
                var closure = composer.rememberedValue()
                if (closureChanged || closure == companion.empty) {
                    // Keyed on both `popupVisible` and the fragment, which the closure captures.
                    closure = ClosureLambda(2, popupVisible, fragment)
                    composer.updateRememberedValue(closure)
                }
                val onPopupAction = closure as Function0<Any?>
                val categoryFunction = onMagicCategoryClicked as Function1<Any?, Any?>
                val retryFunction = onRetry as Function0<Any?>
                val saveCellFunction = onSaveCellClick as Function1<Any?, Any?>
                val savedCellFunction = isSavedCell as Function1<Any?, Any?>
                val cellChanged = composer.changedInstance(fragment)
                var cellClick = composer.rememberedValue()
                if (cellChanged || cellClick == companion.empty) {
                    cellClick = GridClickHandler(fragment)
                    composer.updateRememberedValue(cellClick)
                }
                // Every argument is positional, and several share the type `Function1`. Swapping
                // two of them would still compile but wire the wrong handler, so the order must
                // follow the callee's parameter list. The trailing integers are the changed and
                // default flags for this call.
                MagicComposables.renderDashboardLayout(viewState, topInset, blurHashFunction, onBannerClick, actions,
                    onWorkflowsClick, onDismiss, onPopupAction, categoryFunction, retryFunction, saveCellFunction,
                    savedCellFunction, cellClick as Function1<Any?, Any?>, null, composer, 1572864, 0, 8192)
                // The overlay is added after the dashboard content, inside the column, only while
                // `overlayVisible` is true. This is the opposite condition to the header button.
                if (overlayVisible.value as Boolean) {
                    composer.startReplaceGroup(1247247513)
                    val overlayChanged = composer.changedInstance(fragment)
                    var overlayAction = composer.rememberedValue()
                    if (overlayChanged || overlayAction == companion.empty) {
                        // `FragmentLambda(fragment, 0)` is a separate remembered instance from the
                        // header's `FragmentLambda(fragment, 5)` and is passed to
                        // `mainCardWithCameraItem`.
                        overlayAction = FragmentLambda(fragment, 0)
                        composer.updateRememberedValue(overlayAction)
                    }
                    mainCardWithCameraItem(false, overlayAction as Function0<Any?>, composer, 0)
                } else {
                    composer.startReplaceGroup(1241836153)
                }
                composer.endReplaceGroup()
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Multiresult screen: icon button above the results list
        else -> {
            // Any `kind` other than 0 through 6, including negative values, reaches this branch.
            // It expects an `onClick` action, a results list, an interactor and a drag handler.
            val onClick = first as Function0<Any?>
            val results = second as List<Any?>
            val interactor = third as Function1<Any?, Any?>
            val dragHandler = fourth as Function0<Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1183238435, changed, -1,
                        "app.valbeza.screen.viewer.multiresults.MultiresultScreen.<anonymous> (MultiresultFragment.kt:78)")
                }
                val modifier = r1_2.o(r1_2.z(n2_2.c))
                val arrangement = t1.i_2.c
                val alignment = b3.d_2.u0
                val columnPolicy = t1.y_2.a(arrangement, alignment, composer, 0)
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = sm.b_2.t(composer, modifier)
                val factory = l.b
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                Updater.set_impl_2(updater, columnPolicy, l.g)
                Updater.set_impl_2(updater, localMap, l.f)
                Updater.init_impl_2(updater, compositeKeyHash, l.j)
                Updater.reconcile_impl(updater, l.k)
                Updater.set_impl_2(updater, materialized, l.d)
                // The button modifier starts from a `t1.x0_2` built from the same alignment the
                // column uses, so the button follows the column's horizontal alignment.
                val buttonModifier = n2_2.m(r1_2.u(t1.x0_2(alignment), 16), 34)
                val iconColor = y_2.f
                // The button colors come from `w_2.A` using `GlamColors.buttonBackground` and
                // `iconColor`. Its content is the shared `MultiresultSingletons.iconContent`
                // lambda.
                w_2.j(onClick, buttonModifier, false, w_2.A(GlamColors.buttonBackground, iconColor, composer, 48, 12),
                    null, MultiresultSingletons.iconContent, composer, 1572864, 52)
                // The composer comes second in this call, and `dragHandler` precedes `interactor`,
                // unlike the order in which they are captured. The list is emitted below the
                // button inside the same column.
                t9_2.a(0, composer, results, dragHandler, interactor)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}

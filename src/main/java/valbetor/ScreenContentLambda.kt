/*
 * Implements one Function2 whose invoke switches on variant and runs one of thirty bodies
 * (variants 0 to 28 plus a default), each casting target, p1 and p2 to the types it needs. Most
 * bodies are composable content for a screen: p1 is the Composer and p2 the changed bitmask, the
 * body collects view-model flows into State, remembers callback objects keyed on the fragment,
 * navigator or view-model instance, and passes values and callbacks to a content function. The
 * other bodies are plain two-argument handlers: bottom-sheet anchor calculation, a rectangle test,
 * gesture and scroll updates, a Bundle result listener and a grid span lookup. A body works only
 * when target and both arguments have the types it casts to, so whoever creates an instance must
 * pair each variant number with a matching target or the first cast throws.
 */
package valbetor

import actions.ActionReference
import android.graphics.RectF
import android.os.Bundle
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.lifecycle.d1_2
import app.domain.entities.CommunityStyle
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.entities.WatermarkConfiguration
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState
import autoremixui.CreateValbetorUiState
import b3.t_2
import b4.m
import bindings.PairLambda
import app.core.e7_2
import app.core.za_2
import callbacks.CallbackReference
import camera.PhotoCreateCallback
import camera.PhotoCreateScreenFragment
import camera.PhotoCreateViewModel
import cells.CellItem
import app.chat.components.kf_2
import app.chat.components.r1_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ec_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.m1_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.p9_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.r9_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.y0_2
import community.CommunityFragment
import app.feed.CommunityUiState
import community.CommunityViewModel
import components.AppText
import content.GridContentLambda
import customstyle.Completed
import customstyle.CreateStyleScreenFragment
import customstyle.GenerationState
import customstyle.Generating
import customstyle.Idle
import customstyle.NoArgReference
import customstyle.Ready
import customstyle.ResumeGenerationBlock
import dailyshots.DailyShotsEffect
import dailyshots.DailyShotsFragment
import dashboard.DashboardScreenFragment
import dashboard.SingleArgReference
import derived.DerivedScreenState
import dialogs.DismissEventLambda
import effects.LaunchedEffectBlock
import events.EmptyEvent
import events.Event
import f20.n_2
import failedprocessing.FailedProcessingScreenFragment
import failedprocessing.FailedProcessingViewModel
import gridcells.GridCell
import handlers.StateLambda
import i3.y_2
import kotlin.jvm.internal.Ref
import lambdas.DailyShotsContentLambda
import lambdas.NavigationReference
import login.FragmentAction
import login.LoginLoading
import login.LoginState
import magic.MagicAction
import magic.MagicCallback
import app.data.flow.MagicComposeFragment
import magic.MagicItemCallback
import magic.MagicScreen
import app.data.flow.MagicDashboardViewModel as MagicViewModel
import magic.VisibleSectionCalculation
import magicfull.MagicFullFragment
import magicstate.AiProfileDialogState
import magicstate.AiProfileDialogVisible
import magicstate.MagicScreenState
import multiresult.MultiresultAction
import multiresult.MultiresultFragment
import navigation.Navigator
import o3.i0_2
import app.util2.o2_2
import app.util2.p2
import p10.l
import p10.o_2
import q10.g0_2
import q10.j0_2
import q10.r0_2
import q4.s_2
import references.ImageLoaderReference
import screens.AiProfileDialog
import screens.CreateValbetorScreen
import screens.PhotoCreateScreen
import screens.WebLoginScreen
import search.FragmentCallback
import search.SearchViewModel
import share.SaveAndShareCallback
import share.SaveAndShareScreenFragment
import t1.i2_2
import t1.j2_2
import t1.n2_2
import t1.w0_2
import app.sheet.g3_2
import app.sheet.k5_2
import app.sheet.n7_2
import app.sheet.o1_2
import app.sheet.o5_2
import app.sheet.r6_2
import app.sheet.s6
import app.sheet.u8_2
import u2.q0_2
import ui.AppColors
import ui.ScreenBodyLambda
import v1.c0_2
import v1.f0
import v3.w_2
import viewer.BeforeAfterIdle
import viewer.BeforeAfterPreparing
import viewer.BeforeAfterReady
import viewer.BeforeAfterShowing
import viewer.BeforeAfterState
import viewer.ResultState
import viewer.ShareClickReference
import viewer.ShareOption
import viewer.ShareProgress
import viewer.ViewerAction
import viewer.ViewerCallback
import viewer.ViewerFragment
import viewer.ViewerItemCallback
import viewer.ViewerState
import viewer.ViewerViewModel
import w1.a0_2
import weblogin.WebLoginCallback
import weblogin.WebLoginFragment
import weblogin.WebLoginViewModel
import zoom.ZoomState

/** Shared two-argument lambda; [variant] selects which body runs on [target]. */
class ScreenContentLambda(@JvmField val target: Any?, @JvmField val variant: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 16 composes the failed-processing screen for a FailedProcessingScreenFragment
     * target. The skip check, trace pair and remember-by-key steps used here recur in every
     * composable variant of this class, and remembered values are positional, so every pass must
     * make the same remember and changed calls in the same order.
     */
    private fun failedProcessingContent(p1: Any?, p2: Any?): Any {
        val fragment = target as FailedProcessingScreenFragment
        val viewModelLazy = fragment.viewModelLazy
        val composer = p1 as Composer
        val changed = p2 as Int
        // The low two bits of changed equal 2 only when the caller reports that nothing this body
        // depends on has changed; only then may shouldExecute return false and send control to
        // skipToGroupEnd. Bit 0 is forwarded as the second argument. With changed 0, as when the
        // caller is unsure, the first argument is true and the body always runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // traceEventStart here and traceEventEnd at the end of the body are both guarded by
            // isTraceInProgress. If the body ever gains an early return, it still has to reach the
            // end call, or a started trace section is never closed.
            if (isTraceInProgress()) {
                traceEventStart(
                    -2041766879, changed, -1,
                    "app.valbeza.screen.viewer.error.FailedProcessingScreenFragment.onViewCreated.<anonymous> (FailedProcessingScreenFragment.kt:71)"
                )
            }
            // changedInstance compares the fragment with the value stored at this position on the
            // previous pass and records the new one. It is called before rememberedValue so the
            // two slot reads happen in the same fixed order on every composition.
            val fragmentChanged = composer.changedInstance(fragment)
            var rememberedRetry = composer.rememberedValue()
            // Composer.Empty marks the first composition at this position. A different fragment
            // instance also rebuilds the retry action, so the action stored here is always bound
            // to the current fragment.
            if (fragmentChanged || rememberedRetry === Composer.Empty) {
                rememberedRetry = ActionReference(fragment, 25)
                composer.updateRememberedValue(rememberedRetry)
            }
            // The remembered value comes back as Any; the cast to k20.f_2 and the later cast to
            // Function0 must both hold for ActionReference, or this line throws on every
            // composition.
            val onRetry = rememberedRetry as k20.f_2
            // The view model is fetched through viewModelLazy.getValue(), once here for
            // retryEnabled and once more in the argument list for failure; neither value is
            // collected as a State by this body.
            val retryEnabled = ((viewModelLazy as l).getValue() as FailedProcessingViewModel).retryEnabled
            // m1_2.a receives the failure, the retry flag and the remembered retry action in that
            // order, with 0 as its flags, so it does its own comparison of the arguments.
            m1_2.a(
                ((viewModelLazy as l).getValue() as FailedProcessingViewModel).failure,
                retryEnabled,
                onRetry as Function0<Any?>,
                composer,
                0
            )
            // Each changedInstance call compares against and stores into its own slot, so the
            // fragment is checked again here instead of reusing fragmentChanged from the retry
            // action.
            val fragmentChangedForEffect = composer.changedInstance(fragment)
            var rememberedEffect = composer.rememberedValue()
            if (fragmentChangedForEffect || rememberedEffect === Composer.Empty) {
                // The effect block is built with a null second argument and the constant 12, and
                // like the retry action it is rebuilt only for a new fragment instance.
                rememberedEffect = LaunchedEffectBlock(fragment, null, 12)
                composer.updateRememberedValue(rememberedEffect)
            }
            // With Unit as the key, the effect starts when this body first enters composition and
            // is not restarted by later recompositions; a new block remembered after a fragment
            // change does not by itself relaunch it. Leaving composition cancels the running
            // effect.
            EffectsKt.LaunchedEffect(Unit, rememberedEffect as Function2<Any?, Any?, Any?>, composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the previously emitted content and every remembered value of this
            // group as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Anchors of a bottom sheet for the measured size, plus the value it should settle to.
    private fun sheetAnchors(p1: Any?, p2: Any?): Any {
        // Variant 20. target is the sheet state, p1 the measured sheet size and p2 the bound from
        // which fullHeight is derived. The result is a Pair of the anchor map wrapped by q0_2 and
        // the value the sheet should settle to, both taken from the same map.
        val sheetState = target as r6_2
        val sheetSize = p1 as z4.l
        // fullHeight is the offset of the Hidden anchor and the largest offset placed in the map.
        val fullHeight = z4.a_2.h((p2 as z4.a_2).a)
        // A LinkedHashMap keeps anchors in insertion order: Hidden, then PartiallyExpanded if
        // added, then Expanded if added.
        val anchors: MutableMap<s6, Float> = LinkedHashMap()
        anchors[s6.Hidden] = fullHeight
        // The low 32 bits of sheetSize.a are read as the sheet height and widened to Float for the
        // comparison. PartiallyExpanded is added only when that height exceeds half of fullHeight
        // and sheetState.a is false: with fullHeight 2000 a 1500 tall sheet gets an anchor at
        // 1000, while a 900 tall sheet gets none.
        if ((sheetSize.a and 0xffffffffL).toInt() > fullHeight / 2 && !sheetState.a) {
            anchors[s6.PartiallyExpanded] = fullHeight / 2.0f
        }
        val sheetHeight = (0xffffffffL and sheetSize.a).toInt()
        // A height of 0 adds no Expanded anchor, which leaves Hidden as the only entry.
        if (sheetHeight != 0) {
            // Expanded sits at fullHeight minus the sheet height, clamped at 0: fullHeight 2000
            // and height 1500 give 500, and height 2500 gives 0 instead of -500.
            anchors[s6.Expanded] = Math.max(0.0f, fullHeight - sheetHeight)
        }
        val draggableAnchors = q0_2(anchors)
        // The current value of the sheet state, read through sheetState.e.h, selects the target by
        // its ordinal, so the declaration order of s6's constants decides which branch runs.
        val ordinal = (sheetState.e.h.value as s6).ordinal
        var targetValue: s6
        // Ordinal 0 maps straight to Hidden, which needs no check because Hidden is always in the
        // map.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    // Any ordinal above 2 throws o_2(0); an added s6 constant needs its own branch
                    // here.
                    throw o_2(0)
                }
                // Ordinal 2 prefers PartiallyExpanded, then Expanded, then Hidden, taking the
                // first with an anchor. Example: fullHeight 2000 and height 800 add no
                // PartiallyExpanded, so the target becomes Expanded at offset 1200; height 0 falls
                // through to Hidden.
                targetValue = s6.PartiallyExpanded
                if (!anchors.containsKey(targetValue)) {
                    targetValue = s6.Expanded
                    if (!anchors.containsKey(targetValue)) {
                        targetValue = s6.Hidden
                    }
                }
            } else {
                // Ordinal 1 prefers Expanded and falls back to Hidden only when the height was 0
                // and no Expanded anchor exists.
                targetValue = s6.Expanded
                if (!anchors.containsKey(targetValue)) {
                    targetValue = s6.Hidden
                }
            }
        } else {
            targetValue = s6.Hidden
        }
        // Since each branch checks containsKey before choosing, and Hidden is always present, the
        // returned target always names an anchor in the returned map.
        return Pair(draggableAnchors, targetValue)
    }

    /**
     * Variant 21 composes the community screen for a CommunityFragment: it collects three flows,
     * turns each paging flow into items, remembers four view-model references and two fragment
     * callbacks, then calls p9_2.a and w30.g_2.a.
     */
    private fun communityContent(p1: Any?, p2: Any?): Any {
        val fragment = target as CommunityFragment
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1058775932, changed, -1,
                    "app.valbeza.screen.community.CommunityFragment.onViewCreated.<anonymous> (CommunityFragment.kt:79)"
                )
            }
            // collectAsState subscribes to the flow and makes this body recompose when a new value
            // is emitted; the calls run unconditionally, so their positions stay fixed across
            // passes.
            val uiState = SnapshotStateKt.collectAsState(fragment.viewModel().uiState, null, composer, 0, 1)
            // savedCells is taken from the view model as it is, not collected, and is later cast
            // to Map when passed on.
            val savedCells: Any? = fragment.viewModel().savedCells
            val selectedPage = SnapshotStateKt.collectAsState(fragment.viewModel().selectedPage, null, composer, 0, 1)
            val pagingFlows = SnapshotStateKt.collectAsState(fragment.viewModel().pagingFlows, null, composer, 0, 1)
            // The loop makes one pa.e_2.a call per map entry, so the number of calls changes with
            // the map size. Wrapping the loop in a replace group with a fixed key keeps that
            // variable run apart from the fixed calls after it, so their remembered values stay
            // aligned when entries are added or removed.
            composer.startReplaceGroup(423590065)
            val flows = pagingFlows.value as Map<*, *>
            // pagingItems is sized from the entry count through r0_2.a and keeps the flows map's
            // iteration order; each value must be a v20.i_2 and is converted with pa.e_2.a, which
            // receives the composer.
            val pagingItems = LinkedHashMap<Any?, Any?>(r0_2.a(flows.size))
            for (entry in flows.entries) {
                pagingItems[entry.key] = pa.e_2.a(entry.value as v20.i_2, composer)
            }
            composer.endReplaceGroup()
            // The cast requires the collected uiState value to be a CommunityUiState; a null or
            // other value throws here.
            val uiStateValue = uiState.value as CommunityUiState
            val blurHashViewModel = fragment.viewModel()
            // Each view-model reference is keyed on the instance viewModel() returns at this
            // point; a different instance rebuilds the reference so it is bound to that instance.
            val blurHashChanged = composer.changedInstance(blurHashViewModel)
            var rememberedBlurHash = composer.rememberedValue()
            if (blurHashChanged || rememberedBlurHash === Composer.Empty) {
                // The reference targets getBlurHashImage, which by its descriptor takes the image
                // data and a Continuation, so it is a suspend function of arity 2 and is later
                // passed as a Function2.
                val reference = ImageLoaderReference(
                    2, blurHashViewModel, CommunityViewModel::class.java, "getBlurHashImage",
                    "getBlurHashImage(Lapp/domain/entities/MagicBlurHashImageData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 22
                )
                composer.updateRememberedValue(reference)
                rememberedBlurHash = reference
            }
            val blurHashLoader = rememberedBlurHash as k20.f_2
            // selectedPage arrives as a Number and is converted with toInt before being passed on.
            val selectedPageValue = (selectedPage.value as Number).toInt()
            val pageViewModel = fragment.viewModel()
            val pageChanged = composer.changedInstance(pageViewModel)
            var rememberedPageSelected = composer.rememberedValue()
            if (pageChanged || rememberedPageSelected === Composer.Empty) {
                // onPageSelected takes one Int, hence arity 1; this reference is later cast to
                // Function1 as the page handler.
                val reference = SingleArgReference(1, pageViewModel, CommunityViewModel::class.java, "onPageSelected", "onPageSelected(I)V", 0, 12)
                composer.updateRememberedValue(reference)
                rememberedPageSelected = reference
            }
            val onPageSelected = rememberedPageSelected as k20.f_2
            val savedCheckViewModel = fragment.viewModel()
            val savedCheckChanged = composer.changedInstance(savedCheckViewModel)
            var rememberedIsSaved = composer.rememberedValue()
            if (savedCheckChanged || rememberedIsSaved === Composer.Empty) {
                // isSavedCell takes a MagicCellItem and returns a Boolean according to its Z
                // descriptor; the cell item is its one argument.
                val reference = SingleArgReference(
                    1, savedCheckViewModel, CommunityViewModel::class.java, "isSavedCell",
                    "isSavedCell(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)Z", 0, 13
                )
                composer.updateRememberedValue(reference)
                rememberedIsSaved = reference
            }
            val isSavedCell = rememberedIsSaved as k20.f_2
            val saveViewModel = fragment.viewModel()
            val saveChanged = composer.changedInstance(saveViewModel)
            var rememberedSaveClick = composer.rememberedValue()
            if (saveChanged || rememberedSaveClick === Composer.Empty) {
                // onSaveCellClick takes the same MagicCellItem and returns nothing; both
                // references are rebuilt only for a new view-model instance.
                val reference = SingleArgReference(
                    1, saveViewModel, CommunityViewModel::class.java, "onSaveCellClick",
                    "onSaveCellClick(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)V", 0, 14
                )
                composer.updateRememberedValue(reference)
                rememberedSaveClick = reference
            }
            val onSaveCellClick = rememberedSaveClick as k20.f_2
            val pageSelectedFunction = onPageSelected as Function1<Any?, Any?>
            // The cell click handler is a FragmentCallback rather than a view-model reference, so
            // it is keyed on the fragment instance instead.
            val fragmentChanged = composer.changedInstance(fragment)
            var rememberedCellClick = composer.rememberedValue()
            if (fragmentChanged || rememberedCellClick === Composer.Empty) {
                rememberedCellClick = FragmentCallback(fragment, 2)
                composer.updateRememberedValue(rememberedCellClick)
            }
            // p9_2.a takes its arguments by position: state, selected page, page handler, saved
            // cells, paging items, cell click, save click, saved check and image loader, with 0 as
            // its flags. Swapping two Function1 arguments would still compile, so the order here
            // has to be kept by hand.
            p9_2.a(
                uiStateValue, selectedPageValue, pageSelectedFunction, savedCells as Map<*, *>, pagingItems,
                rememberedCellClick as Function1<Any?, Any?>, onSaveCellClick as Function1<Any?, Any?>,
                isSavedCell as Function1<Any?, Any?>, blurHashLoader as Function2<Any?, Any?, Any?>, composer, 0
            )
            // The fragment is checked again for the FragmentAction 26 because this check uses its
            // own slot after all the ones above.
            val fragmentChangedForBack = composer.changedInstance(fragment)
            var rememberedBack = composer.rememberedValue()
            if (fragmentChangedForBack || rememberedBack === Composer.Empty) {
                rememberedBack = FragmentAction(fragment, 26)
                composer.updateRememberedValue(rememberedBack)
            }
            // w30.g_2.a receives false and the remembered FragmentAction 26; it runs after the
            // screen content, so its remembered values come after all of the above.
            w30.g_2.a(false, rememberedBack as Function0<Any?>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 22 composes the multi-result picker for a MultiresultFragment whose lazily held view
     * model is a ViewerViewModel.
     */
    private fun multiresultContent(p1: Any?, p2: Any?): Any {
        val fragment = target as MultiresultFragment
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2137349958, changed, -1,
                    "app.valbeza.screen.viewer.multiresults.MultiresultFragment.onViewCreated.<anonymous> (MultiresultFragment.kt:52)"
                )
            }
            // The multiresults map is collected as State and its entry set is passed to g0_2.i0;
            // the collectAsState call is nested in the argument but still runs at this fixed
            // position on every pass.
            val results = g0_2.i0(
                (SnapshotStateKt.collectAsState(
                    ((fragment.viewModelLazy as l).getValue() as ViewerViewModel).multiresults, null, composer, 0, 1
                ).value as Map<*, *>).entries as Iterable<*>
            )
            // Three fragment callbacks are remembered in turn, each rebuilt only for a new
            // fragment instance: FragmentCallback 3 for a chosen result, then MultiresultAction 2
            // and MultiresultAction 3.
            val selectChanged = composer.changedInstance(fragment)
            var rememberedSelect = composer.rememberedValue()
            if (selectChanged || rememberedSelect === Composer.Empty) {
                rememberedSelect = FragmentCallback(fragment, 3)
                composer.updateRememberedValue(rememberedSelect)
            }
            val onResultSelected = rememberedSelect as Function1<Any?, Any?>
            // MultiresultAction 2 becomes the close handler; its fragment check is separate from
            // the one above because each check owns a slot.
            val closeChanged = composer.changedInstance(fragment)
            var rememberedClose = composer.rememberedValue()
            if (closeChanged || rememberedClose === Composer.Empty) {
                rememberedClose = MultiresultAction(fragment, 2)
                composer.updateRememberedValue(rememberedClose)
            }
            val onClose = rememberedClose as Function0<Any?>
            // MultiresultAction 3 is passed as the last callback, after the close handler.
            val confirmChanged = composer.changedInstance(fragment)
            var rememberedConfirm = composer.rememberedValue()
            if (confirmChanged || rememberedConfirm === Composer.Empty) {
                rememberedConfirm = MultiresultAction(fragment, 3)
                composer.updateRememberedValue(rememberedConfirm)
            }
            // r9_2.a gets the results, the selection handler, close, the last action and flags 0.
            r9_2.a(results, onResultSelected, onClose, rememberedConfirm as Function0<Any?>, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 23 is a two-argument result listener. p1 is not read; p2 must be a Bundle or the
     * cast throws.
     */
    private fun onPaywallResult(p1: Any?, p2: Any?): Any {
        val fragment = target as CreateStyleScreenFragment
        val bundle = p2 as Bundle
        // Bundle.getBoolean yields false when the key is absent, so a missing flag does nothing.
        // The && chain short-circuits: canResume() is called only after a true flag, and the
        // pending request's Event content is inspected only when canResume() is true. All three
        // must hold before generation is resumed.
        if (bundle.getBoolean("paywall_bundle_key") && fragment.viewModel().canResume() &&
            (fragment.viewModel().generationRequest.state.value as Event).content() != null
        ) {
            val viewModel = fragment.viewModel()
            // A ResumeGenerationBlock for the view model is handed to s20.h0_2.t together with
            // d1_2.g(viewModel) and the constant 3; the listener then returns Unit.
            s20.h0_2.t(d1_2.g(viewModel), null, null, ResumeGenerationBlock(viewModel, null), 3)
        }
        return Unit
    }

    /**
     * Variant 24 composes the placeholder text of the create-style screen; target is a nullable
     * CommunityStyle captured when this lambda was created.
     */
    private fun stylePlaceholderText(p1: Any?, p2: Any?): Any {
        val style = target as CommunityStyle?
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1788732274, changed, -1,
                    "app.valbeza.screen.custom_style.CreateStyleScreenBody.<anonymous>.<anonymous>.<anonymous> (CreateStyleScreenFragment.kt:562)"
                )
            }
            // A null style and a style whose placeholder is null give the same result here.
            var placeholder: String? = style?.placeholder
            // When there is no placeholder, the commnunity_generation_hint string resource is
            // loaded through b2_2.h, which is given its own key and the composer.
            if (placeholder == null) {
                placeholder = com.google.android.gms.internal.measurement.b2_2.h(
                    984800246, app.valbeza.R.string.commnunity_generation_hint, 0, composer, composer
                )
            } else {
                // The non-null path opens and closes an empty replace group with a different key,
                // so the two paths leave differently keyed groups here and switching between them
                // is seen as a change of structure.
                composer.startReplaceGroup(984799037)
                composer.endReplaceGroup()
            }
            // The resolved text goes to AppText.Content with size a.a_2.p(17) and style s_2.X; the
            // remaining arguments are fixed at this call site.
            AppText.Content(
                placeholder, null, y_2.b(0.5f, y_2.f), a.a_2.p(17), 0L, s_2.X, null, 0, 5, 0, null, 0L, composer,
                1576320, 0, 7602
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 25 composes what the generate button shows, from a nullable GenerationState target.
     */
    private fun generateButtonContent(p1: Any?, p2: Any?): Any {
        val generationState = target as GenerationState?
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2146585476, changed, -1,
                    "app.valbeza.screen.custom_style.CreateStyleScreenBody.<anonymous>.<anonymous>.<anonymous> (CreateStyleScreenFragment.kt:597)"
                )
            }
            // While Generating, k5_2.a sized by n2_2.m(t_2.a, 20) is shown in place of the label.
            if (generationState == Generating) {
                composer.startReplaceGroup(-1159741427)
                // The Generating branch and the label branch use different group keys, so
                // switching between them replaces the content instead of updating it.
                k5_2.a(n2_2.m(t_2.a, 20), y_2.f, 2, 0L, 0, 0.0f, composer, 438, 56)
                composer.endReplaceGroup()
            } else {
                // Idle, Ready and Completed all show the generate label. Any other value,
                // including null since it equals none of the four, throws from al.h_2.q; a new
                // GenerationState has to be added to one of these branches.
                if (generationState != Idle && generationState != Ready && generationState != Completed) {
                    throw al.h_2.q(composer, -1284338829)
                }
                // The label text comes from the generate string resource at size a.a_2.p(17) and
                // style s_2.Y.
                composer.startReplaceGroup(-1159365304)
                AppText.Content(
                    za_2.b(app.valbeza.R.string.generate, composer, 0), null, y_2.f, a.a_2.p(17), 0L, s_2.Y, null, 0,
                    0, 0, null, 0L, composer, 1576320, 0, 8114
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

    /**
     * Variant 26 composes the main magic screen for a MagicComposeFragment. It collects eighteen
     * flows, two of them from the search view model, derives the screen state from them, remembers
     * the callbacks, then emits MagicScreen.Content, the optional AI-profile dialog and the event
     * dialogs in that order.
     */
    private fun magicScreenContent(p1: Any?, p2: Any?): Any {
        val fragment = target as MagicComposeFragment
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1679107956, changed, -1,
                    "app.valbeza.screen.magic.main.MagicComposeFragment.setupScreen.<anonymous> (MagicComposeFragment.kt:124)"
                )
            }
            // All flows are collected unconditionally and in a fixed order, so each keeps its slot
            // on every pass.
            val magicList = SnapshotStateKt.collectAsState(fragment.viewModel().magicList, null, composer, 0, 1)
            val categories = SnapshotStateKt.collectAsState(fragment.viewModel().categories, null, composer, 0, 1)
            val banners = SnapshotStateKt.collectAsState(fragment.viewModel().banners, null, composer, 0, 1)
            val promoPill = SnapshotStateKt.collectAsState(fragment.viewModel().promoPill, null, composer, 0, 1)
            val paywallEvent = SnapshotStateKt.collectAsState(fragment.viewModel().paywallEvent, null, composer, 0, 1)
            val selectedCategory = SnapshotStateKt.collectAsState(fragment.viewModel().selectedCategory, null, composer, 0, 1)
            val savedMagics = SnapshotStateKt.collectAsState(fragment.viewModel().savedMagics, null, composer, 0, 1)
            val recentMagics = SnapshotStateKt.collectAsState(fragment.viewModel().recentMagics, null, composer, 0, 1)
            val trendingMagics = SnapshotStateKt.collectAsState(fragment.viewModel().trendingMagics, null, composer, 0, 1)
            // pendingEvent starts as an EmptyEvent and is remembered with no key, so it lives as
            // long as this body stays in composition; DismissEventLambda below is built from it.
            var rememberedPendingEvent = composer.rememberedValue()
            if (rememberedPendingEvent === Composer.Empty) {
                rememberedPendingEvent = mutableStateOf(EmptyEvent())
                composer.updateRememberedValue(rememberedPendingEvent)
            }
            val pendingEvent = rememberedPendingEvent as MutableState<Any?>
            // searchHintEvent and showSearchHint come from searchViewModel(), every other flow
            // from viewModel().
            val searchHintEvent = SnapshotStateKt.collectAsState(fragment.searchViewModel().searchHintEvent, null, composer, 0, 1)
            val profileHighlight = SnapshotStateKt.collectAsState(fragment.viewModel().profileHighlight, null, composer, 0, 1)
            val errorEvent = SnapshotStateKt.collectAsState(fragment.viewModel().errorEvent, null, composer, 0, 1)
            val aiProfileBanner = SnapshotStateKt.collectAsState(fragment.viewModel().aiProfileBanner, null, composer, 0, 1)
            val subscriptionState = SnapshotStateKt.collectAsState(fragment.viewModel().subscriptionState, null, composer, 0, 1)
            val aiProfileDialog = SnapshotStateKt.collectAsState(fragment.viewModel().aiProfileDialog, null, composer, 0, 1)
            val ratingEvent = SnapshotStateKt.collectAsState(fragment.viewModel().ratingEvent, null, composer, 0, 1)
            val updateEvent = SnapshotStateKt.collectAsState(fragment.viewModel().updateEvent, null, composer, 0, 1)
            val showSearchHint = SnapshotStateKt.collectAsState(fragment.searchViewModel().showSearchHint, null, composer, 0, 1)
            // listState is created by f0.a with 0 and is used only by the section calculation
            // below, not passed to MagicScreen.Content directly.
            val listState: c0_2 = f0.a(0, composer, 3)
            var rememberedSection = composer.rememberedValue()
            if (rememberedSection === Composer.Empty) {
                // Remembered once with no keys, the calculation captures the State objects
                // themselves rather than their current values, so each evaluation sees their
                // latest values. derivedStateOf tracks the states read during evaluation and
                // recomputes after one of them changes.
                rememberedSection = derivedStateOf(
                    VisibleSectionCalculation(
                        listState, savedMagics, categories, recentMagics, magicList, trendingMagics, banners,
                        promoPill, aiProfileBanner
                    )
                )
                composer.updateRememberedValue(rememberedSection)
            }
            val visibleSection = rememberedSection as State<*>
            var rememberedScreenState = composer.rememberedValue()
            if (rememberedScreenState === Composer.Empty) {
                // The screen state is derived from five collected states, the derived
                // visibleSection and the constant 2; whatever changes VisibleSectionCalculation
                // sees reaches the screen state only through visibleSection.
                rememberedScreenState = derivedStateOf(
                    DerivedScreenState(
                        magicList, selectedCategory, savedMagics, visibleSection, trendingMagics, subscriptionState, 2
                    )
                )
                composer.updateRememberedValue(rememberedScreenState)
            }
            // Reading value here subscribes this body to the derived screen state, and the cast
            // requires the result to be a MagicScreenState.
            val screenState = (rememberedScreenState as State<*>).value as MagicScreenState
            val pendingEventValue = pendingEvent.value as Event
            val blurHashViewModel = fragment.viewModel()
            val blurHashChanged = composer.changedInstance(blurHashViewModel)
            var rememberedBlurHash = composer.rememberedValue()
            if (blurHashChanged || rememberedBlurHash === Composer.Empty) {
                val reference = ImageLoaderReference(
                    2, blurHashViewModel, MagicViewModel::class.java, "getBlurHashImage",
                    "getBlurHashImage(Lapp/domain/entities/MagicBlurHashImageData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 24
                )
                composer.updateRememberedValue(reference)
                rememberedBlurHash = reference
            }
            val blurHashLoader = rememberedBlurHash as k20.f_2
            // The debug-screen reference is bound to the navigator, so it is keyed on the
            // navigator instance rather than the view model.
            val navigator: Navigator = fragment.navigator()
            val navigatorChanged = composer.changedInstance(navigator)
            var rememberedDebug = composer.rememberedValue()
            if (navigatorChanged || rememberedDebug === Composer.Empty) {
                val reference = NoArgReference(0, navigator, Navigator::class.java, "showDebugScreen", "showDebugScreen()V", 0, 3)
                composer.updateRememberedValue(reference)
                rememberedDebug = reference
            }
            val showDebugScreen = rememberedDebug as k20.f_2
            val upgradeViewModel = fragment.viewModel()
            val upgradeChanged = composer.changedInstance(upgradeViewModel)
            var rememberedUpgrade = composer.rememberedValue()
            if (upgradeChanged || rememberedUpgrade === Composer.Empty) {
                val reference = NoArgReference(0, upgradeViewModel, MagicViewModel::class.java, "onUpgradePlanClicked", "onUpgradePlanClicked()V", 0, 6)
                composer.updateRememberedValue(reference)
                rememberedUpgrade = reference
            }
            val onUpgradePlanClicked = rememberedUpgrade as k20.f_2
            val pillViewModel = fragment.viewModel()
            val pillChanged = composer.changedInstance(pillViewModel)
            var rememberedPillClose = composer.rememberedValue()
            if (pillChanged || rememberedPillClose === Composer.Empty) {
                val reference = NoArgReference(0, pillViewModel, MagicViewModel::class.java, "onPillCloseClicked", "onPillCloseClicked()V", 0, 7)
                composer.updateRememberedValue(reference)
                rememberedPillClose = reference
            }
            val onPillCloseClicked = rememberedPillClose as k20.f_2
            val highlightViewModel = fragment.viewModel()
            val highlightChanged = composer.changedInstance(highlightViewModel)
            var rememberedHideHighlight = composer.rememberedValue()
            if (highlightChanged || rememberedHideHighlight === Composer.Empty) {
                val reference = NoArgReference(
                    0, highlightViewModel, MagicViewModel::class.java, "hideHighlightProfileButton",
                    "hideHighlightProfileButton()V", 0, 8
                )
                composer.updateRememberedValue(reference)
                rememberedHideHighlight = reference
            }
            val hideHighlightProfileButton = rememberedHideHighlight as k20.f_2
            // topInset is computed from the host activity by e7_2.b on each composition; it is not
            // remembered.
            val topInset = e7_2.b(fragment.hostActivity())
            val saveViewModel = fragment.viewModel()
            val saveChanged = composer.changedInstance(saveViewModel)
            var rememberedSaveClick = composer.rememberedValue()
            if (saveChanged || rememberedSaveClick === Composer.Empty) {
                rememberedSaveClick = SingleArgReference(
                    1, saveViewModel, MagicViewModel::class.java, "onSaveCellClick",
                    "onSaveCellClick(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)V", 0, 18
                )
                composer.updateRememberedValue(rememberedSaveClick)
            }
            val onSaveCellClick = rememberedSaveClick as k20.f_2
            val savedCheckViewModel = fragment.viewModel()
            val savedCheckChanged = composer.changedInstance(savedCheckViewModel)
            var rememberedIsSaved = composer.rememberedValue()
            if (savedCheckChanged || rememberedIsSaved === Composer.Empty) {
                rememberedIsSaved = SingleArgReference(
                    1, savedCheckViewModel, MagicViewModel::class.java, "isSavedCell",
                    "isSavedCell(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)Z", 0, 19
                )
                composer.updateRememberedValue(rememberedIsSaved)
            }
            val isSavedCell = rememberedIsSaved as k20.f_2
            val bannerClickViewModel = fragment.viewModel()
            val bannerClickChanged = composer.changedInstance(bannerClickViewModel)
            var rememberedBannerClick = composer.rememberedValue()
            if (bannerClickChanged || rememberedBannerClick === Composer.Empty) {
                rememberedBannerClick = NoArgReference(
                    0, bannerClickViewModel, MagicViewModel::class.java, "onAiProfileBannerClicked", "onAiProfileBannerClicked()V", 0,
                    9
                )
                composer.updateRememberedValue(rememberedBannerClick)
            }
            val onAiProfileBannerClicked = rememberedBannerClick as k20.f_2
            val bannerCloseViewModel = fragment.viewModel()
            val bannerCloseChanged = composer.changedInstance(bannerCloseViewModel)
            var rememberedBannerClose = composer.rememberedValue()
            if (bannerCloseChanged || rememberedBannerClose === Composer.Empty) {
                rememberedBannerClose = NoArgReference(
                    0, bannerCloseViewModel, MagicViewModel::class.java, "onAiProfileBannerClosed", "onAiProfileBannerClosed()V", 0, 10
                )
                composer.updateRememberedValue(rememberedBannerClose)
            }
            val onAiProfileBannerClosed = rememberedBannerClose as k20.f_2
            // The showSearchHint value is unboxed here; the cast throws if the flow ever emits
            // null.
            val showSearchHintValue = showSearchHint.value as Boolean
            val searchViewModel: SearchViewModel = fragment.searchViewModel()
            val searchChanged = composer.changedInstance(searchViewModel)
            var rememberedDismissHint = composer.rememberedValue()
            if (searchChanged || rememberedDismissHint === Composer.Empty) {
                rememberedDismissHint = NoArgReference(0, searchViewModel, SearchViewModel::class.java, "dismissSearchHint", "dismissSearchHint()V", 0, 2)
                composer.updateRememberedValue(rememberedDismissHint)
            }
            val dismissSearchHint = rememberedDismissHint as k20.f_2
            val blurHashFunction = blurHashLoader as Function2<Any?, Any?, Any?>
            val showDebugFunction = showDebugScreen as Function0<Any?>
            // Two-key callbacks combine their checks with the non-short-circuit or, so both
            // changed calls always run and each keeps its slot. With || the second check would be
            // skipped whenever the first is true, shifting every remembered value after it.
            val pillClickChanged = composer.changed(promoPill) or composer.changedInstance(fragment)
            var rememberedPillClick = composer.rememberedValue()
            if (pillClickChanged || rememberedPillClick === Composer.Empty) {
                // MagicAction receives the promoPill State object, not its value, plus the
                // fragment and 2; it is rebuilt when either the State object or the fragment
                // changes.
                rememberedPillClick = MagicAction(fragment, promoPill, 2)
                composer.updateRememberedValue(rememberedPillClick)
            }
            val onPillClick = rememberedPillClick as Function0<Any?>
            val upgradeFunction = onUpgradePlanClicked as Function0<Any?>
            val magicSelectedChanged = composer.changedInstance(fragment)
            var rememberedMagicSelected = composer.rememberedValue()
            if (magicSelectedChanged || rememberedMagicSelected === Composer.Empty) {
                rememberedMagicSelected = MagicItemCallback(fragment, 0)
                composer.updateRememberedValue(rememberedMagicSelected)
            }
            val onMagicSelected = rememberedMagicSelected as Function1<Any?, Any?>
            val searchClickChanged = composer.changedInstance(fragment)
            var rememberedSearchClick = composer.rememberedValue()
            if (searchClickChanged || rememberedSearchClick === Composer.Empty) {
                rememberedSearchClick = MagicCallback(fragment, 0)
                composer.updateRememberedValue(rememberedSearchClick)
            }
            val onSearchClick = rememberedSearchClick as Function0<Any?>
            val categorySelectedChanged = composer.changedInstance(fragment)
            var rememberedCategorySelected = composer.rememberedValue()
            if (categorySelectedChanged || rememberedCategorySelected === Composer.Empty) {
                rememberedCategorySelected = MagicItemCallback(fragment, 1)
                composer.updateRememberedValue(rememberedCategorySelected)
            }
            val onCategorySelected = rememberedCategorySelected as Function1<Any?, Any?>
            val profileClickChanged = composer.changedInstance(fragment)
            var rememberedProfileClick = composer.rememberedValue()
            if (profileClickChanged || rememberedProfileClick === Composer.Empty) {
                rememberedProfileClick = MagicCallback(fragment, 1)
                composer.updateRememberedValue(rememberedProfileClick)
            }
            val onProfileClick = rememberedProfileClick as Function0<Any?>
            val bannerSelectedChanged = composer.changedInstance(fragment)
            var rememberedBannerSelected = composer.rememberedValue()
            if (bannerSelectedChanged || rememberedBannerSelected === Composer.Empty) {
                rememberedBannerSelected = MagicItemCallback(fragment, 2)
                composer.updateRememberedValue(rememberedBannerSelected)
            }
            val onBannerSelected = rememberedBannerSelected as Function1<Any?, Any?>
            val pillCloseFunction = onPillCloseClicked as Function0<Any?>
            val settingsClickChanged = composer.changedInstance(fragment)
            var rememberedSettingsClick = composer.rememberedValue()
            if (settingsClickChanged || rememberedSettingsClick === Composer.Empty) {
                rememberedSettingsClick = MagicCallback(fragment, 2)
                composer.updateRememberedValue(rememberedSettingsClick)
            }
            val onSettingsClick = rememberedSettingsClick as Function0<Any?>
            // Here the fragment is checked before selectedCategory, the reverse of the promo pill
            // above; the order only has to stay the same between compositions, not between
            // callbacks.
            val seeAllChanged = composer.changedInstance(fragment) or composer.changed(selectedCategory)
            var rememberedSeeAll = composer.rememberedValue()
            if (seeAllChanged || rememberedSeeAll === Composer.Empty) {
                rememberedSeeAll = MagicAction(fragment, selectedCategory, 0)
                composer.updateRememberedValue(rememberedSeeAll)
            }
            val onSeeAllClick = rememberedSeeAll as Function0<Any?>
            val hideHighlightFunction = hideHighlightProfileButton as Function0<Any?>
            val sectionVisibleChanged = composer.changedInstance(fragment) or composer.changed(magicList)
            var rememberedSectionVisible = composer.rememberedValue()
            if (sectionVisibleChanged || rememberedSectionVisible === Composer.Empty) {
                // o5_2 is built from the constant 9, the fragment and the magicList State, and is
                // passed as the one-argument section handler.
                rememberedSectionVisible = o5_2(9, fragment, magicList)
                composer.updateRememberedValue(rememberedSectionVisible)
            }
            val onSectionVisible = rememberedSectionVisible as Function1<Any?, Any?>
            val highlightClickChanged = composer.changed(profileHighlight) or composer.changedInstance(fragment)
            var rememberedHighlightClick = composer.rememberedValue()
            if (highlightClickChanged || rememberedHighlightClick === Composer.Empty) {
                // This MagicAction constructor takes the profileHighlight State first and the
                // fragment second, without a variant number.
                rememberedHighlightClick = MagicAction(profileHighlight, fragment)
                composer.updateRememberedValue(rememberedHighlightClick)
            }
            val onHighlightClick = rememberedHighlightClick as Function0<Any?>
            val shareMagicChanged = composer.changedInstance(fragment)
            var rememberedShareMagic = composer.rememberedValue()
            if (shareMagicChanged || rememberedShareMagic === Composer.Empty) {
                rememberedShareMagic = MagicItemCallback(fragment, 4)
                composer.updateRememberedValue(rememberedShareMagic)
            }
            // MagicScreen.Content takes twenty-five values and callbacks by position, then the
            // composer and three zero flags; several neighbours share the type Function0 or
            // Function1, so a swap would compile and silently rewire a click.
            MagicScreen.Content(
                screenState, pendingEventValue, topInset, blurHashFunction, showDebugFunction, onPillClick,
                upgradeFunction, onMagicSelected, onSearchClick, onCategorySelected, onProfileClick, onBannerSelected,
                pillCloseFunction, onSettingsClick, onSeeAllClick, hideHighlightFunction, onSectionVisible,
                onHighlightClick, rememberedShareMagic as Function1<Any?, Any?>,
                onSaveCellClick as Function1<Any?, Any?>, isSavedCell as Function1<Any?, Any?>,
                onAiProfileBannerClicked as Function0<Any?>, onAiProfileBannerClosed as Function0<Any?>,
                showSearchHintValue, dismissSearchHint as Function0<Any?>, composer, 0, 0, 0
            )
            // Only an AiProfileDialogVisible value shows the dialog; null and every other
            // AiProfileDialogState count as hidden.
            val dialogState = aiProfileDialog.value as AiProfileDialogState?
            val visibleDialog: AiProfileDialogVisible? = if (dialogState is AiProfileDialogVisible) {
                dialogState
            } else {
                null
            }
            // The two branches open replace groups whose keys differ by one, and the single
            // endReplaceGroup after the if closes whichever one was opened. When the dialog hides,
            // its group is replaced and the two references remembered inside it are dropped, to be
            // rebuilt on the next show.
            if (visibleDialog == null) {
                composer.startReplaceGroup(-1172982241)
            } else {
                composer.startReplaceGroup(-1172982240)
                val closeViewModel = fragment.viewModel()
                val closeChanged = composer.changedInstance(closeViewModel)
                var rememberedDialogClose = composer.rememberedValue()
                if (closeChanged || rememberedDialogClose === Composer.Empty) {
                    // The close reference is bound to onAiProfileDialogClosed with the trailing
                    // constant 4.
                    val reference = NoArgReference(
                        0, closeViewModel, MagicViewModel::class.java, "onAiProfileDialogClosed",
                        "onAiProfileDialogClosed()V", 0, 4
                    )
                    composer.updateRememberedValue(reference)
                    rememberedDialogClose = reference
                }
                val onDialogClosed = (rememberedDialogClose as k20.f_2) as Function0<Any?>
                val dismissViewModel = fragment.viewModel()
                val dismissChanged = composer.changedInstance(dismissViewModel)
                var rememberedDialogDismiss = composer.rememberedValue()
                if (dismissChanged || rememberedDialogDismiss === Composer.Empty) {
                    // The dismiss reference is bound to the same onAiProfileDialogClosed and
                    // differs only by the constant 5, so both paths run the same view-model
                    // method.
                    val reference = NoArgReference(
                        0, dismissViewModel, MagicViewModel::class.java, "onAiProfileDialogClosed",
                        "onAiProfileDialogClosed()V", 0, 5
                    )
                    composer.updateRememberedValue(reference)
                    rememberedDialogDismiss = reference
                }
                AiProfileDialog.Content(
                    visibleDialog, onDialogClosed, (rememberedDialogDismiss as k20.f_2) as Function0<Any?>, composer, 0
                )
            }
            // This closes the group of either branch, so both branches must leave their groups
            // open for it.
            composer.endReplaceGroup()
            // The five events are read after the dialog, so the event dialogs receive the values
            // of this composition.
            val paywallEventValue = paywallEvent.value as Event
            val searchHintEventValue = searchHintEvent.value as Event
            val errorEventValue = errorEvent.value as Event
            val ratingEventValue = ratingEvent.value as Event
            val updateEventValue = updateEvent.value as Event
            val dialogBlurHashViewModel = fragment.viewModel()
            val dialogBlurHashChanged = composer.changedInstance(dialogBlurHashViewModel)
            var rememberedDialogBlurHash = composer.rememberedValue()
            if (dialogBlurHashChanged || rememberedDialogBlurHash === Composer.Empty) {
                // A separate getBlurHashImage reference is remembered for the dialogs; the one
                // built earlier sits in its own slot and is not reused.
                val reference = ImageLoaderReference(
                    2, dialogBlurHashViewModel, MagicViewModel::class.java, "getBlurHashImage",
                    "getBlurHashImage(Lapp/domain/entities/MagicBlurHashImageData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0, 25
                )
                composer.updateRememberedValue(reference)
                rememberedDialogBlurHash = reference
            }
            val dialogBlurHashLoader = (rememberedDialogBlurHash as k20.f_2) as Function2<Any?, Any?, Any?>
            var rememberedDismissEvent = composer.rememberedValue()
            if (rememberedDismissEvent === Composer.Empty) {
                // Remembered with no key, built once from pendingEvent and the constant 25.
                rememberedDismissEvent = DismissEventLambda(pendingEvent, 25)
                composer.updateRememberedValue(rememberedDismissEvent)
            }
            // EventDialogs is a fragment method and receives the paywall, error, search-hint,
            // rating and update events in that order, then the loader and the dismiss callback.
            fragment.EventDialogs(
                paywallEventValue, errorEventValue, searchHintEventValue, ratingEventValue, updateEventValue,
                dialogBlurHashLoader, rememberedDismissEvent as Function0<Any?>, composer, 1572864
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 27 composes the save-and-share screen for a SaveAndShareScreenFragment whose
     * viewModel() is a ViewerViewModel.
     */
    private fun saveAndShareContent(p1: Any?, p2: Any?): Any {
        val fragment = target as SaveAndShareScreenFragment
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1074781356, changed, -1,
                    "app.valbeza.screen.viewer.save.SaveAndShareScreenFragment.onViewCreated.<anonymous> (SaveAndShareScreenFragment.kt:116)"
                )
            }
            // Seven flows are collected in a fixed order; all values are cast before any callback
            // is remembered.
            val viewerState = SnapshotStateKt.collectAsState(fragment.viewModel().viewerState, null, composer, 0, 1)
            val shareItems = SnapshotStateKt.collectAsState(fragment.viewModel().shareItems, null, composer, 0, 1)
            val showsWatermark = SnapshotStateKt.collectAsState(fragment.viewModel().showsWatermark, null, composer, 0, 1)
            val shareStatus = SnapshotStateKt.collectAsState(fragment.viewModel().shareStatus, null, composer, 0, 1)
            val soundEnabled = SnapshotStateKt.collectAsState(fragment.viewModel().soundEnabled, null, composer, 0, 1)
            val watermarkConfiguration = SnapshotStateKt.collectAsState(fragment.viewModel().watermarkConfiguration, null, composer, 0, 1)
            val saveEvent = SnapshotStateKt.collectAsState(fragment.viewModel().saveEvent, null, composer, 0, 1)
            val viewerStateValue = viewerState.value as ViewerState
            val shareItemsValue = shareItems.value as List<*>
            val showsWatermarkValue = showsWatermark.value as Boolean
            // shareStatus carries a Pair whose first value is the ShareOption and second the
            // ShareProgress; both are read from the same State, so they come from the same
            // emission.
            val shareOption = (shareStatus.value as Pair<*, *>).first as ShareOption
            val shareProgress = (shareStatus.value as Pair<*, *>).second as ShareProgress
            val soundEnabledValue = soundEnabled.value as Boolean
            val watermark = watermarkConfiguration.value as WatermarkConfiguration
            val navigator: Navigator = fragment.navigator()
            val navigatorChanged = composer.changedInstance(navigator)
            var rememberedBack = composer.rememberedValue()
            if (navigatorChanged || rememberedBack === Composer.Empty) {
                // popBackStack takes no arguments, so the reference has arity 0 and is keyed on
                // the navigator.
                val reference = NoArgReference(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 11)
                composer.updateRememberedValue(reference)
                rememberedBack = reference
            }
            val popBackStack = rememberedBack as k20.f_2
            val soundViewModel: ViewerViewModel = fragment.viewModel()
            val soundChanged = composer.changedInstance(soundViewModel)
            var rememberedSound = composer.rememberedValue()
            if (soundChanged || rememberedSound === Composer.Empty) {
                // setSoundEnabled takes one Boolean, hence arity 1 and the later cast to
                // Function1.
                val reference = SingleArgReference(1, soundViewModel, ViewerViewModel::class.java, "setSoundEnabled", "setSoundEnabled(Z)V", 0, 20)
                composer.updateRememberedValue(reference)
                rememberedSound = reference
            }
            val setSoundEnabled = rememberedSound as k20.f_2
            val shareViewModel: ViewerViewModel = fragment.viewModel()
            val shareChanged = composer.changedInstance(shareViewModel)
            var rememberedShare = composer.rememberedValue()
            if (shareChanged || rememberedShare === Composer.Empty) {
                rememberedShare = SingleArgReference(
                    1, shareViewModel, ViewerViewModel::class.java, "onShareClicked",
                    "onShareClicked(Lapp/valbeza/screen/viewer/share/ShareManager\$Item;)V", 0, 21
                )
                composer.updateRememberedValue(rememberedShare)
            }
            val onShareClicked = rememberedShare as k20.f_2
            val saveEventValue = saveEvent.value as Event
            val popBackStackFunction = popBackStack as Function0<Any?>
            val setSoundEnabledFunction = setSoundEnabled as Function1<Any?, Any?>
            val fragmentChanged = composer.changedInstance(fragment)
            var rememberedSave = composer.rememberedValue()
            if (fragmentChanged || rememberedSave === Composer.Empty) {
                // SaveAndShareCallback 3 is the one fragment-bound callback of this screen and is
                // keyed on the fragment.
                rememberedSave = SaveAndShareCallback(fragment, 3)
                composer.updateRememberedValue(rememberedSave)
            }
            // ia_2.a gets eight values, then back, sound, the fragment callback and share, with
            // two zero flags.
            ia_2.a(
                viewerStateValue, saveEventValue, shareItemsValue, showsWatermarkValue, shareOption, shareProgress,
                soundEnabledValue, watermark, popBackStackFunction, setSoundEnabledFunction,
                rememberedSave as Function0<Any?>, onShareClicked as Function1<Any?, Any?>, composer, 0, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    // Grid cells take one column, every other item spans two.
    private fun gridItemSpan(p1: Any?, p2: Any?): Any {
        // Variant 28. p1 is not read; p2 is the item index looked up in target through b. A null
        // item is not a GridCell, so it also gets span 2.
        val items = target as pa.b_2
        val index = p2 as Int
        // The chosen 1 or 2 is passed through ec_2.a and the result wrapped by w1.b_2 before it is
        // returned.
        val span = ec_2.a(if ((items.b(index) as CellItem?) is GridCell) 1 else 2)
        return w1.b_2(span)
    }

    /**
     * Dispatches on variant: 16 and 20 to 28 call the private methods above, the rest run inline.
     * Any other number, negative or above 28, falls to the DailyShots body and casts target to
     * DailyShotsFragment.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = this.target
        when (variant) {
            0 -> {
                // Variant 0 composes the CreateValbetor screen: it collects uiState and profiles,
                // converts the cells flow with pa.e_2.a, remembers view-model, navigator and
                // fragment callbacks, and calls CreateValbetorScreen.Content.
                val fragment = target as CreateValbetorScreenFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1200077759, changed, -1,
                            "app.valbeza.screen.zalsano.CreateValbetorScreenFragment.onViewCreated.<anonymous> (CreateValbetorScreenFragment.kt:85)"
                        )
                    }
                    // uiState is kept as a State object because the cell click below captures it
                    // as well as reading its value here.
                    val uiState = SnapshotStateKt.collectAsState(fragment.viewModel().uiState, null, composer, 0, 1)
                    val profiles = SnapshotStateKt.collectAsState(fragment.viewModel().profiles, null, composer, 0, 1)
                    // The cells flow is converted with pa.e_2.a at this fixed position, between
                    // the two collected flows and the remembered references.
                    val cells: pa.b_2 = pa.e_2.a(fragment.viewModel().cells, composer)
                    val uiStateValue = uiState.value as CreateValbetorUiState
                    // profiles may be null; a null list is replaced by j0_2.x before being passed
                    // on.
                    val profilesValue = profiles.value as List<*>?
                    val profileList = profilesValue ?: j0_2.x
                    val thumbViewModel = fragment.viewModel()
                    val thumbChanged = composer.changedInstance(thumbViewModel)
                    var rememberedThumb = composer.rememberedValue()
                    if (thumbChanged || rememberedThumb === Composer.Empty) {
                        // getThumb takes the image data and a Continuation, so the reference has
                        // arity 2 and is passed as a Function2.
                        val reference = ImageLoaderReference(
                            2, thumbViewModel, CreateValbetorViewModel::class.java, "getThumb",
                            "getThumb(Lapp/domain/entities/MagicBlurHashImageData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                            0, 10
                        )
                        composer.updateRememberedValue(reference)
                        rememberedThumb = reference
                    }
                    val thumbLoader = rememberedThumb as k20.f_2
                    val saveViewModel = fragment.viewModel()
                    val saveChanged = composer.changedInstance(saveViewModel)
                    var rememberedSaveClick = composer.rememberedValue()
                    if (saveChanged || rememberedSaveClick === Composer.Empty) {
                        // onSaveCellClick takes one MagicCellItem, hence arity 1 and the Function1
                        // cast at the call.
                        rememberedSaveClick = CallbackReference(
                            1, saveViewModel, CreateValbetorViewModel::class.java, "onSaveCellClick",
                            "onSaveCellClick(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)V", 0,
                            5
                        )
                        composer.updateRememberedValue(rememberedSaveClick)
                    }
                    val onSaveCellClick = rememberedSaveClick as k20.f_2
                    val profileViewModel = fragment.viewModel()
                    val profileChanged = composer.changedInstance(profileViewModel)
                    var rememberedProfileSelected = composer.rememberedValue()
                    if (profileChanged || rememberedProfileSelected === Composer.Empty) {
                        val reference = CallbackReference(
                            1, profileViewModel, CreateValbetorViewModel::class.java, "onAiProfileSelected",
                            "onAiProfileSelected(Lapp/domain/entities/AIProfile;)V", 0, 6
                        )
                        composer.updateRememberedValue(reference)
                        rememberedProfileSelected = reference
                    }
                    val onAiProfileSelected = rememberedProfileSelected as k20.f_2
                    val navigator: Navigator = fragment.navigator()
                    val navigatorChanged = composer.changedInstance(navigator)
                    var rememberedBack = composer.rememberedValue()
                    if (navigatorChanged || rememberedBack === Composer.Empty) {
                        // popBackStack here uses NavigationReference with constant 27 and is keyed
                        // on the navigator, not the fragment.
                        val reference = NavigationReference(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 27)
                        composer.updateRememberedValue(reference)
                        rememberedBack = reference
                    }
                    val popBackStack = rememberedBack as k20.f_2
                    val profileSelectedFunction = onAiProfileSelected as Function1<Any?, Any?>
                    // StateLambda 23 captures the uiState State object rather than its value, and
                    // is rebuilt when either the fragment or that State object changes; both
                    // checks always run because of or.
                    val cellClickChanged = composer.changedInstance(fragment) or composer.changed(uiState)
                    var rememberedCellClick = composer.rememberedValue()
                    if (cellClickChanged || rememberedCellClick === Composer.Empty) {
                        rememberedCellClick = StateLambda(23, fragment, uiState)
                        composer.updateRememberedValue(rememberedCellClick)
                    }
                    val onCellClick = rememberedCellClick as Function1<Any?, Any?>
                    val thumbFunction = thumbLoader as Function2<Any?, Any?, Any?>
                    val fragmentChanged = composer.changedInstance(fragment)
                    var rememberedCallback = composer.rememberedValue()
                    if (fragmentChanged || rememberedCallback === Composer.Empty) {
                        rememberedCallback = androidx.compose.runtime.saveable.c_2(fragment, 27)
                        composer.updateRememberedValue(rememberedCallback)
                    }
                    // CreateValbetorScreen.Content takes state, cells and profiles, then five
                    // callbacks and the back action, with flags 64.
                    CreateValbetorScreen.Content(
                        uiStateValue, cells, profileList, profileSelectedFunction, onCellClick, thumbFunction,
                        rememberedCallback as Function1<Any?, Any?>, onSaveCellClick as Function1<Any?, Any?>,
                        popBackStack as Function0<Any?>, composer, 64
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Variant 1 is a rectangle test. Both RectF values are converted with r1_2.d, then
            // strategy.x picks the check: for 24 the converted region is tested with g against the
            // bounds, for any other x the bounds are tested with a against region.b(). The Boolean
            // is returned boxed.
            1 -> {
                val strategy = target as h8.d_2
                val textRegion = p1 as RectF
                val bounds = p2 as RectF
                val regionRect: h3.c_2 = r1_2.d(textRegion)
                val boundsRect: h3.c_2 = r1_2.d(bounds)
                // Only the value 24 selects the first check; every other value of x, including 0,
                // takes the else branch.
                val matches: Boolean = when (strategy.x) {
                    24 -> regionRect.g(boundsRect)
                    else -> boundsRect.a(regionRect.b())
                }
                return matches
            }
            2 -> {
                // Variant 2 composes the photo-create screen for a PhotoCreateScreenFragment; the
                // view model is fetched from viewModelLazy for each reference that needs it.
                val fragment = target as PhotoCreateScreenFragment
                val viewModelLazy = fragment.viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -50627991, changed, -1,
                            "app.valbeza.screen.camera.PhotoCreateScreenFragment.onViewCreated.<anonymous> (CameraScreen.kt:66)"
                        )
                    }
                    val fillMaxSize = n2_2.c
                    // The failure reference is keyed on the view-model instance fetched here.
                    val failureViewModel = (viewModelLazy as l).getValue() as PhotoCreateViewModel
                    val failureChanged = composer.changedInstance(failureViewModel)
                    var rememberedFailure = composer.rememberedValue()
                    if (failureChanged || rememberedFailure === Composer.Empty) {
                        // onPhotoCreationFailed takes a Throwable, and getTempPhoto below takes
                        // only a Continuation, so both references have arity 1 and are passed as
                        // Function1.
                        rememberedFailure = CallbackReference(
                            1, failureViewModel, PhotoCreateViewModel::class.java, "onPhotoCreationFailed",
                            "onPhotoCreationFailed(Ljava/lang/Throwable;)V", 0, 8
                        )
                        composer.updateRememberedValue(rememberedFailure)
                    }
                    val onPhotoCreationFailed = rememberedFailure as k20.f_2
                    val tempPhotoViewModel = (viewModelLazy as l).getValue() as PhotoCreateViewModel
                    val tempPhotoChanged = composer.changedInstance(tempPhotoViewModel)
                    var rememberedTempPhoto = composer.rememberedValue()
                    if (tempPhotoChanged || rememberedTempPhoto === Composer.Empty) {
                        val reference = CallbackReference(
                            1, tempPhotoViewModel, PhotoCreateViewModel::class.java, "getTempPhoto",
                            "getTempPhoto-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9
                        )
                        composer.updateRememberedValue(reference)
                        rememberedTempPhoto = reference
                    }
                    val getTempPhoto = rememberedTempPhoto as k20.f_2
                    val navigator: Navigator = fragment.navigator()
                    val navigatorChanged = composer.changedInstance(navigator)
                    var rememberedBack = composer.rememberedValue()
                    if (navigatorChanged || rememberedBack === Composer.Empty) {
                        // This popBackStack reference is an ActionReference with constant 1, while
                        // the web-login variant uses the same class with 2; each is keyed on its
                        // own navigator.
                        rememberedBack = ActionReference(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 1)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val popBackStack = rememberedBack as k20.f_2
                    val fragmentChanged = composer.changedInstance(fragment)
                    var rememberedPhotoCreated = composer.rememberedValue()
                    if (fragmentChanged || rememberedPhotoCreated === Composer.Empty) {
                        rememberedPhotoCreated = PhotoCreateCallback(fragment, 0)
                        composer.updateRememberedValue(rememberedPhotoCreated)
                    }
                    // Content gets n2_2.c first, then the photo-created, failure, back and
                    // temp-photo callbacks, with flags 6.
                    PhotoCreateScreen.Content(
                        fillMaxSize, rememberedPhotoCreated as Function1<Any?, Any?>,
                        onPhotoCreationFailed as Function1<Any?, Any?>, popBackStack as Function0<Any?>,
                        getTempPhoto as Function1<Any?, Any?>, composer, 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Variant 3 composes the web login screen for a WebLoginFragment whose lazily held
                // view model is a WebLoginViewModel.
                val fragment = target as WebLoginFragment
                val viewModelLazy = fragment.viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -41219497, changed, -1,
                            "app.valbeza.screen.settings.login.web.WebLoginFragment.onViewCreated.<anonymous> (WebLoginFragment.kt:80)"
                        )
                    }
                    // loginState is obtained through kf_2.a from the view model's loginState and
                    // its value must be a LoginState; reading it here ties this body to that
                    // value.
                    val loginState = kf_2.a(((viewModelLazy as l).getValue() as WebLoginViewModel).loginState, composer).value as LoginState
                    val loginViewModel = (viewModelLazy as l).getValue() as WebLoginViewModel
                    val loginChanged = composer.changedInstance(loginViewModel)
                    var rememberedLogin = composer.rememberedValue()
                    if (loginChanged || rememberedLogin === Composer.Empty) {
                        // login takes one String, hence arity 1, and is keyed on the view-model
                        // instance.
                        rememberedLogin = CallbackReference(1, loginViewModel, WebLoginViewModel::class.java, "login", "login(Ljava/lang/String;)V", 0, 10)
                        composer.updateRememberedValue(rememberedLogin)
                    }
                    val login = rememberedLogin as k20.f_2
                    val navigator: Navigator = fragment.navigator()
                    val navigatorChanged = composer.changedInstance(navigator)
                    var rememberedBack = composer.rememberedValue()
                    if (navigatorChanged || rememberedBack === Composer.Empty) {
                        rememberedBack = ActionReference(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 2)
                        composer.updateRememberedValue(rememberedBack)
                    }
                    val popBackStack = rememberedBack as k20.f_2
                    val loginFunction = login as Function1<Any?, Any?>
                    val popBackStackFunction = popBackStack as Function0<Any?>
                    val fragmentChanged = composer.changedInstance(fragment)
                    var rememberedEmailClick = composer.rememberedValue()
                    if (fragmentChanged || rememberedEmailClick === Composer.Empty) {
                        // WebLoginCallback 2 is passed as the last callback, keyed on the
                        // fragment.
                        rememberedEmailClick = WebLoginCallback(fragment, 2)
                        composer.updateRememberedValue(rememberedEmailClick)
                    }
                    WebLoginScreen.Content(loginState, loginFunction, popBackStackFunction, rememberedEmailClick as Function0<Any?>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Variant 4 composes the content of the continue-with-email button; target is the
                // nullable LoginState captured when this lambda was created.
                val loginState = target as LoginState?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1304723714, changed, -1,
                            "app.valbeza.screen.settings.login.web.WebLoginScreen.<anonymous>.<anonymous>.<anonymous> (WebLoginFragment.kt:195)"
                        )
                    }
                    // While LoginLoading, k5_2.a sized by n2_2.m(t_2.a, 24) replaces the row; null
                    // and every other state show the row.
                    if (loginState is LoginLoading) {
                        composer.startReplaceGroup(429941319)
                        k5_2.a(n2_2.m(t_2.a, 24), y_2.f, 0.0f, 0L, 0, 0.0f, composer, 54, 60)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(430154754)
                        // The row is emitted by hand: a measure policy from i2_2.a with the
                        // vertical alignment b3.d_2.s0, plus the key hash, composition locals and
                        // modifier of this position.
                        val rowModifier: Modifier = n2_2.d(t_2.a, 1.0f)
                        val verticalAlignment: b3.k_2 = b3.d_2.s0
                        val rowMeasurePolicy: j2_2 = i2_2.a(t1.i_2.a, verticalAlignment, composer, 48)
                        val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val materializedModifier: Modifier = sm.b_2.t(composer, rowModifier)
                        val nodeConstructor: b4.k_2 = b4.l.b
                        // A null applier means this composer cannot emit nodes; invalidApplier is
                        // called before any node is started.
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        // startReusableNode pairs with endNode below. A node is created only while
                        // inserting, otherwise the existing node is reused, and all children
                        // emitted between the two calls belong to it.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor)
                        } else {
                            composer.useNode()
                        }
                        val updater = Updater<m>(composer)
                        // set writes its value when the node is new or the value changed, init
                        // writes the key hash only for a new node, and reconcile runs its block on
                        // every pass.
                        updater.set(rowMeasurePolicy, b4.l.g)
                        updater.set(localMap, b4.l.f)
                        updater.init(compositeKeyHash, b4.l.j)
                        updater.reconcile(b4.l.k)
                        updater.set(materializedModifier, b4.l.d)
                        // Email icon, built once and cached.
                        var emailIcon: o3.f_2? = com.google.android.gms.internal.mlkit_vision_face_bundled.j0_2.a
                        // The icon is cached in the static field j0_2.a: the first pass builds it
                        // and stores it, later passes and other callers reading that field reuse
                        // the same object.
                        if (emailIcon != null) {
                            emailIcon = emailIcon
                        } else {
                            // The builder is named Filled.Email and given 24 for each of its four
                            // size values; the path steps below are added in order and finished
                            // with i.
                            val iconBuilder = o3.e_2("Filled.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val emptyPath = i0_2.a
                            val fill = i3.d1_2(y_2.b)
                            val pathBuilder = unnamed.d_2(28)
                            pathBuilder.y(20.0f, 4.0f)
                            pathBuilder.w(4.0f, 4.0f)
                            pathBuilder.k(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            pathBuilder.w(2.0f, 18.0f)
                            pathBuilder.k(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            pathBuilder.t(16.0f)
                            pathBuilder.k(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            pathBuilder.w(22.0f, 6.0f)
                            pathBuilder.k(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            pathBuilder.i()
                            pathBuilder.y(20.0f, 8.0f)
                            pathBuilder.x(-8.0f, 5.0f)
                            pathBuilder.x(-8.0f, -5.0f)
                            pathBuilder.w(4.0f, 6.0f)
                            pathBuilder.x(8.0f, 5.0f)
                            pathBuilder.x(8.0f, -5.0f)
                            pathBuilder.J(2.0f)
                            pathBuilder.i()
                            // The path list and fill go to the builder through o3.e_2.a, and b()
                            // produces the icon that is then stored in the cache field.
                            o3.e_2.a(iconBuilder, pathBuilder.y as java.util.ArrayList<*>, fill)
                            emailIcon = iconBuilder.b()
                            com.google.android.gms.internal.mlkit_vision_face_bundled.j0_2.a = emailIcon
                        }
                        // g3_2.b draws the icon with a null second argument and flags 48.
                        g3_2.b(emailIcon!!, null, null, 0L, composer, 48, 12)
                        if (!(1.0f > 0.0f)) {
                            u1.a_2.a("invalid weight; must be greater than zero")
                        }
                        val weight = t1.m1_2(1.0f, true)
                        // The label is the continue_with_email string resource at size a.a_2.p(17)
                        // with style s_2.Y and x4.k_2(3).
                        val label = za_2.b(app.valbeza.R.string.continue_with_email, composer, 0)
                        val fontSize = a.a_2.p(17)
                        u8_2.c(
                            label, weight, y_2.f, fontSize, s_2.Y, null, 0L, null, x4.k_2(3), 0L, 0, false, 0, 0, null,
                            composer, 1597824, 0, 261032
                        )
                        // endNode closes the row node started above and endReplaceGroup the branch
                        // group; both must stay in this order.
                        composer.endNode()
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
            5 -> {
                // Variant 5 adds the Float in p2 to the state; p1 is not read. With floatValue 10
                // and delta -3 the new value is 7, with no clamping.
                val offsetState = target as MutableFloatState
                val delta = p2 as Float
                offsetState.floatValue = offsetState.floatValue + delta
                return Unit
            }
            6 -> {
                // Variant 6 calls a on the change from p1 first, then stores the offset's packed
                // value a in the LongRef.
                val position = target as Ref.LongRef
                val change = p1 as w_2
                val offset = p2 as h3.b_2
                change.a()
                position.element = offset.a
                return Unit
            }
            7 -> {
                // Variant 7 works like variant 6 but stores a plain Float in a FloatRef.
                val amount = target as Ref.FloatRef
                val change = p1 as w_2
                val value = p2 as Float
                change.a()
                amount.element = value
                return Unit
            }
            8 -> {
                // Variant 8 hands the state and both Floats to o2_2, starts it through s20.h0_2.t
                // on the state's coroutineScope, and returns true whatever x and y are.
                val scrollState = target as p2
                val x = p1 as Float
                val y = p2 as Float
                s20.h0_2.t(scrollState.coroutineScope, null, null, o2_2(scrollState, x, y, null), 3)
                return true
            }
            9 -> {
                // Variant 9 ignores both arguments and returns target cast to s20.e0_2; a target
                // of any other type throws.
                return target as s20.e0_2
            }
            10 -> {
                // Variant 10 composes the dashboard for a DashboardScreenFragment; nothing is
                // shown until uiState holds a value.
                val fragment = target as DashboardScreenFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1555263552, changed, -1,
                            "app.valbeza.screen.magic.dashboard.DashboardScreenFragment.onViewCreated.<anonymous> (DashboardScreenFragment.kt:68)"
                        )
                    }
                    val uiState = SnapshotStateKt.collectAsState(fragment.viewModel().uiState, null, composer, 0, 1)
                    val loadingState = SnapshotStateKt.collectAsState(fragment.viewModel().loadingState, null, composer, 0, 1)
                    val itemsState = SnapshotStateKt.collectAsState(fragment.viewModel().itemsState, null, composer, 0, 1)
                    // While uiState is null an empty replace group is emitted, so this position
                    // always holds a group and the two paths can be told apart by key.
                    val uiStateValue = uiState.value as DashboardScreenUiState?
                    if (uiStateValue == null) {
                        composer.startReplaceGroup(-1250393648)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1250393647)
                        // rememberComposableLambda keeps one lambda instance under key -862699181
                        // and updates the ScreenBodyLambda it wraps on each pass. itemsState and
                        // loadingState go in as State objects, so their values are read inside
                        // that body.
                        n7_2.a(
                            null, null, AppColors.background, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.rememberComposableLambda(
                                -862699181, true,
                                ScreenBodyLambda(6, fragment, uiStateValue, itemsState, loadingState), composer, 54
                            ), composer, 12582912, 123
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
            11 -> {
                // Variant 11 requires both arguments to be Float, or the casts throw, and then
                // calls onTransform on the zoom state without arguments.
                val zoomState = target as ZoomState
                p1 as Float
                p2 as Float
                zoomState.onTransform()
                return Unit
            }
            12 -> {
                // Variant 12 composes the full magic grid for a MagicFullFragment.
                val fragment = target as MagicFullFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1546001003, changed, -1,
                            "app.valbeza.screen.magic.full.MagicFullFragment.onViewCreated.<anonymous> (MagicFullFragment.kt:66)"
                        )
                    }
                    // selection starts as j0_2.x in a state remembered with no key, so it keeps
                    // its value across recompositions and starts over only when this body leaves
                    // composition.
                    var rememberedSelection = composer.rememberedValue()
                    if (rememberedSelection === Composer.Empty) {
                        rememberedSelection = mutableStateOf(j0_2.x)
                        composer.updateRememberedValue(rememberedSelection)
                    }
                    val selection = rememberedSelection as MutableState<*>
                    val cellsState = SnapshotStateKt.collectAsState(fragment.viewModel().cellsState, null, composer, 0, 1)
                    val titleState = SnapshotStateKt.collectAsState(fragment.viewModel().titleState, null, composer, 0, 1)
                    // gridState from w1.c0_2.a is passed, with the fragment, title, cells and
                    // selection, into GridContentLambda.
                    val gridState: a0_2 = w1.c0_2.a(composer)
                    val background = AppColors.background
                    // Unlike the dashboard variant, this n7_2.a call gets n2_2.d(t_2.a, 1.0f) as
                    // its first argument instead of null.
                    n7_2.a(
                        n2_2.d(t_2.a, 1.0f), null, background, 0L, 0.0f, 0.0f,
                        ComposableLambdaKt.rememberComposableLambda(
                            673612506, true,
                            GridContentLambda(gridState, fragment, titleState, cellsState, selection, 3), composer, 54
                        ), composer, 12582918, 122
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
                // Variant 13 composes the viewer for a ViewerFragment: it collects twelve flows
                // from the ViewerViewModel, remembers view-model references and fragment
                // callbacks, and passes everything to a0_2.h.
                val fragment = target as ViewerFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -334553393, changed, -1,
                            "app.valbeza.screen.viewer.ViewerFragment.onViewCreated.<anonymous> (ViewerFragment.kt:188)"
                        )
                    }
                    val resultState = SnapshotStateKt.collectAsState(fragment.viewModel().resultState, null, composer, 0, 1)
                    val beforeAfterState = SnapshotStateKt.collectAsState(fragment.viewModel().beforeAfterState, null, composer, 0, 1)
                    val currentItem = SnapshotStateKt.collectAsState(fragment.viewModel().currentItem, null, composer, 0, 1)
                    val shareOption = SnapshotStateKt.collectAsState(fragment.viewModel().shareOption, null, composer, 0, 1)
                    val shareProgress = SnapshotStateKt.collectAsState(fragment.viewModel().shareProgress, null, composer, 0, 1)
                    val viewerState = SnapshotStateKt.collectAsState(fragment.viewModel().viewerState, null, composer, 0, 1)
                    SnapshotStateKt.collectAsState(fragment.viewModel().reelState, null, composer, 0, 1)
                    val multiresults = SnapshotStateKt.collectAsState(fragment.viewModel().multiresults, null, composer, 0, 1)
                    val soundAvailable = SnapshotStateKt.collectAsState(fragment.viewModel().soundAvailable, null, composer, 0, 1)
                    val watermarkConfiguration = SnapshotStateKt.collectAsState(fragment.viewModel().watermarkConfiguration, null, composer, 0, 1)
                    val soundEnabled = SnapshotStateKt.collectAsState(fragment.viewModel().soundEnabled, null, composer, 0, 1)
                    val showsWatermark = SnapshotStateKt.collectAsState(fragment.viewModel().showsWatermark, null, composer, 0, 1)
                    val currentItemValue = currentItem.value as MagicItem
                    // magic() is read from the fragment directly on each pass, not collected from
                    // a flow.
                    val magic: Magic = fragment.magic()
                    val multiresultsValue = multiresults.value as Map<*, *>
                    val viewerStateValue = viewerState.value as ViewerState
                    val shareViewModel: ViewerViewModel = fragment.viewModel()
                    val shareChanged = composer.changedInstance(shareViewModel)
                    var rememberedShare = composer.rememberedValue()
                    if (shareChanged || rememberedShare === Composer.Empty) {
                        // ShareClickReference is built with arity 0 and is passed as a Function0.
                        rememberedShare = ShareClickReference(
                            0, shareViewModel, ViewerViewModel::class.java, "onShareClicked",
                            "onShareClicked(Lapp/valbeza/screen/viewer/share/ShareManager\$Item;)V", 0
                        )
                        composer.updateRememberedValue(rememberedShare)
                    }
                    val onShareClicked = rememberedShare as Function0<Any?>
                    val beforeAfterViewModel: ViewerViewModel = fragment.viewModel()
                    val beforeAfterChanged = composer.changedInstance(beforeAfterViewModel)
                    var rememberedBeforeAfter = composer.rememberedValue()
                    if (beforeAfterChanged || rememberedBeforeAfter === Composer.Empty) {
                        rememberedBeforeAfter = ActionReference(
                            0, beforeAfterViewModel, ViewerViewModel::class.java, "onBeforeAfterClicked", "onBeforeAfterClicked()V", 0,
                            21
                        )
                        composer.updateRememberedValue(rememberedBeforeAfter)
                    }
                    val onBeforeAfterClicked = rememberedBeforeAfter as k20.f_2
                    val additionalViewModel: ViewerViewModel = fragment.viewModel()
                    val additionalChanged = composer.changedInstance(additionalViewModel)
                    var rememberedAdditional = composer.rememberedValue()
                    if (additionalChanged || rememberedAdditional === Composer.Empty) {
                        rememberedAdditional = SingleArgReference(
                            1, additionalViewModel, ViewerViewModel::class.java, "onAdditionalResultSelected",
                            "onAdditionalResultSelected(Lapp/domain/entities/MediaType;)V", 0, 4
                        )
                        composer.updateRememberedValue(rememberedAdditional)
                    }
                    val onAdditionalResultSelected = rememberedAdditional as k20.f_2
                    val resultStateValue = resultState.value as ResultState
                    val beforeAfterValue = beforeAfterState.value as BeforeAfterState
                    val shareProgressValue = shareProgress.value as ShareProgress
                    val shareOptionValue = shareOption.value as ShareOption
                    val closeChanged = composer.changedInstance(fragment)
                    var rememberedClose = composer.rememberedValue()
                    if (closeChanged || rememberedClose === Composer.Empty) {
                        rememberedClose = ActionReference(fragment, 22)
                        composer.updateRememberedValue(rememberedClose)
                    }
                    val onClose = rememberedClose as k20.f_2
                    val soundAvailableValue = soundAvailable.value as Boolean
                    val watermark = watermarkConfiguration.value as WatermarkConfiguration
                    val watermarkViewModel: ViewerViewModel = fragment.viewModel()
                    val watermarkChanged = composer.changedInstance(watermarkViewModel)
                    var rememberedRemoveWatermark = composer.rememberedValue()
                    if (watermarkChanged || rememberedRemoveWatermark === Composer.Empty) {
                        rememberedRemoveWatermark = ActionReference(
                            0, watermarkViewModel, ViewerViewModel::class.java, "onRemoveWatermarkClicked",
                            "onRemoveWatermarkClicked()V", 0, 23
                        )
                        composer.updateRememberedValue(rememberedRemoveWatermark)
                    }
                    val onRemoveWatermarkClicked = rememberedRemoveWatermark as k20.f_2
                    val soundEnabledValue = soundEnabled.value as Boolean
                    val showsWatermarkValue = showsWatermark.value as Boolean
                    val soundViewModel: ViewerViewModel = fragment.viewModel()
                    val soundChanged = composer.changedInstance(soundViewModel)
                    var rememberedSound = composer.rememberedValue()
                    if (soundChanged || rememberedSound === Composer.Empty) {
                        rememberedSound = SingleArgReference(1, soundViewModel, ViewerViewModel::class.java, "setSoundEnabled", "setSoundEnabled(Z)V", 0, 5)
                        composer.updateRememberedValue(rememberedSound)
                    }
                    val setSoundEnabled = rememberedSound as k20.f_2
                    val reelViewModel: ViewerViewModel = fragment.viewModel()
                    val reelChanged = composer.changedInstance(reelViewModel)
                    var rememberedReelFailed = composer.rememberedValue()
                    if (reelChanged || rememberedReelFailed === Composer.Empty) {
                        rememberedReelFailed = SingleArgReference(
                            1, reelViewModel, ViewerViewModel::class.java, "onReelGenerationFailed",
                            "onReelGenerationFailed(Ljava/lang/Throwable;)V", 0, 6
                        )
                        composer.updateRememberedValue(rememberedReelFailed)
                    }
                    val onReelGenerationFailed = rememberedReelFailed as k20.f_2
                    // ViewerAction is built from the currentItem State and the fragment and
                    // rebuilt when either changes; the other ViewerAction below takes the fragment
                    // first and viewerState second.
                    val itemActionChanged = composer.changed(currentItem) or composer.changedInstance(fragment)
                    var rememberedItemAction = composer.rememberedValue()
                    if (itemActionChanged || rememberedItemAction === Composer.Empty) {
                        rememberedItemAction = ViewerAction(currentItem, fragment)
                        composer.updateRememberedValue(rememberedItemAction)
                    }
                    val onItemAction = rememberedItemAction as Function0<Any?>
                    val additionalFunction = onAdditionalResultSelected as Function1<Any?, Any?>
                    val soundFunction = setSoundEnabled as Function1<Any?, Any?>
                    val callback4Changed = composer.changedInstance(fragment)
                    var rememberedCallback4 = composer.rememberedValue()
                    if (callback4Changed || rememberedCallback4 === Composer.Empty) {
                        rememberedCallback4 = ViewerCallback(fragment, 4)
                        composer.updateRememberedValue(rememberedCallback4)
                    }
                    val onDownloadClick = rememberedCallback4 as Function0<Any?>
                    val callback5Changed = composer.changedInstance(fragment)
                    var rememberedCallback5 = composer.rememberedValue()
                    if (callback5Changed || rememberedCallback5 === Composer.Empty) {
                        rememberedCallback5 = ViewerCallback(fragment, 5)
                        composer.updateRememberedValue(rememberedCallback5)
                    }
                    val onMoreClick = rememberedCallback5 as Function0<Any?>
                    val itemCallback2Changed = composer.changedInstance(fragment)
                    var rememberedItemCallback2 = composer.rememberedValue()
                    if (itemCallback2Changed || rememberedItemCallback2 === Composer.Empty) {
                        rememberedItemCallback2 = ViewerItemCallback(fragment, 2)
                        composer.updateRememberedValue(rememberedItemCallback2)
                    }
                    val onResultClick = rememberedItemCallback2 as Function1<Any?, Any?>
                    // Both keys are checked with or, so the fragment and viewerState checks always
                    // take their two slots.
                    val stateActionChanged = composer.changedInstance(fragment) or composer.changed(viewerState)
                    var rememberedStateAction = composer.rememberedValue()
                    if (stateActionChanged || rememberedStateAction === Composer.Empty) {
                        rememberedStateAction = ViewerAction(fragment, viewerState)
                        composer.updateRememberedValue(rememberedStateAction)
                    }
                    val onStateAction = rememberedStateAction as Function0<Any?>
                    val beforeAfterFunction = onBeforeAfterClicked as Function0<Any?>
                    val itemCallback0Changed = composer.changedInstance(fragment)
                    var rememberedItemCallback0 = composer.rememberedValue()
                    if (itemCallback0Changed || rememberedItemCallback0 === Composer.Empty) {
                        rememberedItemCallback0 = ViewerItemCallback(fragment, 0)
                        composer.updateRememberedValue(rememberedItemCallback0)
                    }
                    val onItemSelected = rememberedItemCallback0 as Function1<Any?, Any?>
                    val itemCallback1Changed = composer.changedInstance(fragment)
                    var rememberedItemCallback1 = composer.rememberedValue()
                    if (itemCallback1Changed || rememberedItemCallback1 === Composer.Empty) {
                        rememberedItemCallback1 = ViewerItemCallback(fragment, 1)
                        composer.updateRememberedValue(rememberedItemCallback1)
                    }
                    val onItemLongPress = rememberedItemCallback1 as Function1<Any?, Any?>
                    val removeWatermarkFunction = onRemoveWatermarkClicked as Function0<Any?>
                    val pairChanged = composer.changedInstance(fragment) or composer.changed(viewerState)
                    var rememberedPairLambda = composer.rememberedValue()
                    if (pairChanged || rememberedPairLambda === Composer.Empty) {
                        // PairLambda 18 also captures the viewerState State object and is rebuilt
                        // on the same two keys.
                        rememberedPairLambda = PairLambda(18, fragment, viewerState)
                        composer.updateRememberedValue(rememberedPairLambda)
                    }
                    val onStateChanged = rememberedPairLambda as Function1<Any?, Any?>
                    val reelFailedFunction = onReelGenerationFailed as Function1<Any?, Any?>
                    val closeFunction = onClose as Function0<Any?>
                    val callback0Changed = composer.changedInstance(fragment)
                    var rememberedCallback0 = composer.rememberedValue()
                    if (callback0Changed || rememberedCallback0 === Composer.Empty) {
                        rememberedCallback0 = ViewerCallback(fragment, 0)
                        composer.updateRememberedValue(rememberedCallback0)
                    }
                    // a0_2.h takes twelve state values and then sixteen callbacks, all by
                    // position; many callbacks share a function type, so their order here decides
                    // which action each control triggers.
                    com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.h(
                        currentItemValue, viewerStateValue, magic, multiresultsValue,
                        showsWatermarkValue, watermark, soundEnabledValue, beforeAfterValue, resultStateValue,
                        shareProgressValue, shareOptionValue, soundAvailableValue,
                        onItemAction, additionalFunction, soundFunction, onDownloadClick, onShareClicked, onMoreClick,
                        onResultClick, onStateAction, beforeAfterFunction, onItemSelected, onItemLongPress,
                        removeWatermarkFunction, onStateChanged, reelFailedFunction, closeFunction,
                        rememberedCallback0 as Function0<Any?>, composer, 0, 0, 0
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
                // Variant 14 composes the share control; target is the nullable ShareProgress
                // captured when the lambda was made.
                val shareProgress = target as ShareProgress?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1278427897, changed, -1,
                            "app.valbeza.screen.chat.components.viewer.AiChatShareControls.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatShareScreen.kt:628)"
                        )
                    }
                    // Only IN_PROGRESS shows k5_2.a; null and every other value show the
                    // ic_ai_chat_share_share drawable through g3_2.a.
                    if (shareProgress == ShareProgress.IN_PROGRESS) {
                        composer.startReplaceGroup(2124572858)
                        k5_2.a(n2_2.m(t_2.a, 20), y_2.f, 2, 0L, 0, 0.0f, composer, 438, 56)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2124832855)
                        g3_2.a(
                            x7.c_2.v(app.valbeza.R.drawable.ic_ai_chat_share_share, composer, 0), null, null, 0L,
                            composer, 56, 12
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
            15 -> {
                // Variant 15 chooses the before/after button content from a nullable
                // BeforeAfterState.
                val beforeAfterState = target as BeforeAfterState?
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -422864963, changed, -1,
                            "app.valbeza.screen.viewer.actions.BeforeAfterButton.<anonymous> (BeforeAfterButton.kt:35)"
                        )
                    }
                    // Idle and Preparing call the same y0_2.c but sit in groups with different
                    // keys, so moving between them replaces that content. BeforeAfterReady is
                    // matched by type, the other three by equality, and null or any unknown state
                    // throws from al.h_2.q.
                    if (beforeAfterState == BeforeAfterIdle) {
                        composer.startReplaceGroup(1648666510)
                        y0_2.c(composer, 0)
                        composer.endReplaceGroup()
                    } else if (beforeAfterState == BeforeAfterPreparing) {
                        composer.startReplaceGroup(1648668462)
                        y0_2.c(composer, 0)
                        composer.endReplaceGroup()
                    } else if (beforeAfterState is BeforeAfterReady) {
                        composer.startReplaceGroup(1648670482)
                        y0_2.b(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        if (beforeAfterState != BeforeAfterShowing) {
                            throw al.h_2.q(composer, 1648664427)
                        }
                        composer.startReplaceGroup(1648672597)
                        y0_2.d(composer, 0)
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
            // Variant 16 is the failed-processing content defined above.
            16 -> return failedProcessingContent(p1, p2)
            // Variant 17 forwards p1 as Int and p2 as z4.m to a on the target, with 0 as the first
            // argument, and returns that result.
            17 -> return (target as b3.j_2).a(0, p1 as Int, p2 as z4.m)
            18 -> {
                // Variant 18 invokes the captured row content with w0_2.a and flags 6, inside the
                // usual skip and trace guard.
                val rowContent = target as n_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1192950673, changed, -1,
                            "androidx.compose.foundation.layout.FlowRow.<anonymous>.<anonymous> (FlowLayout.kt:113)"
                        )
                    }
                    rowContent.invoke(w0_2.a, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                // Variant 19 ignores p1; the offset from p2 goes to o1_2 with the drag state and
                // is started through s20.h0_2.t on the state's coroutineScope.
                val dragState = target as t2.r1_2
                val offset = p2 as h3.b_2
                s20.h0_2.t(dragState.coroutineScope, null, null, o1_2(dragState, offset, null, 0), 3)
                return Unit
            }
            // Variants 20 to 28 each call one private method above with the same two arguments.
            20 -> return sheetAnchors(p1, p2)
            21 -> return communityContent(p1, p2)
            22 -> return multiresultContent(p1, p2)
            23 -> return onPaywallResult(p1, p2)
            24 -> return stylePlaceholderText(p1, p2)
            25 -> return generateButtonContent(p1, p2)
            26 -> return magicScreenContent(p1, p2)
            27 -> return saveAndShareContent(p1, p2)
            28 -> return gridItemSpan(p1, p2)
            else -> {
                // Default branch: composes the daily-shots screen for a DailyShotsFragment and is
                // reached for every variant not listed above.
                val fragment = target as DailyShotsFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1613385070, changed, -1,
                            "app.valbeza.screen.daily_shots.DailyShotsFragment.onViewCreated.<anonymous> (DailyShotsFragment.kt:76)"
                        )
                    }
                    val uiState = SnapshotStateKt.collectAsState(fragment.viewModel().uiState, null, composer, 0, 1)
                    val loadingState = SnapshotStateKt.collectAsState(fragment.viewModel().loadingState, null, composer, 0, 1)
                    val itemsState = SnapshotStateKt.collectAsState(fragment.viewModel().itemsState, null, composer, 0, 1)
                    val headerState = SnapshotStateKt.collectAsState(fragment.viewModel().headerState, null, composer, 0, 1)
                    val contentState = SnapshotStateKt.collectAsState(fragment.viewModel().contentState, null, composer, 0, 1)
                    // A null uiState shows nothing; the null branch opens its group without
                    // closing it inline.
                    val uiStateValue = uiState.value as DashboardScreenUiState?
                    if (uiStateValue == null) {
                        composer.startReplaceGroup(624875929)
                    } else {
                        // This branch also leaves its group open; the single endReplaceGroup after
                        // the if closes whichever branch ran.
                        composer.startReplaceGroup(624875930)
                        n7_2.a(
                            null, null, AppColors.background, 0L, 0.0f, 0.0f,
                            ComposableLambdaKt.rememberComposableLambda(
                                -147877659, true,
                                DailyShotsContentLambda(fragment, uiStateValue, itemsState, loadingState, contentState, headerState),
                                composer, 54
                            ), composer,
                            12582912, 123
                        )
                    }
                    // This call closes the group of both branches, unlike the dashboard variant,
                    // where each branch closes its own.
                    composer.endReplaceGroup()
                    val fragmentChanged = composer.changedInstance(fragment)
                    var rememberedEffect = composer.rememberedValue()
                    if (fragmentChanged || rememberedEffect === Composer.Empty) {
                        // DailyShotsEffect is remembered per fragment and launched keyed on Unit,
                        // so it starts once when this body enters composition and is not restarted
                        // by recomposition.
                        rememberedEffect = DailyShotsEffect(fragment, null, 1)
                        composer.updateRememberedValue(rememberedEffect)
                    }
                    EffectsKt.LaunchedEffect(Unit, rememberedEffect as Function2<Any?, Any?, Any?>, composer, 6)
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

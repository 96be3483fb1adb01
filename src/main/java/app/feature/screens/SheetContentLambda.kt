/*
 * Renders one of six sheet or dialog bodies from one composable function object. Each constructor
 * stores its arguments in six shared untyped slots plus onDismiss and fixes kind. invoke switches
 * on kind, casts the slots back to the types that constructor took, and emits that body. Every
 * branch follows the same order: decide whether to run or skip, open a trace section, build or
 * reuse remembered callbacks keyed on the values they capture, call the content, then close the
 * trace. A slot's meaning depends on kind, so each constructor and its branch must agree on which
 * slot holds what.
 */
package app.feature.screens

import a.a_2
import actions.HideSheetAction
import android.content.Context
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.domain.entities.ActionButton
import app.valbeza.R
import b3.j_2
import b3.t_2
import b4.k_2
import bindings.NoArgReference
import app.chat.components.IdentityBottomSheetContent
import app.chat.components.LoginBottomSheet
import buttons.GlamButton
import chat.ActionButtonClickLambda
import chat.ActionDetailedComposables
import app.core.RateModifiersSheetContent
import app.core.ReviewDialogContent
import app.core.StringResources
import app.layout.MultiTaskSuspendLambda
import aiprofile.dialog.ScreenLauncher
import composehelp.call
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.valbeza.screen.identity.IdentityOption
import f20.n_2
import ui.loading.UiState2
import handlers.ContextLambda
import handlers.SingleArgReference
import i3.g0_2
import i3.s_2
import i3.y_2
import identity.IdentityActions
import identity.IdentityOptions
import identity.IdentityUiState
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import login.BannerLike
import login.LoginState
import login.LoginStateFailed
import ui.loading.LoginStateInitial
import app.analytics.events.RateModifiers
import app.analytics.events.ReviewMethod
import cyledex.AiProfileSelectionBottomSheetContent
import profiles.ProfileSelectionComposables
import app.review.InAppReviewHelper
import app.review.ReviewViewModel
import sheet.ButtonContentLambda
import sheet.GlamBottomSheetKt
import t1.a0_2
import t1.b2_2
import t1.i_2
import t1.n2_2
import t1.r1_2
import t1.u_2
import app.sheet.e3_2
import app.sheet.j4_2
import app.sheet.k5_2
import app.sheet.q0_2
import app.sheet.r0_2
import app.sheet.r6_2
import app.sheet.w_2
import tasks.ContextActionLambda
import analytics.OnboardingUi
import app.ui.components.GlamColors
import z3.x0_2

/** Sheet content lambda, one case per sheet; kind selects the body. */
class SheetContentLambda : n_2 {
    /**
     * Only the constructors set kind: 0 rate modifiers, 1 review, 2 login, 3 AI profile selection,
     * 4 identity, 5 action details. invoke sends 5, and any value outside 0 to 4, to the action
     * details branch.
     */
    val kind: Int

    // Captured values; what each one holds depends on kind.
    val first: Any?
    val second: Any?
    val third: Any?
    val onDismiss: Function0<*>
    /**
     * Like first to third, fourth, fifth and sixth are read back in invoke with unchecked casts. A
     * value of the wrong type in a slot only fails when that kind's branch runs, and then it fails
     * with a ClassCastException.
     */
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        onDismiss: Function0<*>,
        quality: RateModifiers,
        scope: CoroutineScope,
        sheetState: r6_2,
        onChange: Function1<*, *>,
        rates: SelectedRatesModifier,
        onAction: Function0<*>
    ) {
        // Kind 0: quality lands in first and is read as the RateModifiers the sheet shows. rates
        // lands in fifth and is passed on as the currently selected value.
        this.kind = 0
        this.onDismiss = onDismiss
        this.first = quality
        this.second = scope
        this.third = sheetState
        this.fourth = onChange
        this.fifth = rates
        this.sixth = onAction
    }

    /**
     * Kind 2 (login): first must hold a State whose value is a LoginState, because invoke reads it
     * as LoginState and also hands it on as State<UiState2>. route lands in fifth and is used as
     * the login model behind the Google button.
     */
    constructor(
        state: State<*>,
        scope: CoroutineScope,
        sheetState: r6_2,
        onDismiss: Function0<*>,
        context: Context,
        route: BannerLike,
        onAction: Function0<*>
    ) {
        this.kind = 2
        this.first = state
        this.second = scope
        this.third = sheetState
        this.onDismiss = onDismiss
        this.fourth = context
        this.fifth = route
        this.sixth = onAction
    }

    /**
     * Kind 4 stores its arguments out of parameter order: uiState goes to first, actions to fifth
     * and options to sixth. The identity branch reads them back from those same slots.
     */
    constructor(
        onDismiss: Function0<*>,
        scope: CoroutineScope,
        sheetState: r6_2,
        onChange: Function1<*, *>,
        options: IdentityOptions,
        uiState: IdentityUiState,
        actions: IdentityActions
    ) {
        this.kind = 4
        this.onDismiss = onDismiss
        this.second = scope
        this.third = sheetState
        this.fourth = onChange
        this.sixth = options
        this.first = uiState
        this.fifth = actions
    }

    /**
     * Kind 5: the list becomes the action buttons and must contain ActionButton items, because the
     * branch casts it to List<ActionButton> and iterates over it. title lands in fifth.
     */
    constructor(
        list: List<*>,
        onDismiss: Function0<*>,
        title: String,
        scope: CoroutineScope,
        sheetState: r6_2,
        onSelect: Function1<*, *>,
        onCancel: Function0<*>
    ) {
        this.kind = 5
        this.first = list
        this.onDismiss = onDismiss
        this.fifth = title
        this.second = scope
        this.third = sheetState
        this.fourth = onSelect
        this.sixth = onCancel
    }

    /**
     * Kind 1: the two State arguments go to fourth and fifth. On each pass, invoke reads fourth's
     * value as the ReviewMethod and fifth's value as the dialog's UI state.
     */
    constructor(
        review: InAppReviewHelper,
        reviewVm: ReviewViewModel,
        context: Context,
        onDismiss: Function0<*>,
        onAction: Function0<*>,
        state: State<*>,
        state2: State<*>
    ) {
        this.kind = 1
        this.first = review
        this.second = reviewVm
        this.third = context
        this.onDismiss = onDismiss
        this.sixth = onAction
        this.fourth = state
        this.fifth = state2
    }

    /**
     * Unlike kinds 0, 2, 4 and 5, second and third here hold no scope or sheet state. second is a
     * no-argument callback and third is a second list, because this branch creates its own scope
     * and sheet state while composing.
     */
    constructor(
        onDismiss: Function0<*>,
        list: List<*>,
        onAction: Function0<*>,
        profiles: Function1<*, *>,
        aiProfiles: Function0<*>,
        existing: List<*>,
        onAi: Function1<*, *>
    ) {
        this.kind = 3
        this.onDismiss = onDismiss
        this.first = list
        this.sixth = onAction
        this.fourth = profiles
        this.second = aiProfiles
        this.third = existing
        this.fifth = onAi
    }

    /**
     * The composition calls this with a receiver, the Composer and the changed flags. No branch
     * uses the receiver. The other two arguments are cast to Composer and Int, and Unit is
     * returned whichever branch runs.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Shared by every branch as the base argument of each n2_2 and r1_2 call chain below.
        val modifierCompanion = t_2.a
        when (this.kind) {
            // Rate modifiers sheet
            0 -> {
                val rates = first as RateModifiers
                val scope = second as CoroutineScope
                val sheetState = third as r6_2
                val onChange = fourth as Function1<*, *>
                val selected = fifth as SelectedRatesModifier
                val onAction = sixth as Function0<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The first argument is false only when changed and 0x11 equals 16, and then the
                // composer may skip the body. For example, changed = 16 gives 16, so skipping is
                // allowed. changed = 17 gives 17, so the body runs, and bit 1 also forces it.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(928618849, changed, -1,
                            "app.valbeza.screen.rates_modifier.RateModifiersBottomSheet.<anonymous> (RateModifiersBottomSheet.kt:57)")
                    }
                    // The rate callback is remembered and rebuilt only when scope, sheetState,
                    // onDismiss or onChange changes. The content therefore receives the same
                    // instance across recompositions instead of a fresh lambda each pass. rates
                    // and selected are not keys because the callback does not capture them.
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss) or composer.changed(onChange)
                    // Each rememberedValue call reads the next slot in this group. The number and
                    // order of remember steps must therefore be the same on every pass; adding one
                    // before this point would make later reads return the wrong stored objects.
                    var onResult = composer.rememberedValue()
                    // Composer.Empty means the slot was never filled, as on first composition, so
                    // the callback is built then even when every key compares unchanged.
                    if (invalid || onResult === Composer.Empty) {
                        onResult = IdentityParamsAction(scope, sheetState, onDismiss as () -> Unit, onChange as (Any?) -> Unit, 0)
                        composer.updateRememberedValue(onResult)
                    }
                    call(composer) { RateModifiersSheetContent(onDismiss as () -> Unit, rates, onResult as (SelectedRatesModifier) -> Unit, selected) }
                    val actionChanged = composer.changed(onAction)
                    var effect = composer.rememberedValue()
                    if (actionChanged || effect === Composer.Empty) {
                        effect = LaunchedActionLambda(onAction, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // Keyed on Unit, the effect starts once when this content enters composition
                    // and is never restarted by recomposition. A new effect lambda stored after
                    // onAction changes is not picked up by the coroutine already running, which is
                    // cancelled only when the content leaves composition.
                    EffectsKt.LaunchedEffect(Unit, effect as Function2<*, *, *>, composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Reached when the flags show nothing changed and skipping is allowed; the
                    // previous output of this group is kept as it is.
                    composer.skipToGroupEnd()
                }
            }
            // Review dialog
            1 -> {
                val reviewHelper = first as InAppReviewHelper
                val reviewViewModel = second as ReviewViewModel
                val context = third as Context
                val onAction = sixth as Function0<*>
                val methodState = fourth as State<*>
                val uiState = fifth as State<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(834247942, changed, -1,
                            "app.valbeza.screen.review.GlamReviewDialog.<anonymous> (GlamReviewDialog.kt:123)")
                    }
                    // Three separate slots hold references built from reviewHelper and
                    // reviewViewModel. Each slot needs its own changedInstance check, because
                    // every check also records the current value for the next pass. That is why
                    // reviewHelper is compared once for this slot and again for the argument slot.
                    val helperChanged = composer.changedInstance(reviewHelper)
                    var helperReference = composer.rememberedValue()
                    if (helperChanged || helperReference === Composer.Empty) {
                        helperReference = NoArgReference(reviewHelper, 7)
                        composer.updateRememberedValue(helperReference)
                    }
                    // Reading both State values during composition subscribes this content to
                    // them. A change to either one recomposes this branch and passes the new
                    // method and UI state to the dialog.
                    val method = methodState.value as ReviewMethod
                    val state = uiState.value as app.media.DashboardActions<*>
                    val helperArgChanged = composer.changedInstance(reviewHelper)
                    var argReference = composer.rememberedValue()
                    if (helperArgChanged || argReference === Composer.Empty) {
                        argReference = SingleArgReference(reviewHelper)
                        composer.updateRememberedValue(argReference)
                    }
                    val viewModelChanged = composer.changedInstance(reviewViewModel)
                    var viewModelReference = composer.rememberedValue()
                    if (viewModelChanged || viewModelReference === Composer.Empty) {
                        viewModelReference = NoArgReference(reviewViewModel, 8)
                        composer.updateRememberedValue(viewModelReference)
                    }
                    val onViewModel = viewModelReference as Function0<*>
                    val onArgument = argReference as Function1<*, *>
                    // The context action captures both context and reviewHelper, so a new instance
                    // of either rebuilds it.
                    val contextChanged = composer.changedInstance(context) or composer.changedInstance(reviewHelper)
                    var contextAction = composer.rememberedValue()
                    if (contextChanged || contextAction === Composer.Empty) {
                        contextAction = ContextLambda(23, context, reviewHelper)
                        composer.updateRememberedValue(contextAction)
                    }
                    val onContext = contextAction as Function0<*>
                    val onHelper = helperReference as Function0<*>
                    // onDismiss and onAction are passed straight through without remembering; they
                    // are fields fixed at construction, so they stay the same for this instance.
                    call(composer) { ReviewDialogContent(method, state, onViewModel as () -> Unit, onArgument as (ReviewMethod) -> Unit,
                        onContext as () -> Unit, onDismiss as () -> Unit, onAction as () -> Unit, onHelper as () -> Unit) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Login sheet
            2 -> {
                val state = first as State<*>
                val scope = second as CoroutineScope
                val sheetState = third as r6_2
                val context = fourth as Context
                val loginModel = fifth as BannerLike
                val onAction = sixth as Function0<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1887108910, changed, -1,
                            "app.valbeza.screen.settings.login.LoginBottomSheet.<anonymous> (LoginBottomSheet.kt:86)")
                    }
                    // gradientColors holds topColor then bottomColor, in that order. The
                    // background built from them is the base of columnModifier, so the gradient
                    // sits under the whole column.
                    val brushCompanion = i3.t_2
                    val topColor = g0_2.d(4283773532L)
                    val bottomColor = GlamColors.gradientBottom
                    val gradientColors = arrayOf(y_2(topColor), y_2(bottomColor))
                    val background = n1.m.c(modifierCompanion, s_2.d(brushCompanion, q10.x_2.j(*gradientColors), 14), null, 6)
                    val sidePadding = 20f
                    val columnModifier = n2_2.d(r1_2.w(background, sidePadding, 0.0f, 2), 1.0f)
                    val horizontalAlignment: j_2 = b3.d_2.v0
                    val columnPolicy: a0_2 = t1.y_2.a(i_2.c, horizontalAlignment, composer, 48)
                    // The key hash and the current composition local map are written into the
                    // emitted node by the Updater below. The node thus carries its position in the
                    // composition and the locals in effect at this point.
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = sm.b_2.t(composer, columnModifier)
                    val nodeFactory: k_2 = b4.l.b
                    // A node can only be emitted when the composer has an applier; otherwise
                    // invalidApplier is called before startReusableNode.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition (inserting) the node is created from nodeFactory; on
                    // later passes the existing node is reused. In the Updater, set runs its
                    // setter when inserting or when the value differs, init runs only for a new
                    // node, and reconcile runs every pass.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<b4.m>(composer)
                    updater.set(columnPolicy, b4.l.g)
                    updater.set(localMap, b4.l.f)
                    updater.init(keyHash, b4.l.j)
                    updater.reconcile(b4.l.k)
                    updater.set(nodeModifier, b4.l.d)
                    // topSpacing is also the size passed to k5_2.a in the LoginStateInitial branch
                    // below.
                    val topSpacing = 24f
                    r1_2.e(n2_2.e(modifierCompanion, topSpacing), composer, 6)
                    // header image
                    n1.m.a(x7.c_2.v(2131231153, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
                    r1_2.e(n2_2.e(modifierCompanion, sidePadding), composer, 6)
                    val title = StringResources.stringResource(R.string.sign_up_glam_title, composer, 0)
                    val titleColor = y_2.f
                    OnboardingUi.GlamText(title, null, titleColor, a_2.p(25), 0L, q4.s_2.n0, null, 0, 3, 0, null, 0L, composer,
                        1576320, 0, 7602)
                    r1_2.e(n2_2.e(modifierCompanion, 6f), composer, 6)
                    val subtitle = StringResources.stringResource(R.string.sign_up_glam_subtitle, composer, 0)
                    val subtitleColor = GlamColors.subtitleText
                    val subtitleSize = a_2.p(15)
                    val mediumWeight = q4.s_2.Y
                    OnboardingUi.GlamText(subtitle, null, subtitleColor, subtitleSize, 0L, mediumWeight, null, 0, 3, 0, null, 0L,
                        composer, 1575936, 0, 7602)
                    val itemSpacing = 12f
                    r1_2.e(n2_2.e(modifierCompanion, itemSpacing), composer, 6)
                    // Both sign-in buttons are disabled while the state value is
                    // LoginStateInitial, which is also when the extra k5_2.a row below is shown.
                    // Any other state, a failure included, enables them again.
                    val googleEnabled = state.value !is LoginStateInitial
                    // The Google handler captures scope, context and loginModel, and is rebuilt
                    // only when one of those three instances changes.
                    val googleChanged = composer.changedInstance(scope) or composer.changedInstance(context) or
                        composer.changedInstance(loginModel)
                    var onGoogle = composer.rememberedValue()
                    if (googleChanged || onGoogle === Composer.Empty) {
                        onGoogle = ContextActionLambda(scope, context, loginModel, 9)
                        composer.updateRememberedValue(onGoogle)
                    }
                    LoginBottomSheet.SignInButton(R.drawable.ic_sign_in_google, R.string.continue_with_google, googleEnabled,
                        onGoogle as Function0<*>, composer, 0)
                    r1_2.e(n2_2.e(modifierCompanion, itemSpacing), composer, 6)
                    val emailEnabled = state.value !is LoginStateInitial
                    // The email handler captures scope, sheetState, onDismiss and onAction, and
                    // HideSheetAction receives all four with the tag 2. It is rebuilt when any of
                    // them changes.
                    val emailChanged = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss) or composer.changed(onAction)
                    var onEmail = composer.rememberedValue()
                    if (emailChanged || onEmail === Composer.Empty) {
                        onEmail = HideSheetAction(scope, sheetState, onDismiss, onAction, 2)
                        composer.updateRememberedValue(onEmail)
                    }
                    LoginBottomSheet.SignInButton(R.drawable.ic_sign_in_email, R.string.continue_with_email, emailEnabled,
                        onEmail as Function0<*>, composer, 0)
                    // Each outcome sits in its own replace group with a distinct key. Switching
                    // between a value equal to LoginStateInitial, a LoginStateFailed and any other
                    // state therefore swaps the group's content instead of reusing slots from
                    // another branch. The empty group keeps the same group structure for every
                    // other state.
                    val loginState = state.value as LoginState
                    if (loginState == LoginStateInitial) {
                        composer.startReplaceGroup(1540167086)
                        r1_2.e(n2_2.e(modifierCompanion, itemSpacing), composer, 6)
                        k5_2.a(n2_2.m(modifierCompanion, topSpacing), titleColor, 0.0f, 0L, 0, 0.0f, composer, 54, 60)
                        composer.endReplaceGroup()
                    } else if (loginState is LoginStateFailed) {
                        composer.startReplaceGroup(1540458703)
                        r1_2.e(n2_2.e(modifierCompanion, itemSpacing), composer, 6)
                        OnboardingUi.GlamText(StringResources.stringResource(R.string.sign_up_failed, composer, 0), null, y_2.g,
                            a_2.p(14), 0L, mediumWeight, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1540867996)
                        composer.endReplaceGroup()
                    }
                    // The final spacer adds 32 to GlamBottomSheetKt.bottomSpacing. endNode closes
                    // the node opened by startReusableNode, so everything emitted between the two
                    // becomes that node's children.
                    r1_2.e(n2_2.e(modifierCompanion, GlamBottomSheetKt.bottomSpacing + 32), composer, 0)
                    composer.endNode()
                    val currentState = state.value as LoginState
                    // The effect body is rebuilt when state, scope, sheetState or onDismiss
                    // changes. The running effect restarts only when its key, the current
                    // LoginState value, changes. Each new login state cancels the previous
                    // coroutine and starts a fresh observeUiState call, with sheetState wrapped in
                    // ScreenLauncher.
                    val effectChanged = composer.changed(state) or composer.changedInstance(scope) or
                        composer.changed(sheetState) or composer.changed(onDismiss)
                    var effect = composer.rememberedValue()
                    if (effectChanged || effect === Composer.Empty) {
                        val launched: suspend CoroutineScope.() -> Unit = {
                            MultiTaskSuspendLambda().observeUiState(scope, state as State<UiState2>, ScreenLauncher(sheetState, null, 3), onDismiss as () -> Unit)
                        }
                        composer.updateRememberedValue(launched)
                        effect = launched
                    }
                    EffectsKt.LaunchedEffect(currentState, effect as Function2<*, *, *>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // AI profile selection sheet
            3 -> {
                val profiles = first as List<*>
                val onAction = sixth as Function0<*>
                val onProfile = fourth as Function1<*, *>
                val onAiProfiles = second as Function0<*>
                val existing = third as List<*>
                val onAi = fifth as Function1<*, *>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1773297297, changed, -1,
                            "app.valbeza.screen.group_photos.AIProfileSelectionBottomSheet.<anonymous> (AIProfileSelectionBottomSheet.kt:63)")
                    }
                    // Remembered with no keys, the scope is created once on first composition and
                    // reused on every later pass. The content lambda below captures it together
                    // with the sheet state built on the next line.
                    var scopeValue = composer.rememberedValue()
                    if (scopeValue === Composer.Empty) {
                        scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val sheetState: r6_2 = j4_2.g(6, composer, 2)
                    // onDismiss goes both to GlamBottomSheet itself and into
                    // AiProfileSelectionBottomSheetContent, so closing from the sheet and closing
                    // from inside the content end in the same callback. The header lambda is
                    // passed as it is.
                    val header: ComposableLambda = ProfileSelectionComposables.header
                    // rememberComposableLambda with a fixed key keeps one lambda instance and
                    // updates its captured values, so the sheet body is not rebuilt as a new
                    // lambda on each pass. The sheet takes it through ComposableLambda's own invoke: a cast of the
                    // remembered lambda to the content's Function3 fails at run time.
                    GlamBottomSheetKt.GlamBottomSheet(null, onDismiss as () -> Unit, sheetState, header as Function2<Composer, Int, Unit>, null, 0.0f, null, 0L, 0L, null, 0.0f,
                        (ComposableLambdaKt.rememberComposableLambda(-1102136577, true,
                            AiProfileSelectionBottomSheetContent(profiles, scope, sheetState, onDismiss, onAction, onProfile,
                                onAiProfiles, existing, onAi),
                            composer, 54) as ComposableLambda).let { content -> { a: Any?, c: Any?, ch: Any? -> content.invoke(a, c as Composer, ch as Int) } as f20.n_2 }, composer, 3072, 48, 2033)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Identity sheet
            4 -> {
                val scope = second as CoroutineScope
                val sheetState = third as r6_2
                val onChange = fourth as Function1<*, *>
                val options = sixth as IdentityOptions
                val uiState = first as IdentityUiState
                val actions = fifth as IdentityActions
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(872675639, changed, -1,
                            "app.valbeza.screen.identity.IdentityBottomSheet.<anonymous> (IdentityBottomSheet.kt:124)")
                    }
                    // This follows the same remembered-callback pattern as the rate modifiers
                    // branch, with the last argument 1 instead of 0. Here the result is typed as a
                    // list of IdentityOption.
                    val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                        composer.changed(onDismiss) or composer.changed(onChange)
                    var onResult = composer.rememberedValue()
                    if (invalid || onResult === Composer.Empty) {
                        val callback = IdentityParamsAction(scope, sheetState, onDismiss as () -> Unit, onChange as (Any?) -> Unit, 1)
                        composer.updateRememberedValue(callback)
                        onResult = callback
                    }
                    // options, uiState and actions go to the content directly without remembering,
                    // since they are fields fixed for this instance.
                    call(composer) { IdentityBottomSheetContent(onDismiss as () -> Unit, onResult as (List<IdentityOption>) -> Unit, options, uiState,
                        actions) }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Action details sheet
            else -> {
                val buttons = first as List<ActionButton>
                val title = fifth as String
                val scope = second as CoroutineScope
                val sheetState = third as r6_2
                val onSelect = fourth as Function1<*, *>
                val onCancel = sixth as Function0<*>
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1084435686, changed, -1,
                            "app.valbeza.screen.chat.components.dialog.ActionDetailedBottomSheet.<anonymous> (ActionDetailedBottomSheet.kt:55)")
                    }
                    // The header is a single node spanning the full width, with spacing passed to
                    // r1_2.w. Inside it, the close button and the title are each placed with their
                    // own b3.d_2 alignment through boxScope, so they overlap in one node rather
                    // than being laid out one after the other.
                    val fullWidth = n2_2.d(modifierCompanion, 1.0f)
                    val spacing = 8f
                    val headerModifier = r1_2.w(fullWidth, 0.0f, spacing, 1)
                    val boxPolicy: x0_2 = t1.p_2.d(false, b3.d_2.x)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val nodeModifier = sm.b_2.t(composer, headerModifier)
                    val nodeFactory: k_2 = b4.l.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<b4.m>(composer)
                    updater.set(boxPolicy, b4.l.g)
                    updater.set(localMap, b4.l.f)
                    updater.init(keyHash, b4.l.j)
                    updater.reconcile(b4.l.k)
                    updater.set(nodeModifier, b4.l.d)
                    val closeAlignment: b3.l = b3.d_2.Y
                    val boxScope = u_2.a
                    val closeModifier = boxScope.b(modifierCompanion, closeAlignment)
                    val containerColor = GlamColors.buttonBackground
                    val contentColor = y_2.f
                    val iconColors: e3_2 = w_2.A(containerColor, contentColor, composer, 48, 12)
                    val closeIcon: ComposableLambda = ActionDetailedComposables.closeIcon
                    // The close button calls onDismiss directly and shows closeIcon as its
                    // content. The action buttons below instead go through ActionButtonClickLambda
                    // together with scope and sheetState.
                    w_2.j(onDismiss as () -> Unit, closeModifier, false, iconColors, null, closeIcon as Function2<Composer, Int, Unit>, composer, 1572864, 52)
                    OnboardingUi.GlamText(title, boxScope.b(modifierCompanion, b3.d_2.Z), contentColor, a_2.p(24), 0L, q4.s_2.Y,
                        null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7600)
                    // The header node is closed here, before the loop, so the buttons are emitted
                    // after the header node rather than inside it.
                    composer.endNode()
                    // Remember calls inside the loop take consecutive slots for each button, so
                    // the slots used at position i belong to whichever button is at position i. If
                    // the list changes, changedInstance(button) sees a different item there and
                    // that position's click handler is rebuilt. With an empty list only the header
                    // is emitted.
                    for (button in buttons) {
                        val buttonModifier = n2_2.d(modifierCompanion, 1.0f)
                        val shape = c2.f_2.a(50)
                        val textColor = y_2.f
                        val colors: q0_2 = r0_2.d(GlamColors.buttonBackground, textColor, 0L, 0L, composer, 48, 12)
                        val innerPadding = 16f
                        val contentPadding = b2_2(innerPadding, innerPadding, innerPadding, innerPadding)
                        // The click handler captures scope, sheetState, onSelect, the current
                        // button and onCancel. With three buttons, for example, three handlers are
                        // stored, one per position, each rebuilt only when one of its five keys
                        // changes.
                        val invalid = composer.changedInstance(scope) or composer.changed(sheetState) or
                            composer.changed(onSelect) or composer.changedInstance(button) or composer.changed(onCancel)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = ActionButtonClickLambda(scope, sheetState, onSelect, button, onCancel, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // enabled and border are left to their defaults (enabled, no border).
                        val content = ComposableLambdaKt.rememberComposableLambda(97204988, true, ButtonContentLambda(button, 15),
                                composer, 54)
                        call(composer) { GlamButton(onClick as () -> Unit, buttonModifier, shape = shape, colors = colors,
                            contentPadding = contentPadding, content = content as @Composable RowScope.() -> Unit) }
                        // A spacer of the same spacing follows every button, the last one
                        // included.
                        r1_2.e(n2_2.e(modifierCompanion, spacing), composer, 6)
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned for every kind, whether the body ran or was skipped.
        return Unit
    }
}

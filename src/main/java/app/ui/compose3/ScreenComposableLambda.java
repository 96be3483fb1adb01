/*
 * Three composable screen bodies share one Function2 class, and the constructor used picks the
 * body by setting kind. Compose calls invoke with a Composer and an int of changed flags, and the
 * switch on kind runs one branch: a profile list with a header (0), an email login form (1), or a
 * dashboard that wires view-model method references into a shared layout (2). All three follow the
 * same steps: skip if nothing changed, open layout nodes, emit children, remember callbacks in the
 * composer's slot table, then close the nodes in reverse order. The remembered values are read and
 * written in a fixed order on each pass, so adding, removing or reordering remember calls inside a
 * branch shifts every later slot.
 */
package app.ui.compose3;

import android.content.Context;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import analytics.OnboardingUi;

import app.analytics.events.AIProfile;

import app.auth.EmptyLambdas;

import app.chat.components.WebLoginComposables;

import app.core.DpConverter;
import app.core.ManageAiProfilesFragmentKt;

import app.coroutine.StateCoroutine;

import app.dashboard2.ReferenceDispatcher;

import app.dashboard3.DashboardActionHandler;
import app.dashboard3.DashboardFragment;
import app.dashboard3.DashboardLaunchedEffect;
import app.dashboard3.DashboardLoadingGate;
import app.dashboard3.DashboardViewModel;
import app.dashboard3.InitialValueFactory;

import app.data.flow.MagicComposables;

import app.valbeza.R;
import app.valbeza.paywall.ActionButton2;
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState;

import app.media.DashboardActions;

import app.paywall2.ComposeScreenLambda;

import app.closures.ClosureLambda;

import app.ui.compose.CommonHelpers;

import app.ui.components.GlamColors;

import app.zalsano.ScreenContentLambda;

import app.ui.holder.Utils;

import app.ui.input.StateInputLambda;

import app.frame.clock.SwitchLambda;

import app.ui.magic.PaywallActionReference;

import app.ui.bars.BottomAppBarLayout;

import app.ui.picker.MutableStateSetter;

import app.callback.FunctionReference2;

import app.core.za_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.w1_2;

import t1.n2_2;

import app.sheet.o8_2;
import app.sheet.t4_2;
import app.sheet.z4_2;

import ui.loading.EmptyState;
import ui.loading.LoadingState;
import ui.loading.LoginStateInitial;
import ui.loading.SuccessState;
import ui.loading.WebLoginParams;

/**
 * A single lambda class with three bodies. Each instance is fixed to one body for its lifetime,
 * because kind and the captured fields are final and set only in the constructors.
 */
public final class ScreenComposableLambda implements Function2 {
    /**
     * Set to 0, 1 or 2 by the three constructors. invoke sends 0 and 1 to their own cases and any
     * other value to the dashboard branch.
     */
    public final int kind;

    // values captured by the lambda; their meaning depends on kind
    public final Object captured0;
    /**
     * The only capture typed as State. Kinds 0 and 1 store a MutableState here and cast it back.
     * Kind 2 reads it as a plain State and uses it as a remember key together with the fragment.
     */
    public final State state;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;

    /**
     * Kind 0 (profile list). captured0 is the header callback, state holds the boolean passed to
     * the header and to each item, captured1 is the list of AIProfile, and captured3 and captured4
     * build each item's two callbacks. captured2 is stored but never read in case 0.
     */
    public ScreenComposableLambda(final Function0 function0, final MutableState mutableState, final List list, final Function0 function1, final Function1 function2, final Function1 function3) {
        this.kind = 0;
        this.captured0 = function0;
        this.state = mutableState;
        this.captured1 = list;
        this.captured2 = function1;
        this.captured3 = function2;
        this.captured4 = function3;
    }

    /**
     * Kind 1 (login form). The parameter order does not match the field order: function2 goes to
     * captured3 and function1 goes to captured2. invoke reads them back the same way, so any
     * change must keep both sides in step. state holds the email text, and captured4 holds the
     * error value.
     */
    public ScreenComposableLambda(final Function0 function0, final WebLoginParams ui, final Function1 function2, final Function0 function1, final MutableState mutableState, final MutableState state) {
        this.kind = 1;
        this.captured0 = function0;
        this.captured1 = ui;
        this.captured3 = function2;
        this.captured2 = function1;
        this.state = mutableState;
        this.captured4 = state;
    }

    /**
     * Kind 2 (dashboard). The fragment supplies the view model and handlers, uiState drives the
     * layout, state2 becomes the actions State read as captured1, and state3 and state4 are passed
     * on unread to the trailing composable content.
     */
    public ScreenComposableLambda(final DashboardFragment dashboardFragment, final DashboardScreenUiState dashboardScreenUiState, final State state, final State state2, final State state3, final State state4) {
        this.kind = 2;
        this.captured0 = dashboardFragment;
        this.captured2 = dashboardScreenUiState;
        this.state = state;
        this.captured1 = state2;
        this.captured3 = state3;
        this.captured4 = state4;
    }

    /**
     * The Composer arrives as p0 and the changed-flags int as p1. Every branch returns
     * Unit.INSTANCE, whether it composed or skipped.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Read once before the switch. Every branch then uses this same value as the starting
        // point for its spacer and chained modifier calls.
        final b3.t_2 modifierCompanion = b3.t_2.a;
        switch (this.kind) {
            case 0: {
                final Function0 function0 = (Function0) this.captured0;
                final MutableState mutableState = (MutableState) this.state;
                final List list = (List) this.captured1;
                final Function1 function2 = (Function1) this.captured3;
                final Function1 function3 = (Function1) this.captured4;
                final Composer composer = (Composer) p0;
                final int intValue = (Integer) p1;
                // The low two bits of the flags decide whether composition may be skipped. For
                // example, intValue = 2 gives (2 & 3) != 2 == false, so the composer may skip,
                // while intValue = 3 gives true and the body always runs. The second argument,
                // intValue & 1, is passed along as the lowest bit.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // Tracing is bracketed: the start here is matched by traceEventEnd at the end
                    // of the branch, and both run only while a trace is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-631600014, intValue, -1, "app.valbeza.screen.profile.ManageAiProfilesScreen.<anonymous> (ManageAiProfilesFragment.kt:143)");
                    }
                    // The outer column is built from the measure policy, composite key hash,
                    // composition locals and materialized modifier computed in the next few lines.
                    // All of them are applied to the node once it is opened.
                    final Modifier rootModifier = t1.r1_2.o(t1.r1_2.z(n2_2.c));
                    final t1.c_2 verticalArrangement = t1.i_2.c;
                    final b3.j_2 horizontalAlignment = b3.d_2.u0;
                    final t1.a0_2 measurePolicy = t1.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    // The 64-bit composite key hash is folded to an int with Long.hashCode, which
                    // is the form the node's key-hash setter takes.
                    final int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    final CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier = sm.b_2.t(composer, rootModifier);
                    b4.m.a.getClass();
                    final b4.k_2 nodeFactory = b4.l.b;
                    // A node cannot be emitted without an applier, so composition stops here when
                    // none is set.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    // On the first composition (inserting) the factory creates a new node. On
                    // later passes useNode reuses the existing one, and the updater calls below
                    // refresh its properties. Every startReusableNode must be paired with an
                    // endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Applies the measure policy, the composition locals, the key hash (through
                    // init), a reconcile step, and finally the modifier to the node just opened.
                    // This sequence is repeated for every layout node in this class.
                    final Composer updater = Updater.constructor_impl(composer);
                    final b4.j_2 setMeasurePolicy = b4.l.g;
                    Updater.set_impl_2(updater, measurePolicy, setMeasurePolicy);
                    final b4.j_2 setCompositionLocals = b4.l.f;
                    Updater.set_impl_2(updater, compositionLocalMap, setCompositionLocals);
                    final b4.j_2 setCompositeKeyHash = b4.l.j;
                    Updater.init_impl_2(updater, hashCode, setCompositeKeyHash);
                    final b4.i_2 reconciler = b4.l.k;
                    Updater.reconcile_impl(updater, reconciler);
                    final b4.j_2 setModifier = b4.l.d;
                    Updater.set_impl_2(updater, materializedModifier, setModifier);
                    // Read from mutableState before the header so the header shows the current
                    // value. The same state is read again for each list item.
                    final boolean headerValue = (Boolean) mutableState.getValue();
                    // Remembered with no keys, so the MutableStateSetter is built only on the
                    // first pass and keeps the mutableState captured then. A different state
                    // instance passed in later would not reach this setter.
                    Object headerCallback = composer.rememberedValue();
                    if (headerCallback == Composer.Companion_2.getEmpty()) {
                        headerCallback = new MutableStateSetter(mutableState, 1);
                        composer.updateRememberedValue(headerCallback);
                    }
                    ManageAiProfilesFragmentKt.Header(headerValue, function0, (Function0) headerCallback, composer, 384);
                    // Starts the inner column. Its modifier builds on the shared value, adds a
                    // horizontal padding of sp (16) and fills the full width; sp is reused below
                    // for a spacer.
                    final Modifier paddedModifier = w1_2.h(modifierCompanion, w1_2.d(composer), 14);
                    final float sp = 16;
                    final Modifier fillWidth = n2_2.d(t1.r1_2.w(paddedModifier, sp, 0.0F, 2), 1.0F);
                    // The inner column reuses the outer column's arrangement, alignment and node
                    // factory, so both stack their children the same way.
                    final t1.a0_2 measurePolicy2 = t1.y_2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    final int hashCode2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    final CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier2 = sm.b_2.t(composer, fillWidth);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    // Given the same measure-policy and composition-local setters the outer node
                    // applied directly. It returns the composer that Utils.initAndReconcile and
                    // the modifier setter then use to finish the inner node.
                    final Composer createUpdatedComposer = CommonHelpers.createUpdatedComposer(composer, measurePolicy2, setMeasurePolicy, compositionLocalMap2, setCompositionLocals);
                    Utils.initAndReconcile(hashCode2, createUpdatedComposer, setCompositeKeyHash, createUpdatedComposer, reconciler);
                    Updater.set_impl_2(createUpdatedComposer, materializedModifier2, setModifier);
                    t1.r1_2.e(n2_2.e(modifierCompanion, 32), composer, 6);
                    final String title = za_2.b(R.string.my_ai_profiles, composer, 0);
                    final androidx.compose.ui.text.font.FontWeight bold = q4.s_2.Y;
                    final long fontSize = a.a_2.p(15);
                    OnboardingUi.glamText(title, null, GlamColors.background, fontSize, 0L, bold, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8114);
                    t1.r1_2.e(n2_2.e(modifierCompanion, sp), composer, 6);
                    // The replace group wraps the whole loop, so a change in list length only
                    // moves slots inside this group and does not disturb the remember slots after
                    // it.
                    composer.startReplaceGroup(-465298532);
                    // The raw List is cast element by element, so every entry must be an AIProfile
                    // or the loop throws. An empty list emits no items, only the surrounding
                    // spacers.
                    for (final AIProfile aiProfile : (List<AIProfile>) list) {
                        final boolean b = (Boolean) mutableState.getValue();
                        // The non-short-circuit | makes sure both changed calls run every time.
                        // Each call records its value in its own slot, so with || a true first
                        // result would skip the second call and shift the slots that follow.
                        final boolean b2 = composer.changed(function2) | composer.changedInstance(aiProfile);
                        Object rememberedValue = composer.rememberedValue();
                        if (b2 || rememberedValue == Composer.Companion_2.getEmpty()) {
                            // Rebuilt when function2 or this item's profile instance changes, and
                            // otherwise reused. It wraps function2 with the profile and tag 0, and
                            // is passed as the item's first callback.
                            rememberedValue = new ProfileItemLambda(function2, aiProfile, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        final Function0 onItemClick = (Function0) rememberedValue;
                        // Uses the same keying scheme as above but with function3, producing the
                        // second callback with tag 1. Each iteration therefore uses exactly two
                        // remember slots.
                        final boolean b3 = composer.changed(function3) | composer.changedInstance(aiProfile);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (b3 || rememberedValue2 == Composer.Companion_2.getEmpty()) {
                            rememberedValue2 = new ProfileItemLambda(function3, aiProfile, 1);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ManageAiProfilesFragmentKt.AiProfileItem(aiProfile, b, onItemClick, (Function0) rememberedValue2, composer, 0);
                        // Each item is followed by its own spacer, so the last item also has space
                        // after it before the closing spacer.
                        t1.r1_2.e(n2_2.e(modifierCompanion, 12), composer, 6);
                    }
                    composer.endReplaceGroup();
                    ((Boolean) mutableState.getValue()).booleanValue();
                    composer.startReplaceGroup(-1546200316);
                    composer.endReplaceGroup();
                    t1.r1_2.e(n2_2.e(modifierCompanion, 24), composer, 6);
                    // The first endNode closes the inner column and the second closes the outer
                    // one. They must match the two startReusableNode calls in reverse order.
                    composer.endNode();
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    // When skipping, the composer jumps past this group and the nodes and
                    // remembered values from the last pass stay as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unpacked according to the kind 1 constructor's crossed mapping: onSubmit comes
                // from captured3 and onResult from captured2.
                final Function0 function4 = (Function0) this.captured0;
                final WebLoginParams ui = (WebLoginParams) this.captured1;
                final Function1 onSubmit = (Function1) this.captured3;
                final Function0 onResult = (Function0) this.captured2;
                final MutableState emailState = (MutableState) this.state;
                final MutableState errorState = (MutableState) this.captured4;
                final Composer composer = (Composer) p0;
                final int intValue = (Integer) p1;

                // Applies the same skip rule as the other branches; with bit pattern 2 and nothing
                // changed, the form is not recomposed.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-497556911, intValue, -1, "app.valbeza.screen.settings.login.web.WebLoginScreen.<anonymous> (WebLoginFragment.kt:112)");
                    }
                    // sp5 (16) is used for the horizontal padding, a padding applied after it on
                    // the chained modifier, and one spacer below.
                    final Modifier paddedModifier2 = w1_2.h(n2_2.c, w1_2.d(composer), 14);
                    final float sp5 = 16;
                    final Modifier paddingDefaults = t1.r1_2.o(t1.r1_2.z(t1.r1_2.y(t1.r1_2.w(paddedModifier2, sp5, 0.0F, 2), 0.0F, 0.0F, 0.0F, sp5, 7)));
                    final b3.j_2 centerHorizontally = b3.d_2.v0;
                    // Uses centerHorizontally, unlike the other branches, so the children of this
                    // column are centred horizontally.
                    final t1.a0_2 measurePolicy3 = t1.y_2.a(t1.i_2.c, centerHorizontally, composer, 48);
                    final int hashCode3 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    final CompositionLocalMap compositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier3 = sm.b_2.t(composer, paddingDefaults);
                    b4.m.a.getClass();
                    final b4.k_2 nodeFactory2 = b4.l.b;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    }
                    else {
                        composer.useNode();
                    }
                    // Uses the same node update order as the other branches, here passing the
                    // setters directly instead of through local variables.
                    final Composer updater2 = Updater.constructor_impl(composer);
                    Updater.set_impl_2(updater2, measurePolicy3, b4.l.g);
                    Updater.set_impl_2(updater2, compositionLocalMap3, b4.l.f);
                    Updater.init_impl_2(updater2, hashCode3, b4.l.j);
                    Updater.reconcile_impl(updater2, b4.l.k);
                    Updater.set_impl_2(updater2, materializedModifier3, b4.l.d);
                    final b3.j_2 start = b3.d_2.u0;
                    // The back button alone gets an explicit alignment of start, so it sits apart
                    // from the centred children.
                    final Modifier backButtonModifier = n2_2.m(t1.r1_2.w(new t1.x0_2(start), 0.0F, 5, 1), 34);
                    final long white = i3.y_2.f;
                    // function4 goes to the button call here and is also a key of the effect
                    // below. Replacing it therefore rebuilds both.
                    t2.w_2.j(function4, backButtonModifier, false, t2.w_2.A(GlamColors.surface, white, composer, 48, 12), null, EmptyLambdas.noop, composer, 1572864, 52);
                    t1.r1_2.e(n2_2.e(modifierCompanion, 7), composer, 6);
                    n1.m.a(x7.c_2.v(2131231153, composer, 0), "", null, null, null, 0.0F, null, composer, 56, 124);
                    t1.r1_2.e(n2_2.e(modifierCompanion, 32), composer, 6);
                    OnboardingUi.glamText(za_2.b(R.string.login_to_glam_ai, composer, 0), null, white, a.a_2.p(32), 0L, q4.s_2.Z, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114);
                    t1.r1_2.e(n2_2.e(modifierCompanion, sp5), composer, 6);
                    OnboardingUi.glamText(za_2.b(R.string.if_you_bought_a_web_subscription_use_the_same_email_to_sync_your_plan, composer, 0), null, white, a.a_2.p(17), 0L, q4.s_2.X, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602);
                    final float sp7 = 24;
                    t1.r1_2.e(n2_2.e(modifierCompanion, sp7), composer, 6);
                    final Modifier fillWidth2 = n2_2.d(modifierCompanion, 1.0F);
                    final String email = (String) emailState.getValue();
                    // b4 is true for every login state except LoginStateInitial, and b5 is true
                    // only for EmptyState. Both flags go to the text-field call together with the
                    // current email text.
                    final boolean b4 = !(ui instanceof LoginStateInitial);
                    final t4_2 textFieldDefaults = t4_2.a;
                    // Almost all colour slots of the field are set to the same white value; the
                    // remaining ones are passed as 0L.
                    final o8_2 colors = t4_2.c(white, white, white, white, 0L, 0L, 0L, white, white, 0L, white, white, white, composer, 100666806, 3120, 2105530096);
                    final boolean b5 = ui instanceof EmptyState;
                    Object rememberedValue3 = composer.rememberedValue();
                    final Composer.Companion companion = Composer.Companion_2;
                    // Remembered with no key, so the StateInputLambda built on the first pass
                    // keeps the original emailState. It is passed right after the email text, and
                    // its tag of 16 selects its behaviour.
                    if (rememberedValue3 == companion.getEmpty()) {
                        rememberedValue3 = new StateInputLambda(emailState, 16);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    z4_2.a(email, (Function1) rememberedValue3, fillWidth2, b4, false, null, EmptyLambdas.noopAction, null, null, null, null, null, b5, null, null, null, true, 0, 0, null, colors, composer, 1573296, 12582912, 0, 4054960);
                    t1.r1_2.e(n2_2.e(modifierCompanion, sp7), composer, 6);
                    // Passed as the button's third argument. It is false exactly while ui is a
                    // LoadingState and true for every other state.
                    final boolean b6 = !(ui instanceof LoadingState);
                    final Modifier fillWidth3 = n2_2.d(modifierCompanion, 1.0F);
                    // The submit callback is keyed only on onSubmit. It captures emailState itself
                    // rather than the current text, so a changed email value does not rebuild it.
                    final boolean b7 = composer.changed(onSubmit);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (b7 || rememberedValue4 == companion.getEmpty()) {
                        rememberedValue4 = new StateValueCallback(onSubmit, emailState, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    // The button content is a remembered composable lambda that receives ui, so
                    // the label can vary with the login state.
                    ActionButton2.actionButton((Function0) rememberedValue4, fillWidth3, b6, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1304723714, true, new ScreenContentLambda(ui, 4), composer, 54), composer, 12582960, 120);
                    // The Android Context is read from the composition local so the effect can be
                    // keyed on it.
                    final Context context = composer.consume(AndroidCompositionLocals_androidKt.b);
                    // Uses | again so all four changed checks record their slots. A new ui,
                    // context, onResult or function4 builds a fresh StateCoroutine, which also
                    // receives errorState.
                    final boolean b8 = composer.changedInstance(ui) | composer.changedInstance(context) | composer.changed(onResult) | composer.changed(function4);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (b8 || rememberedValue5 == companion.getEmpty()) {
                        final StateCoroutine effect = new StateCoroutine(ui, context, onResult, function4, errorState, null, 2);
                        composer.updateRememberedValue(effect);
                        rememberedValue5 = effect;
                    }
                    // The effect is keyed on ui, so it is cancelled and relaunched whenever ui
                    // stops being equal to the previous value. Each relaunch uses whichever
                    // StateCoroutine the remember above produced.
                    EffectsKt.LaunchedEffect(ui, (Function2) rememberedValue5, composer, 0);
                    // The two branches use group keys one apart so their slot contents are never
                    // mixed. When errorState holds null, an empty group is opened and closed.
                    if ((SuccessState) errorState.getValue() == null) {
                        composer.startReplaceGroup(-995292273);
                    }
                    else {
                        // A non-null error shows the login error with two string resources. Its
                        // dismiss callback is a MutableStateSetter on errorState, remembered with
                        // no key.
                        composer.startReplaceGroup(-995292272);
                        final String stringResource = za_2.b(R.string.please_check_your_email_or_try_again_later, composer, 0);
                        final String stringResource2 = za_2.b(R.string.login_failed, composer, 0);
                        Object rememberedValue6 = composer.rememberedValue();
                        if (rememberedValue6 == companion.getEmpty()) {
                            rememberedValue6 = new MutableStateSetter(errorState, 29);
                            composer.updateRememberedValue(rememberedValue6);
                        }
                        WebLoginComposables.LoginError((Function0) rememberedValue6, stringResource2, stringResource, composer, 6);
                        final Unit unit = Unit.INSTANCE;
                    }
                    composer.endReplaceGroup();
                    // Only one node was opened in this branch, so a single endNode closes the
                    // column.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // The fragment is the single source of the view model, the handlers, textState and
                // the offset. uiState supplies the title and the main layout.
                final DashboardFragment dashboardFragment = (DashboardFragment) this.captured0;
                final DashboardScreenUiState uiState = (DashboardScreenUiState) this.captured2;
                final State state2 = this.state;
                final State actionsState = (State) this.captured1;
                final State state4 = (State) this.captured3;
                final State state5 = (State) this.captured4;
                final Composer composer = (Composer) p0;

                final int intValue = (Integer) p1;
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-147877659, intValue, -1, "app.valbeza.screen.daily_shots.DailyShotsFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (DailyShotsFragment.kt:83)");
                    }
                    final float sp8 = 4;
                    // Padding sp8 (4) is applied horizontally to the outer column, and the same
                    // value is used again for the title box below.
                    final Modifier paddingDefaults2 = t1.r1_2.o(t1.r1_2.z(t1.r1_2.w(modifierCompanion, sp8, 0.0F, 2)));
                    final t1.a0_2 measurePolicy4 = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
                    final int hashCode4 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    final CompositionLocalMap compositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier4 = sm.b_2.t(composer, paddingDefaults2);
                    b4.m.a.getClass();
                    final b4.k_2 nodeFactory4 = b4.l.b;
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory4);
                    }
                    else {
                        composer.useNode();
                    }
                    final Composer updater4 = Updater.constructor_impl(composer);
                    final b4.j_2 setMeasurePolicy4 = b4.l.g;
                    Updater.set_impl_2(updater4, measurePolicy4, setMeasurePolicy4);
                    final b4.j_2 setCompositionLocals4 = b4.l.f;
                    Updater.set_impl_2(updater4, compositionLocalMap4, setCompositionLocals4);
                    final b4.j_2 setCompositeKeyHash4 = b4.l.j;
                    Updater.init_impl_2(updater4, hashCode4, setCompositeKeyHash4);
                    final b4.i_2 reconciler4 = b4.l.k;
                    Updater.reconcile_impl(updater4, reconciler4);
                    final b4.j_2 setModifier4 = b4.l.d;
                    Updater.set_impl_2(updater4, materializedModifier4, setModifier4);
                    // The title box fills the full width with sp8 applied through a different
                    // padding call than the column uses.
                    final Modifier fillWidth4 = n2_2.d(t1.r1_2.u(modifierCompanion, sp8), 1.0F);
                    // A box measure policy with a fixed alignment. The title inside it picks its
                    // own alignment through the box scope.
                    final z3.x0_2 box = t1.p_2.d(false, b3.d_2.x);
                    final int hashCode5 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    final CompositionLocalMap compositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    final Modifier materializedModifier5 = sm.b_2.t(composer, fillWidth4);
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory4);
                    }
                    else {
                        composer.useNode();
                    }
                    // Utils.createUpdater plays the same role for the box that CommonHelpers plays
                    // in the profile branch. It receives the setters from the outer node and
                    // returns the composer used to finish the box.
                    final Composer createUpdater = Utils.createUpdater(composer, box, setMeasurePolicy4, compositionLocalMap5, setCompositionLocals4);
                    Utils.initAndReconcile(hashCode5, createUpdater, setCompositeKeyHash4, createUpdater, reconciler4);
                    Updater.set_impl_2(createUpdater, materializedModifier5, setModifier4);
                    final Modifier align = t1.u_2.a.b(modifierCompanion, b3.d_2.Z);
                    // The title comes from the categories segment of uiState on each pass. The box
                    // node is closed right after the text is emitted.
                    final String title = uiState.getCategoriesSegment().getTitle();
                    final long sp9 = a.a_2.p(21);
                    final androidx.compose.ui.text.font.FontWeight bold2 = q4.s_2.Y;
                    OnboardingUi.glamText(title, align, i3.y_2.f, sp9, 0L, bold2, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7600);
                    composer.endNode();
                    t1.r1_2.e(n2_2.e(modifierCompanion, 24), composer, 6);
                    // getViewModel is called again for each reference. Each reference is keyed on
                    // the instance it returned, so a new view model instance rebuilds that
                    // reference and the others keep theirs until their own call sees the change.
                    final DashboardViewModel viewModel = dashboardFragment.getViewModel();
                    final boolean changedInstance = composer.changedInstance(viewModel);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changedInstance || rememberedValue7 == Composer.Companion_2.getEmpty()) {
                        // A reference to the view model's suspend image lookup. It is later cast
                        // to Function2, matching its value parameter plus the continuation.
                        rememberedValue7 = new FunctionReference2(2, viewModel, DashboardViewModel.class, "getBlurHashImage", "getBlurHashImage(Lapp/domain/entities/MagicBlurHashImageData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 27);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    final k20.f_2 kFunction = (k20.f_2) rememberedValue7;
                    // The current actions are read from the State captured as captured1 and passed
                    // straight into the layout.
                    final DashboardActions actions = (DashboardActions) actionsState.getValue();
                    final DashboardViewModel viewModel2 = dashboardFragment.getViewModel();
                    final boolean changedInstance1 = composer.changedInstance(viewModel2);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changedInstance1 || rememberedValue8 == Composer.Companion_2.getEmpty()) {
                        // A no-argument reference to the retry method, cast below to Function0.
                        rememberedValue8 = new PaywallActionReference(0, viewModel2, DashboardViewModel.class, "retryDashboard", "retryDashboard()V", 0, 12);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    final k20.f_2 kFunction2 = (k20.f_2) rememberedValue8;
                    final DashboardViewModel viewModel3 = dashboardFragment.getViewModel();
                    final boolean changedInstance2 = composer.changedInstance(viewModel3);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue9 == Composer.Companion_2.getEmpty()) {
                        rememberedValue9 = new ReferenceDispatcher(1, viewModel3, DashboardViewModel.class, "onMagicCategoryClicked", "onMagicCategoryClicked(Lapp/valbeza/screen/magic/list/MagicItemUiState$Header;)V", 0, 23);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    final k20.f_2 kFunction3 = (k20.f_2) rememberedValue9;
                    // Recomputed on every composition from the bottom menu's current height (the layouts' bottom padding).
                    final float dp = DpConverter.toDp(dashboardFragment.getTopOffset());
                    final DashboardViewModel viewModel4 = dashboardFragment.getViewModel();
                    final boolean changedInstance3 = composer.changedInstance(viewModel4);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changedInstance3 || rememberedValue10 == Composer.Companion_2.getEmpty()) {
                        rememberedValue10 = new ReferenceDispatcher(1, viewModel4, DashboardViewModel.class, "onSaveCellClick", "onSaveCellClick(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)V", 0, 24);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    final k20.f_2 kFunction4 = (k20.f_2) rememberedValue10;
                    final DashboardViewModel viewModel5 = dashboardFragment.getViewModel();
                    final boolean changedInstance4 = composer.changedInstance(viewModel5);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changedInstance4 || rememberedValue11 == Composer.Companion_2.getEmpty()) {
                        rememberedValue11 = new ReferenceDispatcher(1, viewModel5, DashboardViewModel.class, "isSavedCell", "isSavedCell(Lapp/valbeza/screen/magic/list/holder/cells/MagicCellItem;)Z", 0, 25);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    final k20.f_2 kFunction5 = (k20.f_2) rememberedValue11;
                    final Function2 function23 = (Function2) kFunction;
                    final boolean changedInstance5 = composer.changedInstance(dashboardFragment);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changedInstance5 || rememberedValue12 == Composer.Companion_2.getEmpty()) {
                        // Tag 2 of DashboardActionHandler. Tag 0 is built separately further down
                        // under its own slot, so the two handlers are distinct objects even though
                        // both are keyed on the same fragment.
                        rememberedValue12 = new DashboardActionHandler(dashboardFragment, 2);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    final Function1 function24 = (Function1) rememberedValue12;
                    // This lambda closes over uiState, so it is rebuilt both when the fragment
                    // instance changes and when uiState compares unequal.
                    final boolean changedFragmentOrState = composer.changedInstance(dashboardFragment) | composer.changed(uiState);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changedFragmentOrState || rememberedValue13 == Composer.Companion_2.getEmpty()) {
                        rememberedValue13 = new SwitchLambda(13, dashboardFragment, uiState);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    final Function1 function25 = (Function1) rememberedValue13;
                    Object empty = composer.rememberedValue();
                    final Composer.Companion companion = Composer.Companion_2;
                    // Remembered with no key, so the InitialValueFactory is created once and kept
                    // for as long as this branch stays in composition.
                    if (empty == companion.getEmpty()) {
                        empty = new InitialValueFactory(0);
                        composer.updateRememberedValue(empty);
                    }
                    final Function0 function35 = (Function0) empty;
                    // Keyed on state2 together with the fragment, so a different state object
                    // yields a new ClosureLambda.
                    final boolean changedStateOrFragment = composer.changed(state2) | composer.changedInstance(dashboardFragment);
                    Object rememberedValue15 = composer.rememberedValue();
                    if (changedStateOrFragment || rememberedValue15 == companion.getEmpty()) {
                        rememberedValue15 = new ClosureLambda(13, state2, dashboardFragment);
                        composer.updateRememberedValue(rememberedValue15);
                    }
                    final Function0 closureLambda = (Function0) rememberedValue15;
                    // The stored references are cast to the function shapes the layout expects:
                    // one argument for the click, save and saved checks, and none for retry.
                    final Function1 function26 = (Function1) kFunction3;
                    final Function0 function27 = (Function0) kFunction2;
                    final Function1 function28 = (Function1) kFunction4;
                    final Function1 function29 = (Function1) kFunction5;
                    final boolean changedInstance6 = composer.changedInstance(dashboardFragment);
                    Object rememberedValue16 = composer.rememberedValue();
                    if (changedInstance6 || rememberedValue16 == companion.getEmpty()) {
                        rememberedValue16 = new DashboardActionHandler(dashboardFragment, 0);
                        composer.updateRememberedValue(rememberedValue16);
                    }
                    // The trailing content is a remembered composable lambda that carries the
                    // fragment and the two remaining States. The references and handlers built
                    // above fill the layout's callback slots in this fixed order.
                    MagicComposables.renderDashboardLayout(uiState, dp, function23, function24, actions, function25, function35, closureLambda, function26, function27, function28, function29, (Function1) rememberedValue16, (Function2) ComposableLambdaKt.rememberComposableLambda(-586272396, true, new ComposeScreenLambda(dashboardFragment, state4, state5, 10), composer, 54), composer, 1572864, 3072, 0);
                    // When textState is true, the bottom bar is shown with a DashboardLoadingGate
                    // callback. Each branch uses its own group key so the remember slot used here
                    // exists only in that branch.
                    if ((Boolean) dashboardFragment.textState.getValue()) {
                        composer.startReplaceGroup(969583623);
                        final boolean changedInstance7 = composer.changedInstance(dashboardFragment);
                        Object rememberedValue14 = composer.rememberedValue();
                        if (changedInstance7 || rememberedValue14 == companion.getEmpty()) {
                            rememberedValue14 = new DashboardLoadingGate(dashboardFragment, 1);
                            composer.updateRememberedValue(rememberedValue14);
                        }
                        BottomAppBarLayout.render(false, (Function0) rememberedValue14, composer, 0);
                    }
                    else {
                        composer.startReplaceGroup(962738823);
                    }
                    composer.endReplaceGroup();
                    // Keying the effect on Unit means it launches when this branch enters
                    // composition and is not restarted on recomposition. The remembered
                    // DashboardLaunchedEffect is still replaced if the fragment instance changes.
                    final Unit a = Unit.INSTANCE;
                    final boolean changedInstance8 = composer.changedInstance(dashboardFragment);
                    Object rememberedValue17 = composer.rememberedValue();
                    if (changedInstance8 || rememberedValue17 == companion.getEmpty()) {
                        rememberedValue17 = new DashboardLaunchedEffect(dashboardFragment, null, 0);
                        composer.updateRememberedValue(rememberedValue17);
                    }
                    EffectsKt.LaunchedEffect(a, (Function2) rememberedValue17, composer, 6);
                    // Closes the outer column. The title box was already closed, so the layout and
                    // the bottom bar are children of this column.
                    composer.endNode();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Composable body of the settings screen. It emits a padded column holding a top bar and then,
 * depending on the type of the UI state, a loading view or the full settings content wired to
 * click callbacks. Those callbacks are built once and cached in the composer's remembered slots,
 * and rebuilt only when the values they capture change. After the column it shows up to three
 * dialogs, each controlled by its own MutableState flag; these flags are shared with the callbacks
 * that open and close them.
 */
package app.settings;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.UriHandler;

import app.actions.BoundAction;

import app.chat.components.AccountDialogKt;
import app.chat.components.DailyBonusRewardDialogKt;
import app.chat.components.SettingsScreenKt;

import app.media.HostActivity;

import app.subscription.FormModel;
import app.subscription.FormState;

import app.ui.errors.ComposeErrors;

import app.ui.picker.InvokeAndResetAction;
import app.ui.picker.StateResetAction;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import n1.w1_2;

import t1.j0_2;
import t1.n2_2;
import t1.r1_2;

public final class SettingsScreenContent2 implements Function2<Composer, Integer, Unit> {
    public final Function0 $onLogoutClick;
    public final FormModel $dialogHost;
    public final Function0 $onHelpClick;
    public final Function0 $onRateClick;
    public final Function0 $onFeedbackClick;
    public final Function0 $onNavigateBack;
    public final SheetHost $uiState;
    public final FormState $navigator;
    public final Function0 $onLicensesClick;
    public final UriHandler $urlOpener;
    public final Function2 $content;
    public final Function0 $onTermsClick;
    public final Function1 $onSocialClick;
    public final Function0 $onFaqClick;
    public final Function0 $onAmbassadorProgramClick;
    public final Function0 $onSignOutClick;
    public final Function0 $showDialog;
    /**
     * The three dialog flags are read on every recomposition below, so writing any of them makes
     * this body recompose and show or hide its dialog.
     */
    public final MutableState $isAccountDialogVisible;
    public final MutableState $isConfirmDialogVisible;
    public final MutableState $isRewardDialogVisible;

    public SettingsScreenContent2(Function0 onLogoutClick, FormModel dialogHost, Function0 onHelpClick, Function0 onRateClick,
            Function0 onFeedbackClick, Function0 onNavigateBack, SheetHost uiState, FormState navigator,
            Function0 onLicensesClick, UriHandler urlOpener, Function2 content, Function0 onTermsClick,
            Function1 onSocialClick, Function0 onFaqClick, Function0 onAmbassadorProgramClick, Function0 onSignOutClick,
            Function0 showDialog, MutableState isAccountDialogVisible, MutableState isConfirmDialogVisible,
            MutableState isRewardDialogVisible) {
        this.$onLogoutClick = onLogoutClick;
        this.$dialogHost = dialogHost;
        this.$onHelpClick = onHelpClick;
        this.$onRateClick = onRateClick;
        this.$onFeedbackClick = onFeedbackClick;
        this.$onNavigateBack = onNavigateBack;
        this.$uiState = uiState;
        this.$navigator = navigator;
        this.$onLicensesClick = onLicensesClick;
        this.$urlOpener = urlOpener;
        this.$content = content;
        this.$onTermsClick = onTermsClick;
        this.$onSocialClick = onSocialClick;
        this.$onFaqClick = onFaqClick;
        this.$onAmbassadorProgramClick = onAmbassadorProgramClick;
        this.$onSignOutClick = onSignOutClick;
        this.$showDialog = showDialog;
        this.$isAccountDialogVisible = isAccountDialogVisible;
        this.$isConfirmDialogVisible = isConfirmDialogVisible;
        this.$isRewardDialogVisible = isRewardDialogVisible;
    }

    @Override
    public final Unit invoke(final Composer composer, Integer changed) {
        int i = changed;
        // The low two bits of changed tell whether inputs changed; when they equal 2 (for example
        // changed = 6, since 6 & 3 = 2) the composer may skip the body and jump to the group end
        // instead.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing calls are paired: traceEventStart here and traceEventEnd at the end of the
            // body, only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(411444595, i, -1,
                        "app.valbeza.screen.settings.SettingsScreen.<anonymous> (SettingsScreen.kt:170)");
            }
            // Scrollable column with horizontal and bottom padding
            final j0_2 modifierCompanion = n2_2.c;
            // The same 16 value is passed twice in the modifier chain below, once for the
            // horizontal padding and once for the bottom padding.
            final float padding = 16;
            final Modifier m = r1_2.o(r1_2.z(w1_2.h(r1_2.y(r1_2.w(modifierCompanion, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7),
                    w1_2.d(composer), 14)));
            // Measure policy, composite key hash, composition locals and modifier are collected
            // before the node starts, because the Updater writes below need all of them.
            final t1.a0_2 measurePolicy = t1.y_2.a(t1.i_2.c, b3.d_2.u0, composer, 0);
            final int n = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            final CompositionLocalMap v = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = sm.b_2.t(composer, m);
            final b4.k_2 constructor = b4.l.b;
            // A missing applier means this node cannot be attached anywhere, so
            // ComposablesKt.invalidApplier is called before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The first composition creates a new node, while later recompositions reuse the
            // existing one; either way every child emitted up to endNode attaches to this column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            // The Updater writes store the measure policy, locals, key hash and modifier on the
            // node; reconcile_impl is called between the key write and the modifier write.
            final Composer constructor2 = Updater.constructor_impl(composer);
            Updater.set_impl_2(constructor2, measurePolicy, b4.l.g);
            Updater.set_impl_2(constructor2, v, b4.l.f);
            Updater.init_impl_2(constructor2, n, b4.l.j);
            Updater.reconcile_impl(constructor2, b4.l.k);
            Updater.set_impl_2(constructor2, modifier, b4.l.d);
            // TopBar is emitted first inside the column, so it sits above both the loading view
            // and the content.
            SettingsScreenKt.TopBar(this.$onNavigateBack, composer, 0);
            final SheetHost e = this.$uiState;
            // A CommunityViewModel state shows only the loading view. A SheetState shows the
            // content. Any other SheetHost throws through ComposeErrors.unexpectedState, so new
            // state types need a branch here.
            if (e instanceof CommunityViewModel) {
                composer.startReplaceGroup(1474817993);
                SettingsScreenKt.Loading(composer, 0);
                composer.endReplaceGroup();
            }
            else {
                if (!(e instanceof SheetState)) {
                    throw ComposeErrors.unexpectedState(composer, -922256290);
                }
                // Each branch uses its own replace-group key, so switching between loading and
                // content replaces the slots instead of reusing the other branch's remembered
                // values.
                composer.startReplaceGroup(1475007341);
                final SheetState state = (SheetState) e;
                final Composer.Companion companion = Composer.Companion;
                // These callbacks capture only a MutableState, so the empty check alone decides
                // creation: they are built on the first pass and reused afterwards.
                Object h = composer.rememberedValue();
                if (h == companion.getEmpty()) {
                    h = new StateResetAction(this.$isAccountDialogVisible, 15);
                    composer.updateRememberedValue(h);
                }
                final Function0 showAccountDialog = (Function0) h;
                Object h2 = composer.rememberedValue();
                if (h2 == companion.getEmpty()) {
                    h2 = new StateResetAction(this.$isConfirmDialogVisible, 17);
                    composer.updateRememberedValue(h2);
                }
                final Function0 showConfirmDialog = (Function0) h2;
                final UriHandler urlOpener = this.$urlOpener;
                // Non-short-circuit | makes every changed/changedInstance call run, since each one
                // reads and updates its own composer slot; skipping one would shift the slots that
                // the calls after it use.
                final boolean b5 = composer.changedInstance(urlOpener) | composer.changedInstance(e);
                Object h3 = composer.rememberedValue();
                if (b5 || h3 == companion.getEmpty()) {
                    h3 = new BoundAction(6, urlOpener, e);
                    composer.updateRememberedValue(h3);
                }
                final Function0 linkAction = (Function0) h3;
                final Function1 onSocialClick = this.$onSocialClick;
                // Each social callback is rebuilt when onSocialClick, the URL opener or the state
                // instance changes, so it always opens URLs from the current SheetState.
                final boolean b9 = composer.changed(onSocialClick) | composer.changedInstance(urlOpener) | composer.changedInstance(e);
                Object h4 = composer.rememberedValue();
                if (b9 || h4 == companion.getEmpty()) {
                    // The SocialLinkAction kind picks the network: 1 opens Discord, 2 (the default
                    // branch) opens Instagram and 0 opens TikTok.
                    h4 = new SocialLinkAction(onSocialClick, urlOpener, e, 1);
                    composer.updateRememberedValue(h4);
                }
                final Function0 onDiscordClick = (Function0) h4;
                final boolean b11 = composer.changed(onSocialClick) | composer.changedInstance(urlOpener) | composer.changedInstance(e);
                Object h5 = composer.rememberedValue();
                if (b11 || h5 == companion.getEmpty()) {
                    h5 = new SocialLinkAction(onSocialClick, urlOpener, e, 2);
                    composer.updateRememberedValue(h5);
                }
                final Function0 onInstagramClick = (Function0) h5;
                final boolean b16 = composer.changed(onSocialClick) | composer.changedInstance(urlOpener) | composer.changedInstance(e);
                Object h6 = composer.rememberedValue();
                if (b16 || h6 == companion.getEmpty()) {
                    h6 = new SocialLinkAction(onSocialClick, urlOpener, e, 0);
                    composer.updateRememberedValue(h6);
                }
                final Function0 onTiktokClick = (Function0) h6;
                final Function0 onFaqClick = this.$onFaqClick;
                final boolean b18 = composer.changed(onFaqClick) | composer.changedInstance(urlOpener) | composer.changedInstance(e);
                Object h7 = composer.rememberedValue();
                if (b18 || h7 == companion.getEmpty()) {
                    // LinkAction kind 0 opens the FAQ URL and kind 1 the ambassador program URL,
                    // each after running its own click callback.
                    h7 = new LinkAction(onFaqClick, urlOpener, e, 0);
                    composer.updateRememberedValue(h7);
                }
                final Function0 onFaqLinkClick = (Function0) h7;
                final Function0 onAmbassadorProgramClick = this.$onAmbassadorProgramClick;
                final boolean b19 = composer.changed(onAmbassadorProgramClick) | composer.changedInstance(urlOpener) | composer.changedInstance(e);
                Object h8 = composer.rememberedValue();
                if (b19 || h8 == companion.getEmpty()) {
                    h8 = new LinkAction(onAmbassadorProgramClick, urlOpener, e, 1);
                    composer.updateRememberedValue(h8);
                }
                final Function0 onAmbassadorLinkClick = (Function0) h8;
                final Function0 onSignOutClick = this.$onSignOutClick;
                // The sign-out callback pairs onSignOutClick with the reward-dialog flag and is
                // rebuilt only when onSignOutClick changes, because the MutableState instance
                // stays the same.
                final boolean b20 = composer.changed(onSignOutClick);
                Object h9 = composer.rememberedValue();
                if (b20 || h9 == companion.getEmpty()) {
                    h9 = new InvokeAndResetAction(onSignOutClick, this.$isRewardDialogVisible, 2);
                    composer.updateRememberedValue(h9);
                }
                final Function0 onSignOutAction = (Function0) h9;
                // The parameter order here is positional and must match SettingsScreenKt.Content
                // exactly, including the trailing change and default masks.
                SettingsScreenKt.Content(this.$navigator, state, showAccountDialog, this.$onLicensesClick, showConfirmDialog,
                        linkAction, this.$content, this.$onRateClick, this.$onTermsClick, onDiscordClick, onInstagramClick,
                        onTiktokClick, onFaqLinkClick, onAmbassadorLinkClick, onSignOutAction, this.$showDialog, composer,
                        199686, 0);
                composer.endReplaceGroup();
            }
            // endNode closes the column, so the dialogs below are emitted after it rather than
            // inside its layout.
            composer.endNode();
            // Each dialog block opens a replace group in both branches and shares the
            // endReplaceGroup after it, keeping start and end calls balanced whether or not the
            // dialog shows.
            if ((Boolean) this.$isConfirmDialogVisible.getValue()) {
                composer.startReplaceGroup(-488019676);
                Object h10 = composer.rememberedValue();
                if (h10 == Composer.Companion.getEmpty()) {
                    // The dismiss callback for the confirm dialog is built once from the confirm
                    // flag; onLogoutClick is passed directly as the other action.
                    h10 = new StateResetAction(this.$isConfirmDialogVisible, 13);
                    composer.updateRememberedValue(h10);
                }
                SettingsScreenKt.ConfirmDialog(this.$onLogoutClick, (Function0) h10, composer, 48);
            }
            else {
                // All three hidden-dialog branches use the same group key, which holds no content
                // and only keeps the group structure consistent.
                composer.startReplaceGroup(-498125521);
            }
            composer.endReplaceGroup();
            if ((Boolean) this.$isAccountDialogVisible.getValue()) {
                composer.startReplaceGroup(-487843224);
                final Function0 onFeedbackClick = this.$onFeedbackClick;
                final boolean b22 = composer.changed(onFeedbackClick);
                Object h11 = composer.rememberedValue();
                if (b22 || h11 == Composer.Companion.getEmpty()) {
                    // Rebuilt only when onFeedbackClick changes; it combines that callback with
                    // the account-dialog flag and is passed to AccountDialog as its fourth
                    // argument.
                    h11 = new InvokeAndResetAction(onFeedbackClick, this.$isAccountDialogVisible, 3);
                    composer.updateRememberedValue(h11);
                }
                final Function0 onDismiss = (Function0) h11;
                AccountDialogKt.AccountDialog(this.$dialogHost, this.$onHelpClick, this.$onRateClick, onDismiss, composer, 0);
            }
            else {
                composer.startReplaceGroup(-498125521);
            }
            composer.endReplaceGroup();
            if ((Boolean) this.$isRewardDialogVisible.getValue()) {
                composer.startReplaceGroup(-487455631);
                final Composer.Companion companion = Composer.Companion;
                Object h12 = composer.rememberedValue();
                if (h12 == companion.getEmpty()) {
                    // The coroutine scope is created once per time this group enters the
                    // composition and stays tied to it, so work launched from the reward action
                    // belongs to this composition.
                    h12 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(h12);
                }
                final CoroutineScope coroutineScope = (CoroutineScope) h12;
                // The consumed local value is used as a HostActivity only when it is one;
                // otherwise activity is null and the action below receives null.
                final Object context = composer.consume(AndroidCompositionLocals_androidKt.b);
                final HostActivity activity;
                if (context instanceof HostActivity) {
                    activity = (HostActivity) context;
                }
                else {
                    activity = null;
                }
                Object h13 = composer.rememberedValue();
                if (h13 == companion.getEmpty()) {
                    h13 = new StateResetAction(this.$isRewardDialogVisible, 16);
                    composer.updateRememberedValue(h13);
                }
                final Function0 onDismiss = (Function0) h13;
                // The reward action is rebuilt when the scope or activity instance changes, so it
                // never holds a stale activity.
                final boolean b27 = composer.changedInstance(coroutineScope) | composer.changedInstance(activity);
                Object h14 = composer.rememberedValue();
                if (b27 || h14 == companion.getEmpty()) {
                    h14 = new BoundAction(5, coroutineScope, activity);
                    composer.updateRememberedValue(h14);
                }
                DailyBonusRewardDialogKt.DailyBonusRewardDialog(onDismiss, (Function0) h14, composer, 6);
            }
            else {
                composer.startReplaceGroup(-498125521);
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // A skipped pass leaves the whole group, including all dialogs and cached callbacks,
            // as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

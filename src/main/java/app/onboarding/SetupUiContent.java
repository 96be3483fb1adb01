/*
 * Composes the onboarding screen for an OnboardingFragment when the composer cannot skip. It
 * collects nine flows from the view model and fragment into State, reads their values, and builds
 * the callbacks the screen needs. Each callback is remembered and rebuilt only when the object it
 * captures changes, and everything then goes to OnboardingUi.onboardingScreen. A LaunchedEffect
 * keyed on launchKey runs afterwards. The remember and collectAsState calls are matched to slots
 * by position, so their number and order must stay the same on every composition.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import analytics.OnboardingUi;

import app.account.ProviderFunction;

import app.actions.FlagAction;

import app.closures.ClosureLambda;

import app.dashboard2.ReferenceDispatcher;

import app.media.DashboardActions;

import app.navigation.ChatRouter;

import app.screens.ScreenContentLambda;

import app.textselection.EffectLambda;

import app.ui.magic.PaywallActionReference;

import app.ui.staggeredgrid.ReferenceInvoker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import java.util.List;

public final class SetupUiContent implements Function2 {
    public final OnboardingFragment this$0;
    /**
     * Key for both the FlagAction callback and the LaunchedEffect; a new value rebuilds the first
     * and restarts the second.
     */
    public final boolean launchKey;

    public SetupUiContent(OnboardingFragment onboardingFragment, boolean launchKey) {
        this.this$0 = onboardingFragment;
        this.launchKey = launchKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        int intValue = (Integer) obj2;
        // Skipping is allowed only when the low two mask bits are exactly 2. Mask 2 gives 2, so
        // false, while 3 gives 3 and 0 gives 0, both true, forcing execution.
        if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(614683818, intValue, -1, "app.valbeza.screen.onboard.MainOnboardingFragment.setupUi.<anonymous> (MainOnboardingFragment.kt:64)");
        }
        // The null context with default mask 1 leaves the collection context at its default.
        // Reading a State value below makes this content recompose when that flow emits.
        State collectAsState = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getQuestions(), null, composer2, 0, 1);
        State collectAsState2 = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getAnswersState(), null, composer2, 0, 1);
        State collectAsState3 = SnapshotStateKt.collectAsState(this.this$0.getPopupResults(), null, composer2, 0, 1);
        State collectAsState4 = SnapshotStateKt.collectAsState(this.this$0.getWebResults(), null, composer2, 0, 1);
        State collectAsState5 = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getPromocodeFlow(), null, composer2, 0, 1);
        State collectAsState6 = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getSelectedPage(), null, composer2, 0, 1);
        State collectAsState7 = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getUiStateFlow(), null, composer2, 0, 1);
        State collectAsState8 = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getLoadingState(), null, composer2, 0, 1);
        State collectAsState9 = SnapshotStateKt.collectAsState(this.this$0.getViewModel().getShowAiProfileFlow(), null, composer2, 0, 1);
        // Values are read once per composition and cast to the types the screen expects. A null in
        // the loading or selected-page flow would throw when unboxed just below.
        List list = (List) collectAsState.getValue();
        DashboardActions dashboardActions = (DashboardActions) collectAsState2.getValue();
        boolean booleanValue = (Boolean) collectAsState8.getValue();
        int intValue2 = ((Number) collectAsState6.getValue()).intValue();
        PaywallViewModel viewModel = this.this$0.getViewModel();
        boolean changedInstance = composer2.changedInstance(viewModel);
        Object rememberedValue = composer2.rememberedValue();
        // Standard remember step: a new ReferenceInvoker is built on first composition, when the
        // slot holds Empty, or when the view model instance differs from the one seen last time.
        // Otherwise the stored one is reused.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ReferenceInvoker(viewModel, 2);
            composer2.updateRememberedValue(rememberedValue);
        }
        // The remembered value is cast through KFunction to Function2, so it must implement both.
        Function2 function04 = (Function2) ((KFunction) rememberedValue);
        DashboardActions uiActions = (DashboardActions) collectAsState7.getValue();
        // Read as a plain value, not as a State, on each execution of this content.
        int pageLimit = this.this$0.getViewModel().getPageLimit();
        PaywallViewModel viewModel2 = this.this$0.getViewModel();
        boolean changedInstance2 = composer2.changedInstance(viewModel2);
        Object rememberedValue2 = composer2.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ReferenceInvoker(viewModel2, 3);
            composer2.updateRememberedValue(rememberedValue2);
        }
        Function2 function23 = (Function2) ((KFunction) rememberedValue2);
        PaywallViewModel viewModel3 = this.this$0.getViewModel();
        boolean changedInstance3 = composer2.changedInstance(viewModel3);
        Object rememberedValue3 = composer2.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new ReferenceDispatcher(viewModel3);
            composer2.updateRememberedValue(rememberedValue3);
        }
        Function1 function16 = (Function1) ((KFunction) rememberedValue3);
        ChatRouter navigator = this.this$0.getNavigator();
        boolean changedInstance4 = composer2.changedInstance(navigator);
        Object rememberedValue4 = composer2.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            // Navigator callbacks are keyed on the navigator instance; the second constructor
            // argument selects which PaywallFunctionReference variant is built.
            rememberedValue4 = new PaywallFunctionReference(navigator, 0);
            composer2.updateRememberedValue(rememberedValue4);
        }
        Function1 function17 = (Function1) rememberedValue4;
        ChatRouter navigator3 = this.this$0.getNavigator();
        boolean changedInstance5 = composer2.changedInstance(navigator3);
        Object rememberedValue5 = composer2.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new PaywallFunctionReference(navigator3, 1);
            composer2.updateRememberedValue(rememberedValue5);
        }
        Function1 function24 = (Function1) rememberedValue5;
        PaywallViewModel viewModel4 = this.this$0.getViewModel();
        boolean changedInstance6 = composer2.changedInstance(viewModel4);
        Object rememberedValue6 = composer2.rememberedValue();
        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new PaywallFunctionReference(viewModel4, 2);
            composer2.updateRememberedValue(rememberedValue6);
        }
        Function1 function18 = (Function1) rememberedValue6;
        DashboardActions popupActions = (DashboardActions) collectAsState3.getValue();
        DashboardActions webActions = (DashboardActions) collectAsState4.getValue();
        String str = (String) collectAsState5.getValue();
        PaywallViewModel viewModel5 = this.this$0.getViewModel();
        boolean changedInstance7 = composer2.changedInstance(viewModel5);
        Object rememberedValue7 = composer2.rememberedValue();
        if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
            rememberedValue7 = new PaywallFunctionReference(viewModel5, 3);
            composer2.updateRememberedValue(rememberedValue7);
        }
        Function1 function19 = (Function1) rememberedValue7;
        PaywallViewModel viewModel6 = this.this$0.getViewModel();
        boolean changedInstance8 = composer2.changedInstance(viewModel6);
        Object rememberedValue8 = composer2.rememberedValue();
        if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
            rememberedValue8 = new PaywallActionReference(viewModel6);
            composer2.updateRememberedValue(rememberedValue8);
        }
        Function0 function05 = (Function0) ((KFunction) rememberedValue8);
        // The | operator evaluates both change checks, so each records its key in the composer
        // even when the first is already true.
        boolean changedInstance9 = composer2.changedInstance(this.this$0) | composer2.changed(this.launchKey);
        Object rememberedValue9 = composer2.rememberedValue();
        if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
            rememberedValue9 = new FlagAction(this.this$0, this.launchKey, 2);
            composer2.updateRememberedValue(rememberedValue9);
        }
        Function0 function25 = (Function0) rememberedValue9;
        // Keyed on the State holder itself and on the fragment, so the closure is rebuilt when
        // either instance changes.
        boolean changed = composer2.changed(collectAsState9) | composer2.changedInstance(this.this$0);
        Object rememberedValue10 = composer2.rememberedValue();
        if (changed || rememberedValue10 == Composer.Companion.getEmpty()) {
            rememberedValue10 = new ClosureLambda(17, this.this$0, collectAsState9);
            composer2.updateRememberedValue(rememberedValue10);
        }
        Function0 function06 = (Function0) rememberedValue10;
        boolean changedInstance10 = composer2.changedInstance(this.this$0);
        Object rememberedValue11 = composer2.rememberedValue();
        if (changedInstance10 || rememberedValue11 == Composer.Companion.getEmpty()) {
            rememberedValue11 = new ScreenContentLambda(this.this$0, 4);
            composer2.updateRememberedValue(rememberedValue11);
        }
        Function2 function26 = (Function2) rememberedValue11;
        boolean changedInstance11 = composer2.changedInstance(this.this$0);
        Object rememberedValue12 = composer2.rememberedValue();
        if (changedInstance11 || rememberedValue12 == Composer.Companion.getEmpty()) {
            rememberedValue12 = new ProviderFunction(this.this$0, 8);
            composer2.updateRememberedValue(rememberedValue12);
        }
        // Arguments must match onboardingScreen's parameter order exactly. Most callbacks share
        // the types Function0, Function1 or Function2, so a swap would still compile.
        OnboardingUi.onboardingScreen(pageLimit, intValue2, 0, 0, 0, composer2, dashboardActions, uiActions, webActions, popupActions, str, list, function25, function06, function05, (Function0) rememberedValue12, function18, function16, function24, function19, function17, function04, function23, function26, booleanValue);
        // Boxed so it can serve as the LaunchedEffect key.
        Boolean bool = this.launchKey;
        // The effect block is remembered under the same keys as FlagAction, so it is rebuilt
        // whenever launchKey or the fragment changes.
        boolean changedInstance12 = composer2.changedInstance(this.this$0) | composer2.changed(this.launchKey);
        Object rememberedValue13 = composer2.rememberedValue();
        if (changedInstance12 || rememberedValue13 == Composer.Companion.getEmpty()) {
            rememberedValue13 = new EffectLambda(3, this.this$0, null, this.launchKey);
            composer2.updateRememberedValue(rememberedValue13);
        }
        // LaunchedEffect starts its block in a coroutine on first composition, and cancels and
        // restarts it only when bool changes, so later recompositions do not rerun it.
        EffectsKt.LaunchedEffect(bool, (Function2) rememberedValue13, composer2, 0);
        // Closes the trace opened at the start; the early skip return never opens one, so it needs
        // no matching end.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Packs five different composable calls into one Function2 class. Each constructor fixes caseIndex
 * and stores its arguments in shared, mostly Object-typed slots. invoke casts the slots back and
 * forwards them to StoryboardGenerationScreen, PickerContent, MediaBottomSheetContent, w30.g_2.d
 * or onboardingReviewSlide. Slots are reused across cases with different types and positions, so a
 * slot's name says nothing about its role, and each constructor must agree with its matching case.
 * Every case ignores the incoming change word and passes the stored flags with the force bit set,
 * replaying the call with the same arguments.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MagicItem;

import app.valbeza.paywall.StoryboardGenerationScreenFragmentKt;

import app.core.PickerScreenFragmentKt;

import app.chat.components.AiChatMediaBottomSheetKt;

import i3.b1_2;

import app.analytics.events.StoryboardPromptConfig;
import app.analytics.events.SurveyOnboardingImageWithTextItem;

import t1.z1_2;

import app.media.DashboardActions;

import analytics.OnboardingUi;

import loading.state.StoryboardGenerationUiState;

import app.ui.picker.CustomStyleUiState;
import app.ui.picker.PickerUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int caseIndex;
    /**
     * Change word captured from the original call. It is ORed with 1 before updateChangedFlags, so
     * the replayed call is forced to run.
     */
    public final int flags;
    public final boolean enabled;
    /**
     * first, second, third and fourth hold different types per case, so reading them outside the
     * matching branch needs the same casts invoke uses.
     */
    public final Object first;
    public final Object fourth;
    public final Function0 onAction;
    public final Object second;
    public final Object third;
    public final Object onDismiss;
    public final Object onConfirm;

    /**
     * Case 0 stores onBack in onAction, onCreate in onDismiss and the List in third. The
     * StoryboardGenerationScreen call reads them back in this constructor's parameter order.
     */
    public SwitchLambda(StoryboardGenerationUiState storyboardGenerationUiState, StoryboardPromptConfig storyboardPromptConfig, boolean enabled, Function0 onBack, Function0 onCreate, List list, Function0 onConfirm, Function1 fourth, int flags) {
        this.caseIndex = 0;
        this.first = storyboardGenerationUiState;
        this.second = storyboardPromptConfig;
        this.enabled = enabled;
        this.onAction = onBack;
        this.onDismiss = onCreate;
        this.third = list;
        this.onConfirm = onConfirm;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                StoryboardGenerationScreenFragmentKt.StoryboardGenerationScreen((StoryboardGenerationUiState) first, (StoryboardPromptConfig) second, enabled, onAction, (Function0) onDismiss, (List) third, (Function0) onConfirm, (Function1) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                PickerScreenFragmentKt.PickerContent((MagicItem) first, enabled, (CustomStyleUiState) second, (PickerUiState) third, onAction, (Function0) onDismiss, (Function0) onConfirm, (Function0) fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Case 2 reads slots out of their natural order: third, the constructor's first
                // List, is passed first, and second holds a Function1 that is passed last.
                AiChatMediaBottomSheetKt.MediaBottomSheetContent((List) third, (List) first, enabled, (Function1) fourth, onAction, (Function0) onDismiss, (Function0) onConfirm, (Function1) second, composer3, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                w30.g_2.d(onAction, (Modifier) first, enabled, (b1_2) second, (t2.q0_2) onDismiss, (n1.t_2) onConfirm, (z1_2) third, (f20.n_2) fourth, composer4, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingUi.onboardingReviewSlide((SurveyOnboardingImageWithTextItem) first, (DashboardActions) second, (Function2) onConfirm, (Function1) fourth, onAction, (Function0) onDismiss, enabled, (Modifier) third, composer5, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
        }
    }

    public SwitchLambda(MagicItem first, boolean enabled, CustomStyleUiState second, PickerUiState third, Function0 onAction, Function0 onDismiss, Function0 onConfirm, Function0 fourth, int flags) {
        this.caseIndex = 1;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.fourth = fourth;
        this.flags = flags;
    }

    public SwitchLambda(List third, List first, boolean enabled, Function1 fourth, Function0 onAction, Function0 onDismiss, Function0 onConfirm, Function1 second, int flags) {
        this.caseIndex = 2;
        this.third = third;
        this.first = first;
        this.enabled = enabled;
        this.fourth = fourth;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.second = second;
        this.flags = flags;
    }

    /**
     * Sets caseIndex 4, which invoke handles in its default branch. A Function2 is kept in
     * onConfirm and a Modifier in third.
     */
    public SwitchLambda(SurveyOnboardingImageWithTextItem first, DashboardActions second, Function2 onConfirm, Function1 fourth, Function0 onAction, Function0 onDismiss, boolean enabled, Modifier third, int flags) {
        this.caseIndex = 4;
        this.first = first;
        this.second = second;
        this.onConfirm = onConfirm;
        this.fourth = fourth;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Sets caseIndex 3 although it is declared last. Its slots carry types no other case uses, and
     * they are cast back in the w30.g_2.d call.
     */
    public SwitchLambda(Function0 onAction, Modifier first, boolean enabled, b1_2 second, t2.q0_2 onDismiss, n1.t_2 onConfirm, z1_2 third, f20.n_2 fourth, int flags) {
        this.caseIndex = 3;
        this.onAction = onAction;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }
}

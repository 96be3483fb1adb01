/*
 * Zero-argument navigation callback bound to a ManageAiProfiles presenter. Kind 1 opens the AI
 * profile tutorial in the main user flow, and any other kind navigates up.
 */
package app.ui.compose3;

import app.analytics.events.UserFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.navigation2.AppNavigator;
import app.profile.ManageAiProfiles;

public final class PresenterAction implements Function0 {
    public final int kind;
    public final ManageAiProfiles presenter;

    public PresenterAction(ManageAiProfiles colorKt, int i) {
        this.kind = i;
        this.presenter = colorKt;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AppNavigator) this.presenter.getNavigator()).navigateUp();
                return Unit.INSTANCE;
            case 1:
                ((AppNavigator) this.presenter.getNavigator()).openAiProfileTutorial(null, UserFlow.MAIN, false);
                return Unit.INSTANCE;
            default:
                ((AppNavigator) this.presenter.getNavigator()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}

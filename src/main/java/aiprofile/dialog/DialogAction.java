/*
 * Supplies three callbacks tied to one AiProfileFailedDialogFragment. Kind 0 reads a price from
 * the fragment's arguments, kind 1 navigates up, and any other kind sets the REGENERATE action.
 */
package aiprofile.dialog;

import android.os.BaseBundle;

import app.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogAction implements Function0 {
    public final int kind;
    public final AiProfileFailedDialogFragment fragment;

    public DialogAction(AiProfileFailedDialogFragment aiProfileFailedDialogFragment,
            int kind) {
        this.kind = kind;
        this.fragment = aiProfileFailedDialogFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // The fallback of 100 applies only when there is no arguments bundle. If the
                    // bundle exists but lacks the key, getInt returns 0 instead.
                    return Integer.valueOf(arguments.getInt("AIProfileTrainedDialogFragment_ai_profile_price"));
                }
                return 100;
            case 1:
                ((Navigator) this.fragment.getNavigator()).navigateUp();
                return Unit.INSTANCE;
            default:
                this.fragment.setAction(ProfileAction.REGENERATE);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Two-argument suspend lambdas that show a short Toast from a result held in a DashboardActions.
 * lambdaId 0 reports whether deleting an AI profile failed or succeeded, naming the profile;
 * lambdaId 1 reports a save to the gallery. create builds a new instance per run with the same
 * context and result holder, and invoke runs it at once without suspending.
 */
package app.ui.picker;

import android.content.Context;
import android.widget.Toast;

import app.analytics.events.AIProfile;
import app.aiprofile.AiProfileIdle;
import app.aiprofile.BaseState;
import app.aiprofile.ViewModelState;
import app.valbeza.R;
import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileToastCoroutine extends w10.SuspendLambda implements Function2 {

    public final int lambdaId;

    public final Context $context;

    /**
     * Read through consume in invokeSuspend; a null from consume means no toast is shown.
     */
    public final DashboardActions $deleteResult;

    public ProfileToastCoroutine(DashboardActions dashboardActions, Context context, u10.Continuation continuation, int i) {
        super(2, continuation);
        this.lambdaId = i;
        this.$deleteResult = dashboardActions;
        this.$context = context;
    }

    @Override
    public final u10.Continuation create(Object obj, u10.Continuation continuation) {
        switch (this.lambdaId) {
            case 0:
                Context context = this.$context;
                return new ProfileToastCoroutine(this.$deleteResult, context, continuation, 0);
            default:
                Context context2 = this.$context;
                return new ProfileToastCoroutine(this.$deleteResult, context2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.lambdaId) {
            case 0:
                return ((ProfileToastCoroutine) create((s20.CoroutineScope) obj, (u10.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProfileToastCoroutine) create((s20.CoroutineScope) obj, (u10.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.lambdaId) {
            case 0:
                v10.CoroutineSingletons coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                p10.ResultKt.throwOnFailure(obj);
                BaseState baseState = (BaseState) this.$deleteResult.consume();
                if (baseState != null) {
                    AIProfile profile = baseState.store;
                    // A ViewModelState result is reported as a failed delete; an AiProfileIdle
                    // result as a success.
                    boolean z = baseState instanceof ViewModelState;
                    Context context = this.$context;
                    if (z) {
                        // Duration 0 is Toast.LENGTH_SHORT; the profile name fills the string's
                        // format argument.
                        Toast.makeText(context, context.getString(R.string.failed_to_delete_ai_profile, new Object[]{profile.getName()}), 0).show();
                    } else {
                        if (!(baseState instanceof AiProfileIdle)) {
                            // Any other BaseState subtype reaches this throw, so a new state type
                            // has to be handled above.
                            throw new p10.o_2(0);
                        }
                        Toast.makeText(context, context.getString(R.string.ai_profile_successfully_deleted, new Object[]{profile.getName()}), 0).show();
                    }
                }
                return Unit.INSTANCE;
            default:
                v10.CoroutineSingletons coroutineSingletons2 = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                p10.ResultKt.throwOnFailure(obj);
                // Only null versus non-null matters; the Unit value itself carries nothing.
                if ((Unit) this.$deleteResult.consume() != null) {
                    Toast.makeText(this.$context, R.string.saved_in_gallery, 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}

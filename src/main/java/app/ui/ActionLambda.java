/*
 * Function0 that calls h0_2.t with the stored scope and a ScreenLauncher whose number depends on
 * kind. It then attaches a CompletionHandler through invokeOnCompletion on the returned object.
 * Kind maps to launcher numbers 0→3, 1→4, 2→5, 3→7, and any other kind maps to 9.
 */
package app.ui;

import aiprofile.dialog.ScreenLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import s20.e0_2;
import s20.h0_2;

import app.sheet.r6_2;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final e0_2 scope;
    public final r6_2 route;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    /**
     * Argument order matters: function0 becomes onSuccess, function02 becomes onFailure, and the
     * last int is kind.
     */
    public ActionLambda(e0_2 coroutineScope, r6_2 sheetState, Function0 function0, Function0 function02, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.route = sheetState;
        this.onSuccess = function0;
        this.onFailure = function02;
    }

    @Override
    public final Object invoke() {
        // Launches the screen action and runs both callbacks once the job completes.
        switch (this.kind) {
            case 0:
                // The handler gets the same kind, so both callbacks run in order: onSuccess first,
                // then onFailure.
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.route, null, 3), 3).invokeOnCompletion(new CompletionHandler(0, this.onSuccess, this.onFailure));
                return Unit.INSTANCE;
            case 1:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.route, null, 4), 3).invokeOnCompletion(new CompletionHandler(1, this.onSuccess, this.onFailure));
                return Unit.INSTANCE;
            case 2:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.route, null, 5), 3).invokeOnCompletion(new CompletionHandler(2, this.onSuccess, this.onFailure));
                return Unit.INSTANCE;
            case 3:
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.route, null, 7), 3).invokeOnCompletion(new CompletionHandler(3, this.onSuccess, this.onFailure));
                return Unit.INSTANCE;
            default:
                // Any kind outside 0–3 lands here; for example kind 7 gives ScreenLauncher number
                // 9 and handler kind 4. Handler kinds from this class therefore stay within 0–4
                // and never reach the handler's closing branch.
                h0_2.t(this.scope, null, null, new ScreenLauncher(this.route, null, 9), 3).invokeOnCompletion(new CompletionHandler(4, this.onSuccess, this.onFailure));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Bundles one of several small deferred actions into a no-argument function, chosen by kind when
 * invoke runs. Kind 0 completes a dialog's pending result, kind 1 runs a wrapped callback, kind 2
 * finishes onboarding and logs it, kind 3 reports a connection-pool timeout, and every other kind
 * builds paywall parameters. Each branch casts the payload without checks, so its type must match
 * the kind. The flag field carries a boolean whose meaning depends on the kind.
 */
package app.layout;

import android.database.SQLException;

import app.account.DashboardRepositoryImpl;
import app.account.OnboardingRepository;
import app.analytics.events.FinishedOnboardingEvent;
import app.analytics.events.PaywallTrigger;
import app.chat.components.SqlErrors;
import app.coroutines.CoroutineBuilders;
import app.database.ConnectionPoolDiagnostics;
import app.dialog.DialogViewModel;
import app.domain.repositories.AnalyticsRepository;
import app.flow.MutableStateFlow;
import app.flow.PendingResult;
import app.flow.PendingResultImpl;
import app.onboarding.OnboardingFragment;
import app.onboarding.OnboardingStartLambda;
import app.onboarding.PaywallViewModel;
import app.view.util.ViewUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0 to 3 all reach the paywall-parameter return
     * at the end.
     */
    public final int kind;
    public final Object payload;
    public final boolean flag;

    public ActionTask(Object payload, boolean flag, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * Same fields as the other constructor with the first two arguments swapped; both argument
     * orders build identical objects.
     */
    public ActionTask(boolean flag, Object payload, int kind) {
        super();
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                DialogViewModel dialogViewModel = (DialogViewModel)this.payload;
                // Only a true flag resolves the pending result; with a false flag or no pending
                // result nothing happens and Unit is still returned.
                if(this.flag) {
                    PendingResult pending = dialogViewModel.pendingResult();
                    if(pending != null) {
                        Unit unit = Unit.INSTANCE;
                        ((PendingResultImpl)pending).complete(unit);
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // The wrapped callback runs only when flag is true.
                if(this.flag) {
                    ((Function0)this.payload).invoke();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                PaywallViewModel viewModel = ((OnboardingFragment)this.payload).getViewModel();
                viewModel.getClass();
                // Launches an OnboardingStartLambda coroutine on a scope taken from the view
                // model; it runs asynchronously, so the refresh, loading flag and event below do
                // not wait for it.
                CoroutineBuilders.launch(androidx.lifecycle.d1_2.g(viewModel), null, null, new OnboardingStartLambda(viewModel, null, 3), 3);
                ((DashboardRepositoryImpl)viewModel.getDashboardRepository()).refresh(true);
                OnboardingRepository onboarding = viewModel.getOnboardingRepository();
                MutableStateFlow loading = onboarding.loadingFlow;
                Boolean loadingValue = Boolean.TRUE;
                loading.getClass();
                // Marks onboarding as loading right after the dashboard refresh has been
                // requested.
                loading.setValue(loadingValue);
                AnalyticsRepository analytics = viewModel.getAnalyticsRepository();
                String status = viewModel.getOnboardingStatus().getValue();
                Object error = onboarding.getError().getValue();
                boolean flagValue = this.flag;
                // An error counts only when one is present and flag is false. A set error with
                // flag false gives true; a set flag or a null error gives false.
                boolean hasError = error == null || flagValue ? false : true;
                // The event records the current onboarding status, the flag and the derived error
                // bit.
                analytics.trackEvent(new FinishedOnboardingEvent(status, flagValue, hasError));
                return Unit.INSTANCE;
            }
            case 3: {
                ConnectionPoolDiagnostics diagnostics = (ConnectionPoolDiagnostics)this.payload;
                boolean reader = this.flag;
                StringBuilder message = new StringBuilder();

                boolean isReader = reader ? true : false;
                // flag selects the pool named in the first line: true names the reader pool, false
                // the writer pool.
                String poolName = isReader ? "reader" : "writer";
                message.append("Timed out attempting to acquire a " + poolName + " connection.");

                // Both pools are described in the message, writer first, whichever pool timed out.
                message.append("\n\nWriter pool:\n");
                diagnostics.writerPool.describe(message);
                message.append("Reader pool:");
                message.append('\n');
                diagnostics.readerPool.describe(message);

                String text = message.toString();

                try {
                    // Raises the built message as an SQLException so the catch below can apply the
                    // diagnostics' error mode.
                    SqlErrors.raise(5, text);
                    throw null;
                }
                catch(SQLException e) {
                    // errorMode decides the outcome: 1 rethrows to the caller, 2 prints the stack
                    // trace and returns Unit, and any other value returns Unit without output.
                    int mode = diagnostics.errorMode;
                    if(mode == 1) {
                        throw e;
                    }

                    if(mode == 2) {
                        e.printStackTrace();
                    }

                    return Unit.INSTANCE;
                }
            }
            default: {
            }
        }

        // Reached for every kind other than 0 to 3, including negative values; the payload must be
        // a PaywallTrigger.
        return ViewUtilsKt.listOfParameters(((PaywallTrigger)this.payload),this.flag);
    }
}

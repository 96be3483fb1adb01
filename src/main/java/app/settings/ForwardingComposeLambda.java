package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.SubscriptionForm;

import app.subscription.FormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-invokes a SubscriptionForm composable with its captured arguments.

public final class ForwardingComposeLambda implements Function2 {

    /** Selects invoke dispatch (int). */
    public final int mode;

    /** Form state passed to the composable. */
    public final FormState formState;

    /** Captured click callback. */
    public final Function0 onClick;

    /** Captured long-click callback. */
    public final Function0 onLongClick;

    /** Captured dismiss callback. */
    public final Function0 onDismiss;

    /** Captured change flags of the original call. */
    public final int $flag_activeOnly;

    /**
     * The flags are the original call's change mask, stored so a recompose can replay the call
     * with the same arguments.
     */
    public ForwardingComposeLambda(
            FormState formState,
            Function0 onClick,
            Function0 onLongClick,
            Function0 onDismiss,
            int $flag_activeOnly,
            int mode) {
        this.mode = mode;
        this.formState = formState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.$flag_activeOnly = $flag_activeOnly;
    }

    /**
     * Forwards into the SubscriptionForm composable selected by the mode.
     * 
     * @param composer Forwarded Composer (Object).
     * @param $changed Forwarded change mask (Object).
     * @return Unit.INSTANCE (Object).
     */
    @Override
    public final Object invoke(Object composer, Object $changed) {
        // Mode 0 replays show and any other mode replays showCompact, both with the same captured
        // arguments.
        switch (mode) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Integer) $changed).intValue();
                // The incoming mask must be an Integer, and a null or other type throws, but its
                // value is ignored. The stored flags with bit 0 set go to updateChangedFlags; for
                // example, flags 6 become 7 before that call.
                int $changed2 =
                        RecomposeScopeImplKt.updateChangedFlags(this.$flag_activeOnly | 1);
                // Arguments go in the captured order, and the composer comes from the recompose
                // call.
                SubscriptionForm.show(
                        this.formState,
                        this.onClick,
                        this.onLongClick,
                        this.onDismiss,
                        composer2,
                        $changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                ((Integer) $changed).intValue();
                // As in mode 0, the incoming mask is only unboxed, and the stored flags with bit 0
                // set are passed on. For example, flags 6 become 7.
                int $changed2 =
                        RecomposeScopeImplKt.updateChangedFlags(this.$flag_activeOnly | 1);
                SubscriptionForm.showCompact(
                        this.formState,
                        this.onClick,
                        this.onLongClick,
                        this.onDismiss,
                        composer2,
                        $changed2);
                return Unit.INSTANCE;
            }
        }
    }
}

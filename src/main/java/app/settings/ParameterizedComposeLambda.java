package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.ActionRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose lambda that re-invokes ActionRow.show with its captured arguments.

public final class ParameterizedComposeLambda implements Function2 {

    /** First captured int argument. */
    public final int first;

    /** Second captured int argument. */
    public final int second;

    /** Third captured int argument. */
    public final int third;

    /** Captured action callback. */
    public final Function0 onAction;

    /** Captured change flags of the original call. */
    public final int $flag_summaryTwoLines;

    /**
     * The flags hold the original call's change mask, kept so a recompose can replay the call
     * unchanged.
     */
    public ParameterizedComposeLambda(
            int first, int second, int third, Function0 onAction, int $flag_summaryTwoLines) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.onAction = onAction;
        this.$flag_summaryTwoLines = $flag_summaryTwoLines;
    }

    /**
     * Forwards into ActionRow.show.
     * 
     * @param composer Forwarded Composer (Object).
     * @param $changed Forwarded change mask (Object).
     * @return Unit.INSTANCE (Object).
     */
    @Override
    public final Object invoke(Object composer, Object $changed) {
        // $changed must be an Integer, or the cast throws; only the captured flags reach the call.
        Composer composer2 = (Composer) composer;
        ((Integer) $changed).getClass();
        // Bit 0 is forced on before updateChangedFlags; for example, flags 4 become 5.
        int changed = this.$flag_summaryTwoLines | 1;
        // The ints go in as first, second, third, matching the order captured in the constructor.
        ActionRow.show(
                this.first,
                this.second,
                this.third,
                this.onAction,
                composer2,
                RecomposeScopeImplKt.updateChangedFlags(changed));
        return Unit.INSTANCE;
    }
}

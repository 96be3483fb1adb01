/*
 * One-argument callback. For kinds 0 through 4 it calls onSuccess and then onFailure and ignores
 * its argument. Any other kind calls onSuccess, then treats onFailure as an optional Boolean
 * predicate and calls close on the argument, cast to g2.g_2, when the predicate is absent or
 * returns true.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1 {
    public final int kind;
    public final Function0 onFailure;
    public final Function0 onSuccess;

    public CompletionHandler(int kind, Function0 onSuccess, Function0 onFailure) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // In every branch onSuccess runs before onFailure, so keep that order when
                // changing a case.
                this.onSuccess.invoke();
                this.onFailure.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onSuccess.invoke();
                this.onFailure.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onSuccess.invoke();
                this.onFailure.invoke();
                return Unit.INSTANCE;
            case 3:
                this.onSuccess.invoke();
                this.onFailure.invoke();
                return Unit.INSTANCE;
            case 4:
                this.onSuccess.invoke();
                this.onFailure.invoke();
                return Unit.INSTANCE;
            default:
                this.onSuccess.invoke();
                // Only in this branch may onFailure be null. When present, it must return a
                // Boolean or the cast fails, and the argument is cast only when close is actually
                // reached.
                Function0 function0 = this.onFailure;
                // Closes when no predicate is given or the predicate returns true.
                if (function0 == null) {
                    ((g2.g_2) obj).close();
                } else if (((Boolean) function0.invoke()).booleanValue()) {
                    ((g2.g_2) obj).close();
                }
                return Unit.INSTANCE;
        }
    }
}

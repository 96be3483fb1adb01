/*
 * Joins two no-argument callbacks into one Function0 that runs them back to back and returns Unit.
 * The type code picks a switch branch, but every branch, the default included, calls firstAction
 * and then secondAction. The type value therefore never changes what happens. Both actions are
 * fixed at construction and nothing is reassigned afterwards, so one instance can be invoked any
 * number of times.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionPairRunner implements Function0
{
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * Selects a branch in invoke. Values 1 through 16 have their own cases, and any other value,
     * zero or negative included, falls to default. All of these branches do the same thing.
     */
    public final int type;

    /**
     * Stores the arguments as given with no null checks. A null action fails only later, with a
     * NullPointerException, when invoke reaches it.
     */
    public ActionPairRunner(final int type, final Function0 firstAction, final Function0 secondAction) {
        this.type = type;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        // Order matters. firstAction always finishes before secondAction starts. If firstAction
        // throws, secondAction is skipped and the exception goes straight to the caller.
        switch (this.type) {
            default: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                // Unit.INSTANCE is returned because Function0 must yield an object, and Kotlin
                // callers expect Unit from a lambda with no result.
                return Unit.INSTANCE;
            }
            case 3: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.firstAction.invoke();
                this.secondAction.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}

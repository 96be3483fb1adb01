/*
 * Zero-argument callback that forwards a stored AIProfile entry, or that entry's person id, to a
 * stored one-argument action and returns Unit. The kind picks only the argument form; every kind
 * calls the same stored function.
 */
package app.ui.compose3;

import app.analytics.events.AIProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EntryActionLambda implements Function0 {
    // Variants 4 and 5 pass the entry's id instead of the entry itself.
    public final int kind;
    public final Function1 onAction;
    public final AIProfile entry;

    /**
     * Kind comes last; values 0 to 3 and 6 upward pass the whole entry.
     */
    public EntryActionLambda(Function1 function1, AIProfile aIProfile, int i) {
        this.kind = i;
        this.onAction = function1;
        this.entry = aIProfile;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.onAction.invoke(this.entry);
                return obj;
            case 1:
                this.onAction.invoke(this.entry);
                return obj;
            case 2:
                this.onAction.invoke(this.entry);
                return obj;
            case 3:
                this.onAction.invoke(this.entry);
                return obj;
            case 4:
                // getPersonId is read at invoke time, so a null entry throws here rather than at
                // construction.
                this.onAction.invoke(this.entry.getPersonId());
                return obj;
            case 5:
                this.onAction.invoke(this.entry.getPersonId());
                return obj;
            case 6:
                this.onAction.invoke(this.entry);
                return obj;
            default:
                this.onAction.invoke(this.entry);
                return obj;
        }
    }
}

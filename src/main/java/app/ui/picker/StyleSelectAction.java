/*
 * Click actions that first set the style mode, then either set the plan state or fall back to
 * onStyleEditClick, depending on the AI profiles. Id 0 and the default pick TRY_STYLE and set the
 * plan state when any profile exists. Id 1 picks EDIT_STYLE and sets it only when some profile's
 * status is enabled.
 */
package app.ui.picker;

import androidx.compose.runtime.MutableState;

import app.analytics.events.AIProfile;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StyleSelectAction implements Function0 {

    public final int lambdaId;

    public final Function0 $onStyleEditClick;

    /**
     * Only ever set to true here.
     */
    public final MutableState $plan$delegate;

    public final List $profiles;

    public final MutableState $styleState$delegate;

    public StyleSelectAction(List list, Function0 function0, MutableState mutableState, MutableState mutableState2, int i) {
        this.lambdaId = i;
        this.$profiles = list;
        this.$onStyleEditClick = function0;
        this.$styleState$delegate = mutableState;
        this.$plan$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                // The mode is written before branching, so it changes even when onStyleEditClick
                // runs.
                this.$styleState$delegate.setValue(EditStyle.TRY_STYLE);
                if (this.$profiles.isEmpty()) {
                    this.$onStyleEditClick.invoke();
                } else {
                    this.$plan$delegate.setValue(true);
                }
                return Unit.INSTANCE;
            case 1:
                this.$styleState$delegate.setValue(EditStyle.EDIT_STYLE);
                Iterable iterable = this.$profiles;
                // Example: [disabled, enabled] sets the plan state at the second profile;
                // [disabled] or an empty list calls onStyleEditClick.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    this.$onStyleEditClick.invoke();
                } else {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // The first enabled profile ends the loop, so later profiles are not
                            // checked.
                            if (((AIProfile) it.next()).getStatus().isEnabled()) {
                                this.$plan$delegate.setValue(true);
                                break;
                            }
                        } else {
                            this.$onStyleEditClick.invoke();
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Same behaviour as id 0.
                this.$styleState$delegate.setValue(EditStyle.TRY_STYLE);
                if (this.$profiles.isEmpty()) {
                    this.$onStyleEditClick.invoke();
                } else {
                    this.$plan$delegate.setValue(true);
                }
                return Unit.INSTANCE;
        }
    }
}

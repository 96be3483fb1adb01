/*
 * Calls EditProfileScreen again with the seven values captured at construction, as a Function2
 * over a Composer and an int it ignores.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.UserProfile;

import app.core.EditProfileFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryComposableLambda implements Function2 {
    public final UserProfile item;
    public final int index;
    public final int mode;
    public final Function0 onClick;
    public final EditProfileState state;
    public final Function1 onChange;
    public final int changedFlags;

    /**
     * Arguments are stored in the same order they are later passed to EditProfileScreen, with i3
     * kept as changedFlags.
     */
    public RetryComposableLambda(UserProfile userProfile, int i, int i2, Function0 function0, EditProfileState uiState, Function1 function1, int i3) {
        this.item = userProfile;
        this.index = i;
        this.mode = i2;
        this.onClick = function0;
        this.state = uiState;
        this.onChange = function1;
        this.changedFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only the Composer is used; the second argument is unboxed, but its value is dropped.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is ORed in so the call runs instead of being skipped as unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EditProfileFieldsKt.EditProfileScreen(this.item, this.index, this.mode, this.onClick, this.state, this.onChange, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

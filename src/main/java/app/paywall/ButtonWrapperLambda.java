/*
 * Restart block that re-runs one of six composables with the modifier, click callback and enabled
 * flag captured when it was created. invoke picks the composable from classId and rebuilds the
 * changed flags from the stored mask; it ignores its second argument. The three constructors
 * differ only in parameter order and in how classId is set.
 */
package app.paywall;

import app.valbeza.paywall.StoryboardCompletionBarKt;

import app.core.PhotoGrid;
import app.core.PickerScreenFragmentKt;

import app.chat.components.BottomBarKt;
import app.chat.components.TextStyleScreenComposables;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda for composables taking a modifier, a click callback and an enabled flag, selected by classId.
public final class ButtonWrapperLambda implements Function2 {
    /**
     * Branch key: 0 StoryboardCompletionBar, 1 PhotoGrid.Grid, 2 SaveButton, 3 BottomBar, 4
     * TextStyleScreenHeader, and 5 or any other value fa_2.g.
     */
    public final int classId;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final boolean $enabled;
    /**
     * Changed mask of the original call; every branch ORs in 1, the force bit in Compose's changed
     * encoding, before passing it through updateChangedFlags.
     */
    public final int $$changed;

    /**
     * Modifier-first overload; classId is fixed at 3, so it always re-runs BottomBar.
     */
    public ButtonWrapperLambda(Modifier modifier, Function0 onClick, boolean enabled, int changed) {
        this.classId = 3;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        switch (classId) {
            case 0:
                {
                    // Every branch passes the rebuilt flags and the composer first, then modifier,
                    // onClick and enabled, in that order.
                    StoryboardCompletionBarKt.StoryboardCompletionBar(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PhotoGrid.Grid(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    PickerScreenFragmentKt.SaveButton(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BottomBarKt.BottomBar(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TextStyleScreenComposables.TextStyleScreenHeader(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                    return Unit.INSTANCE;
                }
            default:
                {
                    fa_2.g(RecomposeScopeImplKt.updateChangedFlags($$changed | 1), composer, this.$modifier, this.$onClick, this.$enabled);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Callback-first overload; classId is fixed at 1, so it always re-runs PhotoGrid.Grid.
     */
    public ButtonWrapperLambda(Function0 onClick, boolean enabled, Modifier modifier, int changed) {
        this.classId = 1;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    /**
     * Enabled-first overload; the caller supplies classId, so a wrong number re-runs a different
     * composable with the same arguments.
     */
    public ButtonWrapperLambda(boolean enabled, Function0 onClick, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }
}

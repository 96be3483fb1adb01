/*
 * Packages one of two composable calls as a Kotlin two-argument function taking a Composer and an
 * int, so Compose can invoke it again for recomposition. The constructor used sets kind: the
 * list-and-callbacks constructor gives 0 and draws the pick-photo tutorial screen, while the
 * Modifier constructor gives 1 and draws an animated frame. The Object fields are shared by both
 * uses and are cast back to their real types in invoke.
 */
package app.aiprofile2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.chat.components.AiProfileTutorialScreens;
import app.sheet.AnimHost;
import app.sheet.AnimModel;
import app.sheet.AnimState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * Holds a List for kind 0 and a Modifier for kind 1; primary and secondary likewise hold two
     * Function0 callbacks or an AnimModel and an AnimState.
     */
    public final Object content;
    public final int changed;
    public final int flags;
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on kind: for kind 0 it is the first argument of PickPhotoTutorialScreen,
     * for kind 1 the second argument of AnimatedFrame; flags is passed on the same way.
     */
    public final int titleRes;

    public ScreenComposable(int i, int i2, List list, Function0 function0, Function0 function02, int i3) {
        this.kind = 0;
        this.titleRes = i;
        this.flags = i2;
        this.content = list;
        this.primary = function0;
        this.secondary = function02;
        this.changed = i3;
    }

    public ScreenComposable(Modifier modifier, int i, AnimModel animModel, int i2, AnimState animState, int i3) {
        this.kind = 1;
        this.content = modifier;
        this.titleRes = i;
        this.primary = animModel;
        this.flags = i2;
        this.secondary = animState;
        this.changed = i3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        switch (i) {
            case 0:
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = (List) this.content;
                Function0 function0 = (Function0) this.primary;
                Function0 function02 = (Function0) this.secondary;
                AiProfileTutorialScreens.PickPhotoTutorialScreen(this.titleRes, this.flags, list, function0, function02, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AnimHost.AnimatedFrame((Modifier) this.content, this.titleRes, (AnimModel) this.primary, this.flags, (AnimState) this.secondary, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Restartable composable body that replays the avatar composable with a stored text, modifier and
 * corner value, then returns Unit.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.AiProfileAvatarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextWithModifierLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final float rounderCorner;
    public final int changed;
    public final int defaults;

    /**
     * The two trailing ints are the changed flags and then the defaults mask, the same order the
     * call below uses.
     */
    public TextWithModifierLambda(String str, Modifier modifier, float f, int i, int i2) {
        this.text = str;
        this.modifier = modifier;
        this.rounderCorner = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 1 on the changed flags to mark the restart as forced; the defaults mask passes
        // through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int i = this.defaults;
        AiProfileAvatarKt.AiProfileAvatar(this.text, this.modifier, this.rounderCorner, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs one composable call with seven saved arguments whenever Compose restarts its scope. Each
 * invoke takes the current Composer, drops the incoming changed value, and passes the saved fields
 * plus a refreshed flag word to a0_2.k.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {
    public final boolean isVisible;
    public final boolean isActive;
    public final Function1 onClick;
    public final long size;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * Flag word saved from the first call; invoke rebuilds the flag from this instead of using its
     * own argument.
     */
    public final int changedFlags;

    public ContentLambda2(boolean isVisible, boolean isActive, Function1 onClick, long size, Modifier modifier, Function2 content, int changedFlags) {
        this.isVisible = isVisible;
        this.isActive = isActive;
        this.onClick = onClick;
        this.size = size;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting the low bit marks the rerun as forced, so the callee runs its body instead of
        // skipping on unchanged parameters.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.k(this.isVisible, this.isActive, this.onClick, this.size, this.modifier, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a composable call to w0_2.d with two stored ints when Compose reruns the scope. The
 * Composer arrives as the first argument, and changedFlags is ORed with 1 and passed through
 * updateChangedFlags; the second argument is unboxed but not used.
 */
package app.chat.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleComposable implements Function2 {
    public final int first;
    public final int second;
    public final int changedFlags;

    public SimpleComposable(int i, int i2, int i3) {
        this.first = i;
        this.second = i2;
        this.changedFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        w0_2.d(this.first, this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

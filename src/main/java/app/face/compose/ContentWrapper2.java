package app.face.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Repeats one Badge call with the stored arguments.
 */
public final class ContentWrapper2 implements Function2 {
    public final int mode;
    public final int changedFlags;
    public final boolean flag;

    public ContentWrapper2(int mode, boolean flag, int changedFlags) {
        this.mode = mode;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // The passed changed value is only cast-checked; ORing in 1 forces Badge to run instead of
        // skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);

        TagsKt.Badge(mode, flag, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

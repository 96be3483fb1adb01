/*
 * Adapts one of four functions that take three callbacks to a callback that takes a Composer and
 * an Integer. The target is chosen by kind. callbackA, callbackB and callbackC are forwarded in
 * that order, then the Composer and an adjusted flag word. Every branch returns Unit.
 */
package app.ai.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.PhotoUploadDialogsKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ja_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper2 implements Function2 {
    public final Function0 callbackA;
    public final Function0 callbackB;
    public final Function0 callbackC;
    public final int flags;
    public final int kind;

    public ComposableWrapper2(Function0 callbackA, Function0 callbackB, Function0 callbackC, int flags, int kind) {
        this.kind = kind;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object arg) {
        // The Integer argument is only unboxed, so a null value throws and the number itself is
        // unused.
        Composer composerArg = (Composer) composer;
        ((Integer) arg).intValue();
        // kind 0 calls AIProfileUploadPhotosDialog and 1 calls AIProfileUploadPhotosDialogContent.
        // 2 calls ja_2.a, and any other value calls ja_2.b.
        switch (this.kind) {
            case 0: {
                // Example: stored flags 2 become 3 before updateChangedFlags, because bit 0 is
                // always set.
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PhotoUploadDialogsKt.AIProfileUploadPhotosDialog(this.callbackA, this.callbackB, this.callbackC, composerArg, newFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PhotoUploadDialogsKt.AIProfileUploadPhotosDialogContent(this.callbackA, this.callbackB, this.callbackC, composerArg, newFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ja_2.a(this.callbackA, this.callbackB, this.callbackC, composerArg, newFlags);
                return Unit.INSTANCE;
            }
            default: {
                int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ja_2.b(this.callbackA, this.callbackB, this.callbackC, composerArg, newFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.face.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fd_2;

import app.analytics.events.Balance2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so the same call can be repeated with the stored values.
 */
public final class FaceDetectionContent implements Function2 {
    public final boolean enabled;
    public final Balance2 detectorState;
    public final boolean showOverlay;
    public final Function0 onResult;
    public final Modifier modifier;
    public final Function0 onStop;
    public final int changedFlags;
    public final Function0 onError;
    public final Function0 onStart;
    public final boolean mirrored;
    public final boolean ready;

    /**
     * The parameter order differs from the field order; fd_2.b receives the values in constructor
     * order.
     */
    public FaceDetectionContent(boolean enabled, Balance2 detectorState, boolean showOverlay, boolean mirrored, boolean ready, Modifier modifier, Function0 onStart, Function0 onStop, Function0 onResult, Function0 onError, int changedFlags) {
        this.enabled = enabled;
        this.detectorState = detectorState;
        this.showOverlay = showOverlay;
        this.mirrored = mirrored;
        this.ready = ready;
        this.modifier = modifier;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResult = onResult;
        this.onError = onError;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        Composer composer = (Composer) value;
        ((Integer) changed).getClass();
        // ORing in 1 sets the force bit; the incoming changed argument is only cast-checked and is
        // otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        fd_2.b(enabled, detectorState, showOverlay, mirrored, ready, modifier, onStart, onStop, onResult, onError, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

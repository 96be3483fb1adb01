/*
 * Stores fifteen arguments for one composable call and replays them through a0_2.d whenever
 * Compose restarts the scope. The three int fields hold the flag words of the first call. invoke
 * rebuilds the first two of them and passes the third unchanged, along with the Composer it
 * receives.
 */
package app.viewer;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.WatermarkConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentLambda implements Function2 {
    public final Uri leftUri;
    public final Uri rightUri;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final boolean isActive;
    public final WatermarkConfiguration watermarkConfig;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final boolean isRemovable;
    public final Function1 onChange;
    public final boolean isVisible;
    public final Function1 onPreview;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Fifteen parameters do not fit in one flag word, so their remaining state bits continue in
     * this second word.
     */
    public final int changedFlags1;
    public final int changedFlags2;

    public ImageContentLambda(Uri leftUri, Uri rightUri, boolean isSelected, boolean isEnabled, boolean isLoading, boolean isActive, WatermarkConfiguration watermarkConfig, Function0 onClick, Function1 onSelect, boolean isRemovable, Function1 onChange, boolean isVisible, Function1 onPreview, Function0 onRetry, Modifier modifier, int changedFlags, int changedFlags1, int changedFlags2) {
        this.leftUri = leftUri;
        this.rightUri = rightUri;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.isActive = isActive;
        this.watermarkConfig = watermarkConfig;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.isRemovable = isRemovable;
        this.onChange = onChange;
        this.isVisible = isVisible;
        this.onPreview = onPreview;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets the low bit, which forces the rerun to run its body instead of
        // skipping.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Unlike the first two words, this one is not passed through updateChangedFlags.
        int i = this.changedFlags2;
        com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.d(this.leftUri, this.rightUri, this.isSelected, this.isEnabled, this.isLoading, this.isActive, this.watermarkConfig, this.onClick, this.onSelect, this.isRemovable, this.onChange, this.isVisible, this.onPreview, this.onRetry, this.modifier, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one screen call so the Compose runtime can call ia_2.a again with them
 * when its recompose scope is invalidated. invoke takes the composer, discards the incoming flags
 * and forwards the stored values. Both stored flag words pass through updateChangedFlags before
 * the call.
 */
package app.detail.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.WatermarkConfiguration;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewer.MessageTextParams;
import app.viewer.BarcodeSpec;
import app.viewer.CategoryArguments;

import app.media.DashboardActions;

public final class SaveAndShareScreenRefresh implements Function2 {
    /**
     * These flag words come from the original call and are replayed on every re-run.
     */
    public final int changedFlags;
    public final int changedFlagsOther;
    public final MessageTextParams format;
    public final boolean hasWatermark;
    public final boolean isEnabled;
    public final List items;
    public final Function0 onBack;
    public final Function0 onEditWatermark;
    public final Function1 onItemClick;
    public final Function1 onResult;
    public final BarcodeSpec quality;
    public final CategoryArguments state;
    public final DashboardActions viewModel;
    public final WatermarkConfiguration watermarkConfig;

    public SaveAndShareScreenRefresh(CategoryArguments state, DashboardActions viewModel, List items, boolean hasWatermark, MessageTextParams format, BarcodeSpec quality, boolean isEnabled, WatermarkConfiguration watermarkConfig, Function0 onBack, Function1 onResult, Function0 onEditWatermark, Function1 onItemClick, int changedFlags, int changedFlagsOther) {
        this.state = state;
        this.viewModel = viewModel;
        this.items = items;
        this.hasWatermark = hasWatermark;
        this.format = format;
        this.quality = quality;
        this.isEnabled = isEnabled;
        this.watermarkConfig = watermarkConfig;
        this.onBack = onBack;
        this.onResult = onResult;
        this.onEditWatermark = onEditWatermark;
        this.onItemClick = onItemClick;
        this.changedFlags = changedFlags;
        this.changedFlagsOther = changedFlagsOther;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // ORing in 1 sets the force bit, so the re-run executes rather than skipping on unchanged
        // parameters. Only the first word carries that bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlagsOther = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsOther);
        // The arguments go back in the order of the original call, together with the composer of
        // the re-run.
        ia_2.a(state, viewModel, items, hasWatermark, format, quality, isEnabled, watermarkConfig, onBack, onResult, onEditWatermark, onItemClick, composer, updatedFlags, updatedFlagsOther);
        return Unit.INSTANCE;
    }
}

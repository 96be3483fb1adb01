/*
 * Captures the full argument list of one composable call, twelve values and sixteen callbacks, and
 * replays it through a0_2.h with the current Composer whenever Compose restarts that scope. Each
 * of the three saved flag words is refreshed by updateChangedFlags before the call. Only the first
 * word gets the low bit that forces execution, so the rerun cannot be skipped as unchanged.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.Magic;
import app.domain.entities.MagicItem;
import app.domain.entities.WatermarkConfiguration;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MagicItemContentLambda implements Function2 {
    public final MagicItem magicItem;
    public final CategoryArguments categoryArguments;
    public final Magic magic;
    /**
     * Passed on as given; this class never reads its entries.
     */
    public final Map map;
    public final boolean enabled;
    public final WatermarkConfiguration watermarkConfig;
    public final boolean isVisible;
    public final ScanResult scanResult;
    public final MagicMenuState menuState;
    public final BarcodeSpec barcodeSpec;
    public final MessageTextParams messageParams;
    public final boolean isActive;
    public final Function0 onEdit;
    public final Function1 onShare;
    public final Function1 onDelete;
    public final Function0 onCustomize;
    public final Function0 onClickItem;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function1 onChange;

    public final Function1 onPreview;

    public final Function0 onRefresh;

    public final Function1 onLoad;

    public final Function1 onError;

    public final Function0 onComplete;
    public final Function0 onCancel;
    /**
     * Flag words from the first call; with 28 parameters, the state bits are spread across all
     * three words.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;

    /**
     * invoke forwards the fields by position in this same order, so reordering parameters here
     * without matching invoke would silently swap callbacks of the same type.
     */
    public MagicItemContentLambda(MagicItem magicItem, CategoryArguments categoryArguments, Magic magic, Map map, boolean enabled, WatermarkConfiguration watermarkConfig, boolean isVisible, ScanResult scanResult, MagicMenuState menuState, BarcodeSpec barcodeSpec, MessageTextParams messageParams, boolean isActive, Function0 onEdit, Function1 onShare, Function1 onDelete, Function0 onCustomize, Function0 onClickItem, Function0 onRetry, Function1 onSelect, Function0 onDismiss, Function0 onOpen, Function1 onChange, Function1 onPreview, Function0 onRefresh, Function1 onLoad, Function1 onError, Function0 onComplete, Function0 onCancel, int changedFlags, int changedFlags1, int changedFlags2) {
        this.magicItem = magicItem;
        this.categoryArguments = categoryArguments;
        this.magic = magic;
        this.map = map;
        this.enabled = enabled;
        this.watermarkConfig = watermarkConfig;
        this.isVisible = isVisible;
        this.scanResult = scanResult;
        this.menuState = menuState;
        this.barcodeSpec = barcodeSpec;
        this.messageParams = messageParams;
        this.isActive = isActive;
        this.onEdit = onEdit;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onCustomize = onCustomize;
        this.onClickItem = onClickItem;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onChange = onChange;
        this.onPreview = onPreview;
        this.onRefresh = onRefresh;
        this.onLoad = onLoad;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The low bit forces the rerun to run its body.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Every saved word goes through updateChangedFlags before the call.
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // The Composer comes after the 28 arguments, and the three flag words follow it.
        com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.h(this.magicItem, this.categoryArguments, this.magic, this.map, this.enabled, this.watermarkConfig, this.isVisible, this.scanResult, this.menuState, this.barcodeSpec, this.messageParams, this.isActive, this.onEdit, this.onShare, this.onDelete, this.onCustomize, this.onClickItem, this.onRetry, this.onSelect, this.onDismiss, this.onOpen, this.onChange, this.onPreview, this.onRefresh, this.onLoad, this.onError, this.onComplete, this.onCancel, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3);
        return Unit.INSTANCE;
    }
}

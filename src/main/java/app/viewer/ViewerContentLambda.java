/*
 * Content block called with a URI, a Composer and a flag word. It draws the viewer result by
 * calling a0_2.k with the selection state, enabled state, click callback and current size. As that
 * call's content it supplies a remembered composable lambda holding MagicResultContent, and most
 * captured fields go only into that inner content.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.WatermarkConfiguration;

import functions.ClaimSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layout.SizeModifiers;
import sizes.SizeValue;

public final class ViewerContentLambda implements ClaimSource {
    public final boolean isSelected;
    public final boolean isEnabled;
    public final Function1 onClick;
    public final MutableState sizeState;
    public final Context context;
    public final Modifier modifier;
    public final boolean isLoading;
    public final boolean isVisible;
    public final Uri uri;
    public final boolean isPinned;
    public final boolean isFavorite;
    public final boolean showBeforeAfter;
    public final Function1 onChange;
    public final MutableState watermarkState;
    public final WatermarkConfiguration watermarkConfig;
    public final Function0 onRetry;

    public ViewerContentLambda(boolean isSelected, boolean isEnabled, Function1 onClick, MutableState sizeState, Context context, Modifier modifier, boolean isLoading, boolean isVisible, Uri uri, boolean isPinned, boolean isFavorite, boolean showBeforeAfter, Function1 onChange, MutableState watermarkState, WatermarkConfiguration watermarkConfig, Function0 onRetry) {
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.onClick = onClick;
        this.sizeState = sizeState;
        this.context = context;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.isVisible = isVisible;
        this.uri = uri;
        this.isPinned = isPinned;
        this.isFavorite = isFavorite;
        this.showBeforeAfter = showBeforeAfter;
        this.onChange = onChange;
        this.watermarkState = watermarkState;
        this.watermarkConfig = watermarkConfig;
        this.onRetry = onRetry;
    }

    @Override
    public Object invoke(Object uriArg, Object composerArg, Object changedArg) {
        // The URI given at call time is separate from the captured uri field; both go into
        // MagicResultContent, this one first.
        Uri uri = (Uri) uriArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // Start and end are each guarded by the same check, so trace events stay paired while
        // tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(635354092, intValue, -1, "app.valbeza.screen.viewer.MagicResultContent.<anonymous>.<anonymous> (ViewerFragment.kt:715)");
        }
        // Reading sizeState here during composition makes a size change recompose this block. The
        // outer call always fills the available space, while the captured modifier goes to the
        // inner content. rememberComposableLambda keeps one lambda for its key across
        // recompositions and updates it with each new MagicResultContent.
        com.google.android.gms.internal.mlkit_vision_face_bundled.a0_2.k(this.isSelected, this.isEnabled, this.onClick, ((SizeValue) this.sizeState.getValue()).packedValue, SizeModifiers.fillMaxSize, ComposableLambdaKt.rememberComposableLambda(498226142, true, new MagicResultContent(uri, this.context, this.modifier, this.isLoading, this.isVisible, this.uri, this.isPinned, this.isFavorite, this.showBeforeAfter, this.onChange, this.watermarkState, this.sizeState, this.watermarkConfig, this.onRetry), composer, 54), composer, 221184);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}

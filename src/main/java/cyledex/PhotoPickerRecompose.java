/*
 * Restarts a single face picker tile by calling AiProfileFacePickers.AiProfileFacePicker again
 * with the uri, the relative height and width, the edit flag, the region and selected indices, the
 * title and the click callback it captured.
 */
package cyledex;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.AiProfileFacePickers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoPickerRecompose implements Function2 {
    public final Uri uri;
    /**
     * Kept before relWidth both here and in the call. Swapping them in either place would
     * transpose the tile's proportions.
     */
    public final double relHeight;
    public final double relWidth;
    public final boolean canEdit;
    public final int regionIndex;
    public final int selectedIndex;
    public final String title;
    public final Function0 onClick;
    public final int changed;

    public PhotoPickerRecompose(Uri uri, double relHeight, double relWidth, boolean canEdit, int regionIndex,
            int selectedIndex, String title, Function0 onClick, int changed) {
        this.uri = uri;
        this.relHeight = relHeight;
        this.relWidth = relWidth;
        this.canEdit = canEdit;
        this.regionIndex = regionIndex;
        this.selectedIndex = selectedIndex;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Setting bit 1 forces the restarted tile to run even if its inputs look unchanged. The
        // int passed in on restart is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AiProfileFacePickers.AiProfileFacePicker(uri, relHeight, relWidth, canEdit, regionIndex, selectedIndex, title,
                onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * A callback that closes the crop view. It sets showCrop to false and resets cropRegionIndex to
 * -1, which is not a valid list position. Both classId branches run the same steps, so the id
 * changes nothing.
 */
package cyledex;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final int classId;
    public final MutableState showCrop;
    public final MutableIntState cropRegionIndex;

    public DismissAction(MutableState showCrop, MutableIntState cropRegionIndex, int classId) {
        this.classId = classId;
        this.showCrop = showCrop;
        this.cropRegionIndex = cropRegionIndex;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    Boolean hidden = Boolean.FALSE;
                    showCrop.setValue(hidden);
                    cropRegionIndex.setIntValue(-1);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    showCrop.setValue(hidden);
                    cropRegionIndex.setIntValue(-1);
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Applies one pinch or pan step to a zoomable image. invoke receives the touch point, the pan
 * movement and a zoom factor, and scales the current zoom. It keeps the content under the fingers
 * in place, then clamps the offset so the image stays within the container. Finally it writes the
 * offset and the zoom back to shared Compose state.
 */
package app.viewer;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import functions.ClaimSource;
import geometry.PointerOffset;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import sizes.SizeValue;

public final class ImageTransformUpdater implements ClaimSource {
    /**
     * Despite its name, this holds the image's own size, packed as width in the high 32 bits and
     * height in the low 32; a half that is zero or less falls back to the container size.
     */
    public final long startTime;
    public final MutableFloatState zoom;
    public final MutableState transformState;
    public final MutableState sizeState;

    public ImageTransformUpdater(long startTime, MutableFloatState zoom, MutableState transformState, MutableState sizeState) {
        this.startTime = startTime;
        this.zoom = zoom;
        this.transformState = transformState;
        this.sizeState = sizeState;
    }

    @Override
    public Object invoke(Object offset, Object offset2, Object f) {
        PointerOffset pointerOffset = (PointerOffset) offset;
        PointerOffset pointerOffset2 = (PointerOffset) offset2;
        float zoomChange = ((Float) f).floatValue();
        float currentZoom = this.zoom.getFloatValue();
        // Zoom stays between 1 and 4: at zoom 2, a factor of 3 gives 6, which is clamped to 4.
        float newZoom = RangesKt.coerceIn(zoomChange * currentZoom, 1.0f, 4.0f);
        
        // After the clamp, only exactly 1 reaches this branch, and the image is reset to no
        // offset.
        if (newZoom <= 1.0f) {
            this.zoom.setFloatValue(1.0f);
            this.transformState.setValue(new PointerOffset(0L));
        } else {
            float zoomRatio = newZoom / currentZoom;
            float widthCenter = (int) (((SizeValue) this.sizeState.getValue()).packedValue >> 32) / 2.0f;
            float heightCenter = (int) (((SizeValue) this.sizeState.getValue()).packedValue & 0xFFFFFFFFL) / 2.0f;
            // Both halves of an offset are packed into one long: x in the high bits, y in the low bits
            long centerOffset = (long) Float.floatToRawIntBits(widthCenter) << 32 | Float.floatToRawIntBits(heightCenter) & 0xFFFFFFFFL;
            long centerToTouchOffset = PointerOffset.minus(pointerOffset.offset, centerOffset);
            // The new offset is ratio × old offset + (1 − ratio) × (touch − center) + newZoom ×
            // pan. For example, zooming from 2 to 3 (ratio 1.5) with the touch 100 px right of
            // center and no prior offset gives −50 px.
            long panDelta = PointerOffset.plus(PointerOffset.plus(PointerOffset.times(zoomRatio, ((PointerOffset) this.transformState.getValue()).offset), PointerOffset.times(1.0f - zoomRatio, centerToTouchOffset)), PointerOffset.times(newZoom, pointerOffset2.offset));
            
            long imageSize = this.startTime;
            int imageWidth = (int) (imageSize >> 32);
            Integer imgWidth = imageWidth > 0 ? imageWidth : null;
            float imageWidth2 = imgWidth == null ? (int) (((SizeValue) this.sizeState.getValue()).packedValue >> 32) : imgWidth.intValue();
            int imageHeight = (int) (imageSize & 0xFFFFFFFFL);
            Integer imgHeight = imageHeight > 0 ? imageHeight : null;
            // Only the height is scaled here; the width is multiplied by newZoom later, when
            // maxHPan is computed.
            float imageHeight2 = (imgHeight == null ? (int) (((SizeValue) this.sizeState.getValue()).packedValue & 0xFFFFFFFFL) : imgHeight.intValue()) * newZoom;
            
            // Limit panning so the zoomed image does not leave the visible area
            float padding = 0.1f * imageHeight2;
            // The limit is half the overflow beyond the container: a 1000 px width at zoom 2 in a
            // 1000 px container allows ±500.
            float maxHPan = Math.max(0.0f, (imageWidth2 * newZoom - (int) (((SizeValue) this.sizeState.getValue()).packedValue >> 32)) / 2.0f);
            // The vertical limit also adds the padding: an 800 px height at zoom 2 in an 800 px
            // container gives 400 + 160 = 560.
            float maxVPan = Math.max(0.0f, (imageHeight2 - (int) (((SizeValue) this.sizeState.getValue()).packedValue & 0xFFFFFFFFL)) / 2.0f) + padding;
            
            float clampedH = RangesKt.coerceIn(Float.intBitsToFloat((int) (panDelta >> 32)), -maxHPan, maxHPan);
            float clampedV = RangesKt.coerceIn(Float.intBitsToFloat((int) (panDelta & 0xFFFFFFFFL)), -maxVPan, maxVPan);
            
            // Packed in the same layout as the other offsets, x in the high bits and y in the low
            // bits.
            long newTransform = (Float.floatToRawIntBits(clampedV) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(clampedH) << 32);
            this.transformState.setValue(new PointerOffset(newTransform));
            this.zoom.setFloatValue(newZoom);
        }
        return Unit.INSTANCE;
    }
}

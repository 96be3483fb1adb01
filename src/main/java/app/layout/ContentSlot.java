/*
 * Pairs a layout measure result with the composable content for one slot; both fields are final
 * and set once by the constructor.
 */
package app.layout;

import androidx.compose.runtime.internal.ComposableLambda;

import app.compose.lambda.LayoutMeasureResult;

public final class ContentSlot {
    public final LayoutMeasureResult layoutResult;
    public final ComposableLambda slotContent;

    public ContentSlot(LayoutMeasureResult layoutResult, ComposableLambda slotContent) {
        this.layoutResult = layoutResult;
        this.slotContent = slotContent;
    }
}

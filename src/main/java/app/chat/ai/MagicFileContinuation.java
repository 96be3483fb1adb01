/*
 * Suspension frame for WatermarkProcessor.applyWatermark. It holds the caller's continuation, the
 * label, the resume result, and fields for a ViewerType, a Magic entity and a File.
 */
package app.chat.ai;

import app.analytics.events.ViewerType;
import app.domain.entities.Magic;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MagicFileContinuation extends ContinuationImpl {
    public ViewerType profile;
    public Object result;
    public int label;
    public Magic magicEntity;
    public File file;
    public final WatermarkProcessor processor;

    public MagicFileContinuation(WatermarkProcessor watermarkProcessor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.processor = watermarkProcessor;
    }

    /**
     * On resume it stores the result and sets the label's sign bit, which marks the call as a
     * resume of this frame. applyWatermark then reads its state from this object, so the null
     * arguments are not used as inputs.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.processor.applyWatermark(null, null, null, this);
    }
}

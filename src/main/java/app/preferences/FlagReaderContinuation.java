/*
 * Suspension frame for PreferenceFlagReader.readFlag, keeping the reader, the resumed result and
 * the state label.
 */
package app.preferences;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagReaderContinuation extends ContinuationImpl {
    public final PreferenceFlagReader reader;
    public Object result;
    public int label;

    public FlagReaderContinuation(PreferenceFlagReader preferenceFlagReader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.reader = preferenceFlagReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes readFlag with a null argument and this frame, after marking the label with the
        // sign bit.
        return this.reader.readFlag(null, this);
    }
}

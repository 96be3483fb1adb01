/*
 * Keeps the paused state of MagicViewModel.saveAndShareMedia, including an iterator, a position, a
 * count and the current element, and calls that method again with itself when resumed.
 */
package app.viewer;

import java.util.Iterator;

import continuations.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int index;
    public int count;
    public Iterator iterator;
    public Object current;
    public final MagicViewModel viewModel;

    public IteratorContinuation(MagicViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return MagicViewModel.saveAndShareMedia(this.viewModel, this);
    }
}

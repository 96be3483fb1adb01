/*
 * Holds the state of a suspended StepRunner.runStep call. The fields keep values across
 * suspensions, and invokeSuspend stores the resumed value, sets the sign bit of label, and calls
 * runStep again with this same object.
 */
package app.flow2;

import java.util.LinkedHashMap;

import kotlin.Pair;

import coroutines.Continuation;
import continuation.ContinuationImpl;

public final class PairContinuation
extends ContinuationImpl {
    public Pair[] pairs;
    public LinkedHashMap map;
    public Pair[] extraPairs;
    public String key;
    public Object value;
    public int label;
    public StepRunner step;
    public LinkedHashMap resultMap;
    public final StepRunner stepRunner;

    public PairContinuation(StepRunner stepRunner, Continuation<? super PairContinuation> continuation) {
        super(continuation);
        this.stepRunner = stepRunner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.stepRunner.runStep(this);
    }
}

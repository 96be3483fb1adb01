/*
 * Suspend lambda of two parameters that copies a collected value into MagicViewModel: kind 0
 * writes a BarcodeSpec into saveStateFlow, any other kind writes a MessageTextParams into
 * viewStateFlow. invoke builds a fresh instance through create, holding the value, and runs
 * invokeSuspend on it at once with Unit, so the body never suspends and always returns Unit.
 */
package app.viewer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WatermarkCollectBlock extends SuspendLambda implements Function2 {
    public final int kind;
    public final MagicViewModel viewModel;
    public Object value;

    public WatermarkCollectBlock(MagicViewModel magicViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = magicViewModel;
    }

    /**
     * Builds a new instance that carries obj in value, leaving this one untouched; a kind other
     * than 0 becomes 1 in the new instance.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                WatermarkCollectBlock watermarkCollectBlock = new WatermarkCollectBlock(this.viewModel, continuation, 0);
                watermarkCollectBlock.value = obj;
                return watermarkCollectBlock;
            default:
                WatermarkCollectBlock watermarkCollectBlock2 = new WatermarkCollectBlock(this.viewModel, continuation, 1);
                watermarkCollectBlock2.value = obj;
                return watermarkCollectBlock2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The item is cast to the type its kind expects; a value of another type fails
                // here with ClassCastException.
                return ((WatermarkCollectBlock) create((BarcodeSpec) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((WatermarkCollectBlock) create((MessageTextParams) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                BarcodeSpec barcodeSpec = (BarcodeSpec) this.value;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state flow is
                // written.
                ResultKt.throwOnFailure(obj);
                this.viewModel.saveStateFlow.setValue(barcodeSpec);
                return Unit.INSTANCE;
            default:
                MessageTextParams messageTextParams = (MessageTextParams) this.value;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.viewModel.viewStateFlow.setValue(messageTextParams);
                return Unit.INSTANCE;
        }
    }
}

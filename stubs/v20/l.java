// Stand-in: kotlinx.coroutines.flow.SafeFlow (the flow { } builder's flow), under the name the decompiled code uses.
package v20;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold flow: each collection runs the block (a suspend lambda on the collector) again; given any other value
 *  (flowOf(value) compiles to the same shape), each collection emits that value once. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class l extends AbstractFlow<Object> {
    private final Object block;

    public l(Object block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(FlowCollector collector, Continuation continuation) {
        Object result = block instanceof Function2 ? ((Function2) block).invoke(collector, continuation)
                : collector.emit(block, continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}

// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow's read-only view; x = the flow it shows), under the name the decompiled code uses.
package v20;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l1_2<T> implements StateFlow<T> {
    public final StateFlow<T> x;

    public l1_2(MutableStateFlow<T> source) {
        this.x = source;
    }

    @Override
    public T getValue() {
        return x.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return x.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return x.collect(collector, continuation);
    }
}

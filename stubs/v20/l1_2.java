// Stand-in: kotlinx.coroutines.flow.ReadonlyStateFlow (asStateFlow's read-only view), under the name the decompiled code uses.
package v20;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class l1_2<T> implements StateFlow<T> {
    private final StateFlow<T> source;

    public l1_2(MutableStateFlow source) {
        this.source = source;
    }

    @Override
    public T getValue() {
        return source.getValue();
    }

    @Override
    public List<T> getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}

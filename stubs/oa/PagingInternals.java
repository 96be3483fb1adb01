// Stand-in bridge: paging-common's internals that its cachedIn steps use (a PagingData made from an event flow and the
// receivers of the data it comes from; a PagingData's receivers; the cache that shares its events in a scope), which
// Kotlin outside the library can't name. Only the merged cachedIn steps reach it (oa.f0, oa.o1_2, mj.b_2).
package oa;

import androidx.paging.CachedPageEventFlow;
import androidx.paging.HintReceiver;
import androidx.paging.PagingData;
import androidx.paging.UiReceiver;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PagingInternals {
    private PagingInternals() {
    }

    public static PagingData<Object> pagingData(Flow<?> flow, Object uiReceiver, Object hintReceiver, Function0<?> cachedEvent) {
        return new PagingData(flow, (UiReceiver) uiReceiver, (HintReceiver) hintReceiver, cachedEvent);
    }

    public static Object uiReceiver(PagingData<?> data) {
        return data.getUiReceiver$paging_common();
    }

    public static Object hintReceiver(PagingData<?> data) {
        return data.getHintReceiver$paging_common();
    }

    /** The parent's events shared in the scope: a CachedPageEventFlow, held as Object. */
    public static Object share(PagingData<?> parent, CoroutineScope scope) {
        return new CachedPageEventFlow(parent.getFlow$paging_common(), scope);
    }

    public static Flow<Object> downstream(Object shared) {
        return ((CachedPageEventFlow) shared).getDownstreamFlow();
    }

    public static Object cachedEvent(Object shared) {
        return ((CachedPageEventFlow) shared).getCachedEvent$paging_common();
    }
}

package app.room.multiinstance;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public interface SuspendableQuery {

    /**
     * One suspending entry point that takes a query string, a block and the continuation.
     */
    Object runQuery(String query, Function1 block, ContinuationImpl continuation);
}

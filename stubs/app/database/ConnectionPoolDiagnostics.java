// Stands in for Room's connection pool (androidx.room.coroutines.ConnectionPoolImpl, internal) as ActionTask kind 3 reads
// it when acquiring a connection times out: its writer and reader pools, each describing its connections, and whether
// the timeout's SQLiteException is rethrown (1), printed (2) or dropped.
package app.database;

public final class ConnectionPoolDiagnostics {
    public final Pool writerPool;
    public final Pool readerPool;
    public final int errorMode;

    public ConnectionPoolDiagnostics(Pool writerPool, Pool readerPool, int errorMode) {
        this.writerPool = writerPool;
        this.readerPool = readerPool;
        this.errorMode = errorMode;
    }

    /** One pool of connections, as the timeout message lists it. */
    public interface Pool {
        void describe(StringBuilder out);
    }
}

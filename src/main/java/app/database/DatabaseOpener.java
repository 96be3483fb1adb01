package app.database;

public interface DatabaseOpener {
    /**
     * Returns a Closeable handle that the caller must close.
     */
    DatabaseHandle open(DatabaseConfig config);
}

/*
 * Gives access to an opened database's connection and name, and toggles write-ahead logging.
 */
package app.database;

import java.io.Closeable;

public interface DatabaseHandle extends Closeable {
    DatabaseConnection getConnection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}

/*
 * Binds typed values to numbered statement parameters or clears them. Only bindDouble takes the
 * value before the index.
 */
package app.database;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindBlob(int param, byte[] value);

    void bindDouble(double value, int param);

    void bindLong(int param, long value);

    void bindNull(int param);

    void clearBindings();

    void bindString(int param, String value);
}

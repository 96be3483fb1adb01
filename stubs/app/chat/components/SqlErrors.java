// Stands in for androidx.sqlite's SQLite.throwSQLiteException (an SQLiteException with the SQLite result code
// in its message) under the made-up names that the statement and connection-pool code call it by.
package app.chat.components;

import androidx.sqlite.SQLite;

public final class SqlErrors {
    private SqlErrors() {
    }

    public static Void throwSqlError(int code, String message) {
        return SQLite.throwSQLiteException(code, message);
    }

    public static Void raise(int code, String message) {
        return SQLite.throwSQLiteException(code, message);
    }
}

/*
 * Base for SQL cursors that keep a DatabaseConnection and the SQL text. moveToNext and reset only
 * check that the statement is not closed, leaving any further work to subclasses.
 */
package app.db.statement;

import app.chat.components.SqlErrors;
import app.database.DatabaseConnection;
import db2.SqlCursor;

public abstract class AbstractStatement implements SqlCursor {

    public final DatabaseConnection connection;
    public final String sql;
    public boolean closed;

    public AbstractStatement(DatabaseConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkOpen() {
        if (closed) {
            SqlErrors.throwSqlError(21, "statement is closed");
            // throw null ends the path with a NullPointerException if throwSqlError ever returns,
            // so nothing runs on a closed statement.
            throw null;
        }
    }

    @Override
    public void moveToNext() {
        checkOpen();
    }

    @Override
    public void reset() {
        checkOpen();
    }
}

/*
 * Pairs SQL text with a callback that binds its arguments through a StatementBinder.
 */
package app.database;

public interface SqlQuery {
    String getSql();

    void bind(StatementBinder binder);
}

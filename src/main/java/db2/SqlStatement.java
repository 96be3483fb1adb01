/*
 * Closeable statement that reports completion and runs a query yielding a cursor.
 */
package db2;

public interface SqlStatement extends AutoCloseable {

    boolean isDone();

    SqlCursor query(String str);
}

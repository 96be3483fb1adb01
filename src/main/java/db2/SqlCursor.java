package db2;

/**
 * Cursors are AutoCloseable and should be closed after reading.
 */
public interface SqlCursor extends AutoCloseable {
    // Reads the first column as a boolean (non-zero is true).
    default boolean getBoolean() {
        // Any non-zero value, including a negative one, reads as true.
        return getLong(0) != 0;
    }

    String getString(int columnIndex);

    // Reads the first column as an int.
    default int getInt() {
        // The cast keeps the low 32 bits, so 4294967297 becomes 1.
        return (int) getLong(0);
    }

    long getLong(int columnIndex);

    void bindString(int i, String str);

    void bindLong(int i, long l);

    void bindNull(int i);

    boolean isNull(int i);

    int getColumnCount();

    String getColumnName(int i);

    void moveToNext();

    void reset();

    boolean isAfterLast();

}

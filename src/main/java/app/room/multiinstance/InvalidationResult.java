package app.room.multiinstance;

/**
 * Immutable result; both fields are final and set only by the constructor.
 */
public final class InvalidationResult {
    public final boolean changed;
    public final String tableName;

    public InvalidationResult(boolean changed, String tableName) {
        this.changed = changed;
        this.tableName = tableName;
    }
}

package app.room.multiinstance;

import app.database.DatabaseConnection;

public abstract class ObserverBase {
    /**
     * A single abstract hook; each subclass decides how to react to the passed connection.
     */
    public abstract void onInvalidated(DatabaseConnection db);
}

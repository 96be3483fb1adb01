package app.room.multiinstance;

/**
 * Abstract and adds nothing; the configuration passes unchanged to InvalidationTrackerBase.
 */
public abstract class InvalidationBase extends InvalidationTrackerBase {

    public InvalidationBase(DatabaseConfiguration delegate) {
        super(delegate);
    }
}

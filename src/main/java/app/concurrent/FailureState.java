package app.concurrent;

/**
 * The value of an Extractor that completed with an exception.
 */
public final class FailureState {
    public final Throwable exception;

    public FailureState(Throwable exception) {
        this.exception = exception;
    }
}

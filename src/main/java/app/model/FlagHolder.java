package app.model;

/**
 * enabled starts false under either constructor and changes only through the public field.
 */
public final class FlagHolder {

    public boolean enabled;

    public FlagHolder() {
    }

    /**
     * Returns whether this holder is currently enabled.
     *
     * @return true if enabled, false otherwise
     */
    public final boolean getEnabled() {
        return this.enabled;
    }

    public FlagHolder(int value) {
    }
}

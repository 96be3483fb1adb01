/*
 * Defines the loading screen state, with a shared INSTANCE whose key is loading and whose enabled
 * flag is false. Any two LoadingState objects are equal and share one constant hash, so the type
 * alone identifies the state.
 */
package app.home.items;

public final class LoadingState extends ScreenState {
    public static final LoadingState INSTANCE = new LoadingState("loading", false);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2097666164;
    }

    @Override
    public final String toString() {
        // The text returned here differs from the key stored in the parent.
        return "Loading";
    }

    public LoadingState(String key, boolean enabled) {
        super(key, enabled);
    }
}

/*
 * Singleton loading value among the WebLoginParams states; equality is by type, so every
 * LoadingState is equal to every other and all hash to one constant.
 */
package ui.loading;

public final class LoadingState implements WebLoginParams {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LoadingState);
    }

    @Override
    public final int hashCode() {
        return 751928299;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}

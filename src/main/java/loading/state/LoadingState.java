/*
 * Stateless singleton UI state shown as "Loading": every LoadingState equals every other, and all
 * share one constant hash.
 */
package loading.state;

public final class LoadingState implements StoryboardGenerationUiState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2028118925;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}

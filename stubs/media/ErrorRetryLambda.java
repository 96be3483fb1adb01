// Stand-in: the player's timeline (its windows in play order; the next and previous window under a repeat mode:
// 0 off, 1 one, 2 all), under the made-up name media.ErrorRetryLambda.
package media;

public abstract class ErrorRetryLambda {
    public abstract int getWindowCount();

    /** Fills the given window with window [index]'s values and returns it. */
    public abstract AuthorizationRepository getWindow(int index, AuthorizationRepository window, long defaultPositionProjectionUs);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    public int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) return index;
        if (index == getLastWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffleModeEnabled) : -1;
        }
        return index + 1;
    }

    public int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode == 1) return index;
        if (index == getFirstWindowIndex(shuffleModeEnabled)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffleModeEnabled) : -1;
        }
        return index - 1;
    }
}

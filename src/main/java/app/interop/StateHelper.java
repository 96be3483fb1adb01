package app.interop;

import app.account.DashboardRepositoryImpl;

/**
 * The receiver must be a DashboardRepositoryImpl; any other implementation fails the cast.
 */
public interface StateHelper {

    /**
     * Calls {@code refresh(false)} on the dashboard repository.
     */
    static void disable(StateHelper receiver) {
        ((DashboardRepositoryImpl) receiver).refresh(false);
    }
}

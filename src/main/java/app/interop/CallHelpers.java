package app.interop;

import app.account.CoinsRepositoryImpl;

import coroutines.Continuation;

/**
 * Static helpers that forward calls to {@link CoinsRepositoryImpl}.
 */
public interface CallHelpers {

    /**
     * Checks whether a photo can be generated for the given input.
     *
     * @param userInput the user's input string
     */
    static boolean isKnown(CallHelpers receiver, String userInput) {
        // The receiver must be a CoinsRepositoryImpl or the cast throws; both trailing arguments
        // are null.
        return ((CoinsRepositoryImpl) receiver).canGeneratePhoto(userInput, null, null);
    }

    /**
     * Refreshes the coins through the repository. Bit 0 of {@code flags} becomes the first
     * argument; bit 1 resets {@code force} to false.
     *
     * @param cb repository callback
     */
    static Object refreshCoinsWithDefaults(CallHelpers receiver, boolean force, Continuation cb, int flags) {
        boolean bit0 = (flags & 1) != 0;
        // With flags 3 the call is refreshCoins(true, false, cb); with flags 0 it is
        // refreshCoins(false, force, cb).
        if ((flags & 2) != 0) force = false;
        return ((CoinsRepositoryImpl) receiver).refreshCoins(bit0, force, cb);
    }

    /**
     * Returns the photo price for the given label.
     *
     * @param label label passed to the repository
     */
    static int lookupIndex(CallHelpers receiver, String label) {
        return ((CoinsRepositoryImpl) receiver).getPhotoPrice(label, null, null);
    }

    /**
     * Returns the video price for the given id and value.
     *
     * @param pid identifier passed to the repository
     */
    static int lookupIndexOr(CallHelpers receiver, String pid, int fallback) {
        // fallback is forwarded unchanged as the second argument, and the last two arguments are
        // null.
        return ((CoinsRepositoryImpl) receiver).getVideoPrice(pid, fallback, null, null);
    }
}

/*
 * Loads the stored user id from the default shared preferences into static fields, at most once.
 * It uses double-checked locking: a volatile flag is read without the lock, then read again under
 * the write lock.
 */
package analytics;

import android.preference.PreferenceManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class AppUserIdStore {
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static String userId;
    public static volatile boolean initialized;

    public static void initialize() {
        // Fast path: once the flag is set, callers return without touching the lock.
        if (initialized) {
            return;
        }
        lock.writeLock().lock();
        try {
            // Checked again under the lock, because another thread may have finished loading while
            // this one waited.
            if (!initialized) {
                // userId stays null when the key is absent.
                userId = PreferenceManager.getDefaultSharedPreferences(hi.u_2.a()).getString("com.facebook.appevents.AnalyticsUserIDStore.userID", null);
                initialized = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }
}

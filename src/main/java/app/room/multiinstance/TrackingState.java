package app.room.multiinstance;

import java.util.concurrent.locks.ReentrantLock;

public final class TrackingState {
    public final long[] timestamps;
    public final boolean[] flags;
    public final ReentrantLock flagsLock;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean dirty;
    public volatile boolean closed;

    /**
     * Both arrays get the same length, so one index addresses matching entries in each.
     */
    public TrackingState(int size) {
        this.timestamps = new long[size];
        this.flags = new boolean[size];
        this.flagsLock = new ReentrantLock();
    }
}

/*
 * Keeps an index given at construction; run reads it and does nothing else, and the two private
 * methods are empty.
 */
package app.concurrent;

public final class IndexedRunnable implements Runnable {
    public final int index;

    public IndexedRunnable(int index) {
        super();
        this.index = index;
    }

    private final void first() {}

    private final void second() {}

    @Override
    public final void run() {
        int i = this.index;
    }
}

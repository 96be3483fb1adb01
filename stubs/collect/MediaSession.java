// Stand-in: Guava's immutable list as a merged player reads it (its size as the field count, get by index), under the
// made-up name collect.MediaSession.
package collect;

public final class MediaSession {
    public final int count;
    private final Object[] items;

    public MediaSession(Object... items) {
        this.items = items.clone();
        this.count = this.items.length;
    }

    public Object get(int index) {
        if (index < 0 || index >= count) throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        return items[index];
    }
}

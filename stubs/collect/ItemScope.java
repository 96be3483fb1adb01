// Stand-in: Guava's ImmutableList.of under the made-up name collect.ItemScope (a list of one item).
package collect;

public final class ItemScope {
    private ItemScope() {}

    public static MediaSession of(Object item) {
        if (item == null) throw new NullPointerException("item");
        return new MediaSession(item);
    }
}

// Stand-in: Guava's Hashing.smearedHash (a hash code spread over the bits, as its compact hash tables take it) under the
// name HashTableUtils calls it by.
package app.valbeza.paywall;

public final class HashSmearing {
    private HashSmearing() {}

    public static int smearedHash(Object o) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) ((o == null ? 0 : o.hashCode()) * 0xcc9e2d51L), 15));
    }
}

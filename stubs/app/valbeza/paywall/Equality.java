// Stand-in: Guava's Objects.equal (both null, or equal) under the name HashTableUtils calls it by.
package app.valbeza.paywall;

public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}

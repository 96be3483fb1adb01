/*
 * Holds three public mutable int fields with no behavior; each starts at zero.
 */
package app.model;

public final class IntTriple {
    public int startIndex;
    public int endIndex;
    public int pageSize;
}

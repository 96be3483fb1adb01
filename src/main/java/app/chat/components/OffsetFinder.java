/*
 * Adapts the two abstract lookups, toTarget and toSource, to o4.e_2: h and f forward directly. d
 * and e apply their lookup twice and return the first result only if the second also finds a
 * match. For example, toTarget(3) = 5 with toTarget(5) = -1 makes d(3) return -1.
 */
package app.chat.components;

/**
 * Both lookups return -1 when there is no matching offset.
 */
public abstract class OffsetFinder implements o4.e_2 {

    public abstract int toTarget(int offset);

    public abstract int toSource(int offset);

    @Override
    public int h(int offset) {
        return toTarget(offset);
    }

    @Override
    public int f(int offset) {
        return toSource(offset);
    }

    @Override
    public int d(int offset) {
        int target = toTarget(offset);
        if (target == -1) {
            return -1;
        }
        if (toTarget(target) == -1) {
            return -1;
        }
        return target;
    }

    @Override
    public int e(int offset) {
        int source = toSource(offset);
        if (source == -1) {
            return -1;
        }
        if (toSource(source) == -1) {
            return -1;
        }
        return source;
    }

    public OffsetFinder() {
        super();
    }
}

/*
 * Unboxes a Double; other types throw ClassCastException, and null throws NullPointerException.
 */
package filter;

import java.util.function.ToDoubleFunction;

public final class ObjectToDoubleMapper implements ToDoubleFunction {

    @Override
    public final double applyAsDouble(Object value) {
        return (double)(Double)value;
    }
}

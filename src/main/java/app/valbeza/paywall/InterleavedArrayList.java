/*
 * Fixed single-element immutable list view over an array whose items sit at every other slot,
 * starting from offset.
 */
package app.valbeza.paywall;

import analytics.OnboardingUi;

public final class InterleavedArrayList extends ImmutableBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public InterleavedArrayList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public final Object get(int index) {
        OnboardingUi.checkElementIndex(index, this.length);
        // Since length is 1, only index 0 passes the check, so this reads elements[offset];
        // getClass() turns a null element into a NullPointerException.
        Object element = this.elements[index + index + this.offset];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

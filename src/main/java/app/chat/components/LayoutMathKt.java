/*
 * Returns available, as a float, minus measurer.b called with first, fourth, second and third in
 * that order.
 */
package app.chat.components;

public abstract class LayoutMathKt {

    public static final float remainingSpace(int first, int second, int third, int fourth, int available, int extra,
            q1.p_2 measurer, int mask) {
        return (float) available - measurer.b(first, fourth, second, third);
    }
}

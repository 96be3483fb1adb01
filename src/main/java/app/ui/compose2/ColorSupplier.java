/*
 * Produces one value on demand, chosen by type, from the single untyped operand. By default it
 * gives an i_2-sized Pair array. Type 1 gives a ColorPalette computed by g0_2.q from a theme's
 * start and end colours. Type 0 gives a ColorPalette built from a loaded paywall's price text
 * colour.
 */
package app.ui.compose2;

import app.graphics.ColorPalette;

import i3.g0_2;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import app.ui.gradient.GradientDefaults;

import app.sheet.ThemeOptions;
import app.sheet.TopAppBarColorsHolder;

import app.paywall4.PaywallLoadedState;
import app.paywall4.PaywallState;

import em.o_2;

import v20.i_2;

public final class ColorSupplier implements Function0
{
    /**
     * Cast differently per branch: an i_2 array by default, ThemeOptions for 1, and PaywallState
     * for 0. A type that does not match the operand fails with ClassCastException.
     */
    public final Object operand;
    public final int type;

    public ColorSupplier(final Object operand, final int type) {
        this.type = type;
        this.operand = operand;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        switch (type) {
            default: {
                final i_2[] array = (i_2[])this.operand;
                // Every slot of the new array starts as null. Only the length comes from the
                // operand.
                return new Pair[array.length];
            }
            case 1: {
                final TopAppBarColorsHolder colors = ((ThemeOptions)this.operand).colors;
                final long color = g0_2.q(colors.start, colors.end, GradientDefaults.Default.fraction(0.0f));
                return new ColorPalette(color);
            }
            case 0: {
                final PaywallState state = (PaywallState)this.operand;
                o_2 price;
                long colorValue;
                // The assignment inside the condition both fetches the price and tests it for
                // null. This way getPrice is called once.
                if (state instanceof PaywallLoadedState && (price = ((PaywallLoadedState)state).getPrice()) != null) {
                    colorValue = g0_2.c(price.getTextColor());
                }
                else {
                    // Used when the state is not loaded or the loaded state carries no price.
                    colorValue = ColorPalette.Unspecified;
                }
                return new ColorPalette(colorValue);
            }
        }
    }
}

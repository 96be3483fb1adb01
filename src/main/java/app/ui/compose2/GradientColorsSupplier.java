/*
 * Derives display values from a paywall state on demand. Case 0 gives a two-colour list from the
 * loaded price's start and end colours. Any other type gives the loaded state's image.
 */
package app.ui.compose2;

import app.graphics.ColorPalette;

import em.o_2;

import i3.g0_2;

import kotlin.jvm.functions.Function0;

import q10.x_2;

import app.paywall4.PaywallLoadedState;
import app.paywall4.PaywallState;

public final class GradientColorsSupplier implements Function0
{
    public final PaywallState state;
    public final int type;

    public GradientColorsSupplier(final PaywallState state, final int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                final PaywallState state = this.state;
                // Returns null for any state that is not PaywallLoadedState, so callers must
                // handle a missing image.
                if (state instanceof PaywallLoadedState) {
                    return ((PaywallLoadedState)state).getImage();
                }
                return null;
            }
            case 0: {
                final PaywallState state = this.state;
                // A colour list is built from the price only when the state is loaded and getPrice
                // is non-null. Either miss drops to the fallback below.
                if (state instanceof PaywallLoadedState) {
                    final o_2 price = ((PaywallLoadedState)state).getPrice();
                    if (price != null) {
                        return x_2.j(new ColorPalette[] { new ColorPalette(g0_2.c(price.getStartColor())), new ColorPalette(g0_2.c(price.getEndColor())) });
                    }
                }
                // Fallback pair used when the state is not loaded or has no price, so the list
                // always holds two colours.
                return x_2.j(new ColorPalette[] { new ColorPalette(g0_2.d(4294946901L)), new ColorPalette(g0_2.d(4292490866L)) });
            }
        }
    }
}

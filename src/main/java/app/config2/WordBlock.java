/*
 * A final PaywallState subtype whose constructor passes text, Rect, symbol list and locale
 * unchanged to the superclass.
 */
package app.config2;

import android.graphics.Rect;

import app.state.PaywallState;

import java.util.List;

public final class WordBlock extends PaywallState {
    public WordBlock(String text, Rect range, List symbols, String locale) {
        super(text, range, symbols, locale);
    }
}

/*
 * A final PaywallState subtype whose constructor passes text, Rect, word list and locale unchanged
 * to the superclass.
 */
package app.config2;

import android.graphics.Rect;

import app.state.PaywallState;

import java.util.List;

public final class ParagraphBlock extends PaywallState {
    public ParagraphBlock(String text, Rect range, List words, String locale) {
        super(text, range, words, locale);
    }
}

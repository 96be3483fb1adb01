/*
 * Replays one of four small composable calls chosen by variant, storing two objects and two ints
 * whose roles change by case. Cases 0 and 1 call Photo and AssistantStyleFooter with
 * ensureContentPadding as the flag word and checkForClose raw; cases 2 and 3 call e on the object
 * in style with the two ints' roles swapped.
 */
package app.ui.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MagicItem;

import app.chat.components.AssistantMessagesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.core.PickerScreenFragmentKt;

public final class ScreenContentLambda implements Function2 {
    // Which wrapped call this instance forwards to, fixed by the constructor
    public final int variant;
    public final int ensureContentPadding;
    public final int checkForClose;
    public final Object EmbeddedPreview;
    public final Object style;

    /**
     * General constructor: style and EmbeddedPreview must hold the types the chosen case casts to,
     * such as a MagicItem and a Modifier for variant 0.
     */
    public ScreenContentLambda(Object style, Object EmbeddedPreview, int ensureContentPadding, int checkForClose, int variant) {
        this.variant = variant;
        this.style = style;
        this.EmbeddedPreview = EmbeddedPreview;
        this.ensureContentPadding = ensureContentPadding;
        this.checkForClose = checkForClose;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                Modifier modifier = (Modifier) this.EmbeddedPreview;
                // With ensureContentPadding 2 the flag word passed is the converted form of 3;
                // checkForClose goes through unchanged.
                PickerScreenFragmentKt.Photo((MagicItem) this.style, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.ensureContentPadding | 1), this.checkForClose);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.style;
                Integer num = (Integer) this.EmbeddedPreview;
                AssistantMessagesKt.AssistantStyleFooter(str, num, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.ensureContentPadding | 1), this.checkForClose);
                return Unit.INSTANCE;
            case 2:
                // Here checkForClose is the flag word and ensureContentPadding a plain int
                // argument to e.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.checkForClose | 1);
                ((w1.i_2) this.style).e(this.ensureContentPadding, this.EmbeddedPreview, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here, so style must then be a y1.e_2.
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.checkForClose | 1);
                ((y1.e_2) this.style).e(this.ensureContentPadding, this.EmbeddedPreview, (Composer) composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores provider in style, so only a case whose cast matches the provider's actual type can
     * run without ClassCastException.
     */
    public ScreenContentLambda(x1.j0_2 provider, int ensureContentPadding, Object EmbeddedPreview, int checkForClose, int variant) {
        this.variant = variant;
        this.style = provider;
        this.ensureContentPadding = ensureContentPadding;
        this.EmbeddedPreview = EmbeddedPreview;
        this.checkForClose = checkForClose;
    }
}

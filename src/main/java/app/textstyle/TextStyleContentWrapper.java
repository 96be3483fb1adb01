/*
 * Recomposition entry that replays a text-style composable with the arguments it captured. Two
 * constructors fill the same fields for two targets: kind 0 stores a MagicItem and an extra
 * Function0 for TextStyleScreen, and kind 1 stores colours and a Modifier for TextStyleScreenBody.
 * firstValue and modifierHolder are typed Object so both shapes fit, and invoke casts them back
 * according to kind. Each call sets bit 0 of the main changed flags and passes both flag words
 * through updateChangedFlags before calling the target.
 */
package app.textstyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.RateModifiers;
import app.chat.components.TextStyleScreenComposables;
import app.domain.entities.MagicItem;
import app.feature.screens.SelectedRatesModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import n1.a2_2;

public final class TextStyleContentWrapper implements Function2 {
    /**
     * Holds the MagicItem for kind 0 and the colours for kind 1; the cast in invoke works only
     * because kind is set by the same constructor that filled this field.
     */
    public final Object firstValue;
    public final int sizeIndexValue;
    public final String label;
    public final int labelIndex;
    public final boolean enabled;
    public final SelectedRatesModifier stateHolder;
    public final RateModifiers uiStateHolder;
    public final Function1 onSelectCallback;
    public final Function0 onSaveCallback;
    public final Function1 onChangeCallback;
    public final Function0 onResetCallback;
    /**
     * Holds the extra Function0 for kind 0 and the Modifier for kind 1, cast back in the matching
     * branch.
     */
    public final Object modifierHolder;
    public final int changedFlagsMain;
    public final int changedFlagsExtra;

    public final int kind;

    public TextStyleContentWrapper(MagicItem item, int sizeIndexValue, String label, int labelIndex, boolean enabled, SelectedRatesModifier stateHolder, RateModifiers uiStateHolder, Function1 onSelectCallback, Function0 onSaveCallback, Function1 onChangeCallback, Function0 onResetCallback, Function0 extraCallback, int changedFlagsMain, int changedFlagsExtra) {
        this.kind = 0;
        this.firstValue = item;
        this.sizeIndexValue = sizeIndexValue;
        this.label = label;
        this.labelIndex = labelIndex;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.uiStateHolder = uiStateHolder;
        this.onSelectCallback = onSelectCallback;
        this.onSaveCallback = onSaveCallback;
        this.onChangeCallback = onChangeCallback;
        this.onResetCallback = onResetCallback;
        this.modifierHolder = extraCallback;
        this.changedFlagsMain = changedFlagsMain;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    /**
     * Takes label before sizeIndexValue, unlike the first constructor, but stores into the same
     * fields, so callers must keep this order or the values land in the wrong slots.
     */
    public TextStyleContentWrapper(String label, int sizeIndexValue, int labelIndex, boolean enabled, SelectedRatesModifier stateHolder, RateModifiers uiStateHolder, a2_2 colors, Function1 onSelectCallback, Function0 onSaveCallback, Function1 onChangeCallback, Function0 onResetCallback, Modifier modifier, int changedFlagsMain, int changedFlagsExtra) {
        this.kind = 1;
        this.label = label;
        this.sizeIndexValue = sizeIndexValue;
        this.labelIndex = labelIndex;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.uiStateHolder = uiStateHolder;
        this.firstValue = colors;
        this.onSelectCallback = onSelectCallback;
        this.onSaveCallback = onSaveCallback;
        this.onChangeCallback = onChangeCallback;
        this.onResetCallback = onResetCallback;
        this.modifierHolder = modifier;
        this.changedFlagsMain = changedFlagsMain;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object object, Object o1) {
        // Kind 0 recomposes the whole screen, any other kind only its body.
        switch (kind) {
            case 0: {
                MagicItem item = (MagicItem) this.firstValue;
                Function0 extraCallback = (Function0) this.modifierHolder;
                Composer composer = (Composer) object;
                ((Integer) o1).intValue();

                // OR-ing 1 sets bit 0, the same bit that the shouldExecute checks in this package
                // treat as forcing execution; the extra flags get no such bit.
                int updatedMainFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsMain | 1);
                int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsExtra);

                TextStyleScreenComposables.TextStyleScreen(item, sizeIndexValue, label, labelIndex, enabled, stateHolder, uiStateHolder, onSelectCallback, onSaveCallback, onChangeCallback, onResetCallback, extraCallback, composer, updatedMainFlags, updatedExtraFlags);
                return Unit.INSTANCE;
            }
            default: {
                a2_2 colors = (a2_2) this.firstValue;
                Modifier modifier = (Modifier) this.modifierHolder;
                Composer composer = (Composer) object;
                // getClass is called only to throw a NullPointerException if the argument is null;
                // its value is not used.
                o1.getClass();

                int updatedMainFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsMain | 1);
                int updatedExtraFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsExtra);

                TextStyleScreenComposables.TextStyleScreenBody(label, sizeIndexValue, labelIndex, enabled, stateHolder, uiStateHolder, colors, onSelectCallback, onSaveCallback, onChangeCallback, onResetCallback, modifier, composer, updatedMainFlags, updatedExtraFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

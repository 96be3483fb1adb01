/*
 * Adapts three composables that take a payload plus a boolean into the (composer, change mask)
 * function shape, chosen by kind. Every branch sets bit 0 of changeFlags and runs it through
 * updateChangedFlags before the call; the incoming changedArg is ignored. Kind 0 renders a toggle
 * for a ConfigSource, kind 1 profile content with a Modifier, and any other kind a product item.
 * Each branch forwards the enabled value.
 */
package app.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.core.ProfileScreenComponents;
import app.chat.components.SettingsScreenKt;
import app.domain.entities.Product;
import app.textselection.ConfigSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedContent implements Function2 {
    public final int kind;
    public final int changeFlags;
    public final Object payload;
    public final boolean enabled;

    /**
     * Fixes kind 1, so the payload must be a Modifier.
     */
    public ParameterizedContent(boolean enabled, Modifier modifier, int changeFlags) {
        super();
        this.kind = 1;
        this.enabled = enabled;
        this.payload = modifier;
        this.changeFlags = changeFlags;
    }

    /**
     * General form. kind picks the branch and must match the payload's type, since invoke casts it
     * without checks.
     */
    public ParameterizedContent(int changeFlags, boolean enabled, int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.enabled = enabled;
        this.changeFlags = changeFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                ProfileScreen.sourceToggle(((ConfigSource)this.payload), this.enabled, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)composerArg;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                ProfileScreenComponents.content(this.enabled, ((Modifier)this.payload), composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)composerArg;
                int updated = RecomposeScopeImplKt.updateChangedFlags(this.changeFlags | 1);
                SettingsScreenKt.productItem(((Product)this.payload), this.enabled, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}

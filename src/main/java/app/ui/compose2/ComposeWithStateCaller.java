/*
 * Replays one GetMoreCoinsProduct call with the product, enabled flag, long value, change callback
 * and modifier captured at construction. Unlike the wrappers that keep a single mask, this one
 * carries a second mask, defaultFlags. That mask is passed on untouched while changedFlags is
 * adjusted.
 */
package app.ui.compose2;

import app.valbeza.paywall.GetMoreCoinsProductKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.PaywallProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWithStateCaller implements Function2
{
    public final int changedFlags;
    /**
     * Kept apart from changedFlags because GetMoreCoinsProduct takes it as its own final argument,
     * after the Composer and the adjusted mask.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onChange;
    public final PaywallProduct state;
    public final long value;

    public ComposeWithStateCaller(final PaywallProduct state, final boolean enabled, final long value, final Function1 onChange, final Modifier modifier, final int changedFlags, final int defaultFlags) {
        this.state = state;
        this.enabled = enabled;
        this.value = value;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final Composer composer = (Composer)composerObject;
        ((Number)changedObject).intValue();
        final PaywallProduct state = this.state;
        final boolean enabled = this.enabled;
        final long value = this.value;
        final Function1 onChange = this.onChange;
        final Modifier modifier = this.modifier;
        final int defaultFlags = this.defaultFlags;
        // Bit 0x1 forces the replayed call in Compose's changed mask. For example, a saved mask of
        // 4 becomes 5 here, before updateChangedFlags adjusts the per-argument bits.
        final int n = this.changedFlags | 0x1;
        final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(n);
        // The argument order must match GetMoreCoinsProduct exactly: state, enabled, value,
        // onChange, modifier, composer, mask, defaults.
        GetMoreCoinsProductKt.GetMoreCoinsProduct(state, enabled, value, onChange, modifier, composer, updateChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}

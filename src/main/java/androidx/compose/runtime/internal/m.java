/*
 * Replays one of three composable calls built from a receiver, two argument slots and a changed
 * mask. Variant 0 forwards to ComposableLambdaImpl.l with the caller's mask, variant 1 renders
 * ModifierHost.render, and any other value calls SaveableStateProvider on a StateProvider.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import claims.ClaimSource;

import host.ModifierHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import di.StateProvider;

public final class m implements Function2 {

    // Selects which composable call this lambda performs.
    public final int x;

    /**
     * Receiver slot, holding a ComposableLambdaImpl, a ClaimSource or a StateProvider depending on
     * the variant.
     */
    public final Object X;

    public final Object Y;

    public final Object Z;

    public final int y;

    public m(Object receiver, Object p1, Object p2, int changed, int variant) {
        this.x = variant;
        this.X = receiver;
        this.Y = p1;
        this.Z = p2;
        this.y = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.x) {
            case 0:
                ComposableLambdaImpl txt = (ComposableLambdaImpl) this.X;
                return ComposableLambdaImpl.l(txt, this.Y, this.Z, this.y, (Composer) composer, (Integer) changed);
            case 1:
                ModifierHost.render((ClaimSource) this.X, (Modifier) this.Y, (Function1) this.Z, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
            default:
                StateProvider provider = (StateProvider) this.X;
                // Y is passed without a cast, so any object, including null, is accepted; only Z
                // is checked as a Function2.
                provider.SaveableStateProvider(this.Y, (Function2) this.Z, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1));
                return Unit.INSTANCE;
        }
    }
}

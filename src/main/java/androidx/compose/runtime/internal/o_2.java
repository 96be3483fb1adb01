/*
 * Lets a paywall or composable-lambda call be run again later as a Function2 of Composer and
 * changed mask. It keeps twelve argument slots and two masks, all set once by the constructor.
 * invoke casts the slots to the callee's parameter types and returns either the callee's result or
 * Unit.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selnodex.models.SelnodexSubscriptionUpdateParameters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.paywall4.LoadedPaywallState;
import app.paywall4.NewPaywallScreenKt;

/**
 * Two-way dispatch: variant 0 forwards to ComposableLambdaImpl.r, and every other value renders
 * NewPaywallScreen.
 */
public final class o_2 implements Function2 {

    // Selects which composable call this lambda performs.
    public final int x;

    /**
     * First slot, holding a ComposableLambdaImpl in variant 0 and a LoadedPaywallState otherwise.
     */
    public final Object Y;

    public final Object Z;

    public final Object n0;

    public final Object o0;

    public final Object p0;

    public final Object q0;

    public final Object r0;

    public final Object s0;

    public final Object t0;

    public final Object u0;

    public final Object v0;

    public final Object w0;

    public final int y;

    /**
     * Second changed mask. Unlike y, it gets no lowest bit before updateChangedFlags.
     */
    public final int X;

    public o_2(Object receiver, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, int changed, int changed1, int variant) {
        this.x = variant;
        this.Y = receiver;
        this.Z = p1;
        this.n0 = p2;
        this.o0 = p3;
        this.p0 = p4;
        this.q0 = p5;
        this.r0 = p6;
        this.s0 = p7;
        this.t0 = p8;
        this.u0 = p9;
        this.v0 = p10;
        this.w0 = p11;
        this.y = changed;
        this.X = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.x) {
            case 0:
                ComposableLambdaImpl txt = (ComposableLambdaImpl) this.Y;
                // The stored masks y and X come before the Composer and the caller's changed
                // value, and only this branch uses that changed value.
                return ComposableLambdaImpl.r(txt, this.Z, this.n0, this.o0, this.p0, this.q0, this.r0, this.s0, this.t0, this.u0, this.v0, this.w0, this.y, this.X, (Composer) composer, (Integer) changed);
            default:
                // n0 must be a ReplacementMode, r0, t0 and u0 must be Function1, and v0 and w0
                // must be Function2. A mismatched slot throws ClassCastException only when invoke
                // runs, not at construction.
                NewPaywallScreenKt.NewPaywallScreen((LoadedPaywallState) this.Y, (String) this.Z, (SelnodexSubscriptionUpdateParameters.ReplacementMode) this.n0, (Function0) this.o0, (Function0) this.p0, (Function0) this.q0, (Function1) this.r0, (Function0) this.s0, (Function1) this.t0, (Function1) this.u0, (Function2) this.v0, (Function2) this.w0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1), RecomposeScopeImplKt.updateChangedFlags(this.X));
                return Unit.INSTANCE;
        }
    }
}

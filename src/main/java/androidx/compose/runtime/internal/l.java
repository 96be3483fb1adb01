/*
 * Replays one of three composable calls that take sixteen arguments and two changed masks, and
 * acts as a Function2 of Composer and changed mask. The constructor fills the slots in order.
 * invoke sends them to ComposableLambdaImpl.d for variant 0, to the SettingsScreen overload led by
 * FormModel and SheetState for variant 1, and to the overload led by SheetHost, FormModel and
 * FormState for any other variant.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat.components.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.settings.SheetHost;
import app.settings.SheetState;

import app.subscription.FormModel;
import app.subscription.FormState;

public final class l implements Function2 {

    // Selects which composable call this lambda performs.
    public final int x;

    /**
     * First argument slot. It is expected to be a ComposableLambdaImpl, a FormModel or a
     * SheetHost, depending on the variant.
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

    public final Object x0;

    public final Object y0;

    public final Object z0;

    public final Object A0;

    /**
     * First changed mask. Both SettingsScreen branches set its lowest bit before passing it on.
     */
    public final int y;

    /**
     * Second changed mask. It goes through updateChangedFlags without the extra lowest bit that
     * the first mask receives.
     */
    public final int X;

    /**
     * The order of the arguments matters: receiver first, then p1 to p15, then both masks, and
     * finally the variant, which is stored in x.
     */
    public l(Object receiver, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, int changed, int changed1, int variant) {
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
        this.x0 = p12;
        this.y0 = p13;
        this.z0 = p14;
        this.A0 = p15;
        this.y = changed;
        this.X = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.x) {
            case 0:
                ComposableLambdaImpl txt = (ComposableLambdaImpl) this.Y;
                // This is the only branch that uses invoke's changed argument and returns the
                // callee's result instead of Unit.
                return ComposableLambdaImpl.d(txt, this.Z, this.n0, this.o0, this.p0, this.q0, this.r0, this.s0, this.t0, this.u0, this.v0, this.w0, this.x0, this.y0, this.z0, this.A0, this.y, this.X, (Composer) composer, (Integer) changed);
            case 1:
                // In this overload r0 must be a Function2, while every other trailing slot from n0
                // to A0 is a Function0.
                SettingsScreenKt.SettingsScreen((FormModel) this.Y, (SheetState) this.Z, (Function0) this.n0, (Function0) this.o0, (Function0) this.p0, (Function0) this.q0, (Function2) this.r0, (Function0) this.s0, (Function0) this.t0, (Function0) this.u0, (Function0) this.v0, (Function0) this.w0, (Function0) this.x0, (Function0) this.y0, (Function0) this.z0, (Function0) this.A0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1), RecomposeScopeImplKt.updateChangedFlags(this.X));
                return Unit.INSTANCE;
            // Every variant except 0 and 1 arrives here. In this overload v0 must be a Function2
            // and x0 a Function1, and any other object in those slots throws ClassCastException
            // when invoke runs.
            default:
                // This call takes SheetHost first and FormModel second, unlike the inner SettingsScreen.
                // The same constructor slot therefore means a different thing in each variant.
                SettingsScreenKt.SettingsScreen((SheetHost) this.Y, (FormModel) this.Z, (FormState) this.n0, (Function0) this.o0, (Function0) this.p0, (Function0) this.q0, (Function0) this.r0, (Function0) this.s0, (Function0) this.t0, (Function0) this.u0, (Function2) this.v0, (Function0) this.w0, (Function1) this.x0, (Function0) this.y0, (Function0) this.z0, (Function0) this.A0, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.y | 1), RecomposeScopeImplKt.updateChangedFlags(this.X));
                return Unit.INSTANCE;
        }
    }
}

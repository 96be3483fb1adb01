/*
 * Composable content that draws one action button. It picks a gradient or a flat brush from
 * useGradient, remembers a click action built from onClick and gradientSource, and remembers a
 * label lambda built from enabledFlag and useGradient. Invoke receives the Composer and the
 * changed-flags int. When Compose reports that the group can be skipped, invoke only calls
 * skipToGroupEnd. Trace start and end calls are paired inside the executed branch only.
 */
package app.textstyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.chat.ThenInvokeAction;
import app.valbeza.paywall.ActionButton2;
import app.paywall2.ButtonLabelContent;
import app.ui.components.BrandColors;

import app.frame.clock.m3_2;

import i3.g0_2;
import i3.m0_2;
import i3.s_2;
import i3.t_2;
import i3.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q10.x_2;

public final class GradientButtonContent implements Function2 {
    public final boolean useGradient;
    public final Function0 onClick;
    public final m3_2 gradientSource;
    public final boolean enabledFlag;

    public GradientButtonContent(boolean useGradient, Function0 onClick, m3_2 gradientSource, boolean enabledFlag) {
        this.useGradient = useGradient;
        this.onClick = onClick;
        this.gradientSource = gradientSource;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int changedFlags = (Integer) object2;
        // If the low two bits equal 2, no input changed and the group may be skipped; bit 0 is
        // passed through so the caller can force execution anyway.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-465626860, changedFlags, -1, "app.valbeza.screen.text_style.TextStyleScreenBody.<anonymous>.<anonymous> (TextStyleScreenFragment.kt:347)");
            }
            boolean useGradient = this.useGradient;
            // Two-colour gradient when enabled, a flat brush of the success colour otherwise.
            m0_2 brush;
            if (useGradient) {
                t_2.Companion companion = t_2.Companion;
                y_2[] colors = new y_2[2];
                long startColor = g0_2.d(4294901882L);
                colors[0] = new y_2(startColor);
                long endColor = g0_2.d(4294928745L);
                colors[1] = new y_2(endColor);
                brush = s_2.a(companion, x_2.j(colors));
            } else {
                t_2.Companion companion = t_2.Companion;
                y_2[] colors = new y_2[2];
                long successColor = BrandColors.success;
                colors[0] = new y_2(successColor);
                // Both stops are given the same colour, so the same brush helper yields a uniform
                // fill.
                colors[1] = new y_2(successColor);
                brush = s_2.a(companion, x_2.j(colors));
            }
            Function0 onClick = this.onClick;
            boolean clickChanged = composer.changed(onClick);
            m3_2 gradientSource = this.gradientSource;
            // A bitwise OR is used so both changed calls always run, because each call records its
            // value in the composer's slots and skipping one would shift the slot order.
            boolean anyChanged = clickChanged | composer.changed(gradientSource);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt on first composition, when the slot holds the Empty marker, or
            // when either input changed; otherwise the earlier ThenInvokeAction is reused, so the
            // button gets a stable callback.
            if (anyChanged || remembered == Composer.Companion_2.getEmpty()) {
                remembered = new ThenInvokeAction(onClick, gradientSource, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 value = (Function0) remembered;
            // The label lambda is remembered under its key in this composer, so later
            // recompositions update its captured ButtonLabelContent instead of creating a new
            // lambda.
            Function2 label = ComposableLambdaKt.rememberComposableLambda(-1100908227, true, new ButtonLabelContent(1, this.enabledFlag, useGradient), composer, 54);
            // useGradient goes to the button alongside the brush, while the null arguments and the
            // two trailing ints follow the button's calling convention for defaults and change
            // tracking.
            ActionButton2.ActionButton(value, null, useGradient, brush, null, null, null, label, composer, 12582912, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

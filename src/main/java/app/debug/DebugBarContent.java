/*
 * Supplies two composable bodies for the debug screen's top bar as one Function2 over (Composer,
 * changed flags), chosen by variant. Variant 0 draws DebugTopBar with fixed title and subtitle
 * text; any other variant draws an icon button whose icon is debugTopBarLambda. Both hand the
 * stored onClick to the component they draw, and both skip their work when the composer reports
 * nothing changed.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sheet.Button;

public final class DebugBarContent implements Function2 {
    public final int variant;
    public final Function0 onClick;

    public DebugBarContent(int i, Function0 function0) {
        this.variant = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // Worked case: changed = 2 gives (2 & 3) == 2, so the first argument is false and
                // the force bit is 0, which lets the composer skip to the group end; changed = 3
                // sets the force bit, so the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(765151329, changed, -1, "app.valbeza.screen.debug.DebugScreen.<anonymous> (DebugFragment.kt:81)");
                    }
                    // DebugScreen mounts variant 0 as the scaffold top bar, with its own fifth
                    // argument as onClick.
                    DebugPanelKt.DebugTopBar("Developer tools", "Debug-only app controls", this.onClick, null, composer, 54, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1817643079, changed2, -1, "app.valbeza.screen.debug.DebugTopBar.<anonymous> (ExperimentsFragment.kt:313)");
                    }
                    Button.iconButton(this.onClick, null, false, null, null, DebugComposableLambdas.debugTopBarLambda, composer2, 1572864, 62);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.ui.compose3;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sheet.ScaffoldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** ScaffoldLayout's restart: reruns it with the same arguments and the caller's flags, forced. */
public final class SwitchLambda4 implements Function2 {
    private final int fabPosition;
    private final Function2 topBar;
    private final Function3 content;
    private final Function2 snackbar;
    private final Function2 fab;
    private final WindowInsets insets;
    private final Function2 bottomBar;
    private final int changed;

    public SwitchLambda4(int fabPosition, Function2 topBar, Function3 content, Function2 snackbar, Function2 fab,
                         WindowInsets insets, Function2 bottomBar, int changed) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.insets = insets;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ScaffoldKt.ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

package app.sheet;

import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The surface's content in Scaffold: lays the slots out with the safe insets. */
public final class ScaffoldContentLambda implements Function2 {
    private final int fabPosition;
    private final Function2 topBar;
    private final Function3 content;
    private final Function2 snackbar;
    private final Function2 fab;
    private final MutableWindowInsets safeInsets;
    private final Function2 bottomBar;

    public ScaffoldContentLambda(int fabPosition, Function2 topBar, Function3 content, Function2 snackbar, Function2 fab,
                                 MutableWindowInsets safeInsets, Function2 bottomBar) {
        this.fabPosition = fabPosition;
        this.topBar = topBar;
        this.content = content;
        this.snackbar = snackbar;
        this.fab = fab;
        this.safeInsets = safeInsets;
        this.bottomBar = bottomBar;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            ScaffoldKt.ScaffoldLayout(fabPosition, topBar, content, snackbar, fab, safeInsets, bottomBar, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

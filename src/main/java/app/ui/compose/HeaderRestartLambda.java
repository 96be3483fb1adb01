package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.valbeza.paywall.AdsBuilderScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the ads builder's StoryboardGenerationHeader (AdsBuilderScreens): it runs the header again with the
 * stored back action and modifier, the first flag word forced. Kind 0 is the only one its caller builds.
 */
public final class HeaderRestartLambda implements Function2 {
    public final Function0 onBack;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public HeaderRestartLambda(Function0 onBack, Modifier modifier, int changed, int kind) {
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdsBuilderScreens.StoryboardGenerationHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.modifier, this.onBack);
        return Unit.INSTANCE;
    }
}

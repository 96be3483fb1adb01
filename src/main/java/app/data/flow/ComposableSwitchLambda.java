/*
 * Replays one of six two-argument composable calls with a new Composer, and kind chooses which
 * call. Each instance keeps the two arguments and the caller-change flags. invoke casts the
 * arguments to the types the chosen target expects, forwards them with the Composer and returns
 * Unit.
 */
package app.data.flow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.analytics.events.PaywallProduct;
import app.debug.DebugPanelKt;
import app.debug.ExperimentUiState;
import app.home.items.Header;
import app.viewer.BarcodeSpec;
import app.viewer.MessageTextParams;

import com.google.android.gms.internal.mlkit_vision_face_bundled.fa_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ga_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.re_2;

import dashboard.DashboardCell;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSwitchLambda implements Function2 {
    public final int $changed;
    public final Object $modifier;
    public final Object $state;
    /**
     * Chooses the target in invoke: the values 0 to 4 name fixed targets, and any other value
     * falls through to the default branch.
     */
    public final int kind;

    /**
     * The constructor takes the state first and the modifier second, with kind as its last
     * argument.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, int i, int kind) {
        this.kind = kind;
        this.$state = obj;
        this.$modifier = obj2;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj4 = this.$modifier;
        Object obj5 = this.$state;
        int i = this.$changed;
        // The casts throw ClassCastException when the stored objects do not match the kind, so
        // callers must pair each kind with its argument types. For example, kind 3 needs an
        // ExperimentUiState and a Function1, and kind 4 needs a Boolean and a Function1.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Or-ing in 1 forces the replayed call to execute instead of skipping, and every
                // branch repeats this step.
                fa_2.a((DashboardCell) obj5, (Modifier) obj4, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ga_2.a((Header) obj5, (Function1) obj4, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ia_2.b((MessageTextParams) obj5, (BarcodeSpec) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                DebugPanelKt.ExperimentCard((ExperimentUiState) obj5, (Function1) obj4, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                DebugPanelKt.OverrideSelector((Boolean) obj5, (Function1) obj4, composer5, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            // Kind 5, or any value outside 0 to 4, renders a PaywallProduct with a Modifier.
            default:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                re_2.b((PaywallProduct) obj5, (Modifier) obj4, composer6, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Stores the arguments of one composable call so Compose can replay it later. A constructor fixes
 * kind (0 to 3) and spreads its arguments over shared fields. invoke casts the fields back and
 * calls ContentDialog.Dialog, Button.IconButton, ke_2.c or pe_2.a with the supplied Composer. The
 * same field holds a different argument for each kind, so each constructor and its matching invoke
 * branch must stay in step.
 */
package app.composables;

import app.valbeza.paywall.ContentDialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ke_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.pe_2;

import graphics.ContainerColors;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.sheet.ButtonColors;
import app.sheet.Button;

import app.paywall4.PaywallLoadedState;

/** Recomposition lambda that re-invokes one of several composables, chosen by {@code kind}. */
public final class ComposeSlotLambda implements Function2 {
    /**
     * Selects the invoke branch. Only the constructors set it, to a value from 0 to 3.
     */
    public final int kind;
    public final Object first;
    /**
     * For kinds 0 and 1 this is the call's flag word, which is sent again through
     * updateChangedFlags. For kinds 2 and 3 it is an ordinary int argument, and changedBits
     * carries the flags instead.
     */
    public final int changed;

    public final int changedBits;

    public final boolean enabled;

    public final Object second;

    public final Object third;

    public final Function0 onAction;

    public final Function fourth;

    /**
     * Kind 3. Its branch sends changedBits, with bit 0 set, through updateChangedFlags, and passes
     * changed unchanged as pe_2.a's second argument.
     */
    public ComposeSlotLambda(PaywallLoadedState state, int changed, Function1 onSelect, boolean enabled, Function0 onAction, Function0 onRetry, Modifier modifier, int changedBits) {
        this.kind = 3;
        this.first = state;
        this.changed = changed;
        this.third = onSelect;
        this.enabled = enabled;
        this.onAction = onAction;
        this.fourth = onRetry;
        this.second = modifier;
        this.changedBits = changedBits;
    }
    /**
     * Kind 0. changed becomes the flag word, and defaults is passed last, unchanged, to
     * ContentDialog.Dialog.
     */
    public ComposeSlotLambda(String title, boolean enabled, Integer imageResId, String message, Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.kind = 0;
        this.first = title;
        this.enabled = enabled;
        this.second = imageResId;
        this.third = message;
        this.onAction = onConfirm;
        this.fourth = onCancel;
        this.changed = changed;
        this.changedBits = defaults;
    }
    /**
     * Kind 2. changed is passed as ke_2.c's third argument, and changedBits is the flag word.
     */
    public ComposeSlotLambda(boolean loading, List codeParts, int changed, Function0 onHeightChanged, Function1 onExpand, Function2 content, Function0 onCopyClick, int changedBits) {
        this.kind = 2;
        this.enabled = loading;
        this.first = codeParts;
        this.changed = changed;
        this.onAction = onHeightChanged;
        this.third = onExpand;
        this.second = content;
        this.fourth = onCopyClick;
        this.changedBits = changedBits;
    }
    public ComposeSlotLambda(Function0 onClick, Modifier modifier, boolean enabled, ButtonColors colors, ContainerColors containerColors, Function2 content, int changed, int defaults) {
        this.kind = 1;
        this.onAction = onClick;
        this.first = modifier;
        this.enabled = enabled;
        this.third = colors;
        this.second = containerColors;
        this.fourth = content;
        this.changed = changed;
        this.changedBits = defaults;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ContentDialog.Dialog((String) this.first, this.enabled, (Integer) this.second, (String) this.third, (Function0) this.onAction, (Function0) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                Button.IconButton((Function0) this.onAction, (Modifier) this.first, this.enabled, (ButtonColors) this.third, (ContainerColors) this.second, (Function2) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ke_2.c(this.enabled, (List) this.first, this.changed, (Function0) this.onAction, (Function1) this.third, (Function2) this.second, (Function0) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Only the kind-3 constructor reaches this branch, because the constructors set no
            // other value here.
            default:
                ((Integer) obj2).intValue();
                pe_2.a((PaywallLoadedState) this.first, this.changed, (Function1) this.third, this.enabled, (Function0) this.onAction, (Function0) this.fourth, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Restartable composable body that stores up to four object arguments and two ints, then replays
 * one of five composable calls when Compose invokes it with a Composer and an Integer. The kind
 * picks both the target and how the generic fields are cast, so each field's meaning depends on
 * kind, and a kind that does not match the stored types fails with ClassCastException at invoke.
 * For kinds 0 and 4, firstInt is a plain argument and secondInt holds the changed flags. For kinds
 * 1 to 3, firstInt holds the changed flags and secondInt is passed through as the last argument.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.SentStatus;

import app.core.EditDialogKt;

import app.chat.components.UserMessages;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.debug.DebugPanelKt;
import app.debug.ViewportHost;

import app.paywall4.PaywallLoadedState;

public final class ComposableArgsLambda implements Function2 {
    // Selects which composable is invoked and how the stored arguments are read.
    public final int kind;
    public final Object value;
    public final Object label;
    public final Object onChange;
    public final Object onDone;
    public final int firstInt;
    public final int secondInt;

    /**
     * General constructor that takes kind last. It is the only constructor that builds kinds 1 and
     * 2, so callers must place each argument in the slot that invoke reads for that kind.
     */
    public ComposableArgsLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.value = obj;
        this.label = obj2;
        this.onChange = obj3;
        this.onDone = obj4;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Builds kind 0: the two Strings, the int argument, a Function0 in onDone and a Function1 in
     * onChange, with i2 as the changed flags.
     */
    public ComposableArgsLambda(String str, int i, String str2, Function0 function0, Function1 function1, int i2) {
        this.kind = 0;
        this.value = str;
        this.firstInt = i;
        this.label = str2;
        this.onDone = function0;
        this.onChange = function1;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                String str2 = (String) this.label;
                Function0 function0 = (Function0) this.onDone;
                Function1 function1 = (Function1) this.onChange;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets bit 1 on the stored flags so the restarted call counts as forced.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                int i = this.firstInt;
                Unit unit = Unit.INSTANCE;
                EditDialogKt.EditDialog(str, i, str2, function0, function1, composer, updateChangedFlags);
                return unit;
            // Kind 1 reads label as a List and onDone as a Modifier, unlike kind 4, which keeps
            // its Modifier in label.
            case 1:
                SentStatus sentStatus = (SentStatus) this.value;
                List list = (List) this.label;
                Function1 function12 = (Function1) this.onChange;
                Modifier modifier = (Modifier) this.onDone;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserMessages.UserImageMessage(sentStatus, list, function12, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            // Kind 2 expects three Strings, with the third held in onChange, and a Function0 in
            // onDone.
            case 2:
                String str3 = (String) this.value;
                String str4 = (String) this.label;
                String str5 = (String) this.onChange;
                Function0 function02 = (Function0) this.onDone;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ViewportHost.DebugNavigationCard(str3, str4, str5, function02, composer3, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            // Kind 3 expects a Function2 in onChange rather than a Function1.
            case 3:
                String str6 = (String) this.value;
                String str7 = (String) this.label;
                Function0 function03 = (Function0) this.onDone;
                Function2 function2 = (Function2) this.onChange;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                DebugPanelKt.DebugTopBar(str6, str7, function03, function2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            // Any kind above 3 takes the paywall path, which reads its Modifier from label.
            default:
                PaywallLoadedState paywallLoadedState = (PaywallLoadedState) this.value;
                Function1 function13 = (Function1) this.onChange;
                Function0 function04 = (Function0) this.onDone;
                Modifier modifier2 = (Modifier) this.label;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                int i2 = this.firstInt;
                Unit unit2 = Unit.INSTANCE;
                ne_2.a(paywallLoadedState, i2, function13, function04, modifier2, composer5, updateChangedFlags2);
                return unit2;
        }
    }

    /**
     * Builds kind 3; i becomes the changed flags and i2 is passed through as DebugTopBar's last
     * argument.
     */
    public ComposableArgsLambda(String str, String str2, Function0 function0, Function2 function2, int i, int i2) {
        this.kind = 3;
        this.value = str;
        this.label = str2;
        this.onDone = function0;
        this.onChange = function2;
        this.firstInt = i;
        this.secondInt = i2;
    }

    /**
     * Builds kind 4; i is passed to the target as its int argument and i2 becomes the changed
     * flags.
     */
    public ComposableArgsLambda(PaywallLoadedState paywallLoadedState, int i, Function1 function1, Function0 function0, Modifier modifier, int i2) {
        this.kind = 4;
        this.value = paywallLoadedState;
        this.firstInt = i;
        this.onChange = function1;
        this.onDone = function0;
        this.label = modifier;
        this.secondInt = i2;
    }
}

/*
 * Stores the inputs for one call to w0_2.b and replays that call each time it is invoked with a
 * Composer. This lets the same composable re-run with identical arguments. The constructor only
 * copies its arguments into fields, and invoke reads them back in the same order.
 */
package app.chat.share;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2;

import java.util.List;

import app.analytics.events.AiProfileState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.viewer.BarcodeSpec;
import app.viewer.MessageTextParams;

public final class AiChatShareScreenBody implements Function2 {
    /**
     * Flag words are forwarded on replay. changed has bit 1 ORed in before it goes through
     * updateChangedFlags, while changed1 goes through as it is.
     */
    public final int changed;
    public final int changed1;
    public final AiProfileState aiProfile;
    public final BarcodeSpec barcodeSpec;
    public final Function0 actionA;
    public final Function0 actionB;
    public final Function0 actionC;
    public final Function0 actionD;
    public final Function0 actionE;
    public final Function1 actionF;
    public final List items;
    public final MessageTextParams messageParams;
    public final Modifier modifier;

    public AiChatShareScreenBody(MessageTextParams messageTextParams, BarcodeSpec barcodeSpec, AiProfileState aiProfileState, List list, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, Modifier modifier, int i, int i2) {
        this.messageParams = messageTextParams;
        this.barcodeSpec = barcodeSpec;
        this.aiProfile = aiProfileState;
        this.items = list;
        this.actionA = function0;
        this.actionB = function02;
        this.actionC = function03;
        this.actionD = function04;
        this.actionE = function05;
        this.actionF = function1;
        this.modifier = modifier;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments go out in the constructor's order, with the Composer inserted just before the
        // two flag words.
        w0_2.b(this.messageParams, this.barcodeSpec, this.aiProfile, this.items, this.actionA, this.actionB, this.actionC, this.actionD, this.actionE, this.actionF, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}

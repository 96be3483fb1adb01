/*
 * Runs one of seven composables that each take two Function0 callbacks. Kind selects the callee,
 * which receives the stored content and action in that order, the Composer, and the stored flags
 * with bit 0 set and passed through updateChangedFlags. The changed argument of invoke only has to
 * be a non-null Integer, and its value is never used. Kinds 0 to 5 each have a case, and any other
 * value runs the default.
 */
package aiprofile.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.AIProfileFailedDialogKt;

import app.chat.components.AssistantMessagesKt;
import app.chat.components.DailyBonusRewardDialogKt;
import app.chat.components.SettingsScreenKt;

import com.google.android.gms.internal.mlkit_vision_face_bundled.q9_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function0 action;
    public final Function0 content;
    /**
     * The changed mask captured at construction and reused on every invoke.
     */
    public final int flags;
    public final int kind;

    /**
     * This three-argument constructor fixes kind to 4, so the object always runs
     * NotSupportedMessage. Its parameter order puts flags first, unlike the four-argument
     * constructor, which is how the two are told apart.
     */
    public ComposableWrapper(int flags, Function0 content, Function0 action) {
        this.kind = 4;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).intValue();
                // flags | 1 sets bit 0 before the mask goes through updateChangedFlags. With flags
                // 0, the callee receives updateChangedFlags(1).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AIProfileFailedDialogKt.AIProfileFailedDialog(this.content, this.action, (Composer) composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AIProfileFailedDialogKt.AIProfileDeleteContent(this.content, this.action, (Composer) composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DailyBonusRewardDialogKt.DailyBonusRewardBottomSheet(this.content, this.action, (Composer) composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsScreenKt.LogoutDialog(this.content, this.action, (Composer) composer, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).getClass();
                int updateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AssistantMessagesKt.NotSupportedMessage(this.content, this.action, (Composer) composer, updateChangedFlags5);
                return Unit.INSTANCE;
            case 5:
                ((Integer) changed).intValue();
                int updateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                q9_2.b(this.content, this.action, (Composer) composer, updateChangedFlags6);
                return Unit.INSTANCE;
            // Reached for any kind other than 0 to 5, negative values included.
            default:
                ((Integer) changed).intValue();
                int updateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                q9_2.c(this.content, this.action, (Composer) composer, updateChangedFlags7);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is not range-checked, so any value outside 0 to 5 selects q9_2.c.
     */
    public ComposableWrapper(Function0 content, Function0 action,
            int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }
}

/*
 * Packs the arguments of one of five composable calls into a single Function2 so the call can be
 * replayed later. Each constructor fixes variant (0 to 4) and spreads its arguments over the
 * shared fields. invoke switches on variant, casts the fields back and calls Buttons,
 * InProgressAssistantMessage, e7_2.b, v2.j_2.b or subtags with the given composer. The changed
 * argument of invoke is not read; the flags come from showReviewDialog instead.
 */
package app.ui.picker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.domain.entities.MessageContent$ProcessingContent;
import app.domain.entities.Tag;

import app.chat.components.AssistantMessagesKt;

import java.time.LocalDateTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.core.PickerScreenFragmentKt;

import app.sheet.e7_2;
import app.sheet.g7_2;
import app.sheet.v6_2;

import app.ui.dashboard.WaterfallLayoutKt;

public final class DispatchComposable implements Function2 {
    // Which wrapped call this instance forwards to, fixed by the constructor
    public final int variant;
    /**
     * The Object fields hold different types per variant, so the cast in each invoke case must
     * match what the constructor with the same variant stored; a mismatch throws
     * ClassCastException.
     */
    public final Object editText;
    public final Object toggleShow;
    public final boolean itemsVersion;
    public final Object recreateScope;
    public final Object lazyGridState;
    public final Object showFlash;
    public final Object setDivisionRatio;
    /**
     * Flag bits captured at construction; invoke sets bit 0 before converting them, so 4 becomes 5
     * and 0 becomes 1.
     */
    public final int showReviewDialog;

    /**
     * Variant 0: captures the arguments for PickerScreenFragmentKt.Buttons, with the Modifier kept
     * in recreateScope.
     */
    public DispatchComposable(CustomStyleUiState toggleShow, boolean itemsVersion, Function0 editText, Function0 showFlash, Function0 lazyGridState, Function0 setDivisionRatio, Modifier recreateScope, int showReviewDialog) {
        this.variant = 0;
        this.toggleShow = toggleShow;
        this.itemsVersion = itemsVersion;
        this.editText = editText;
        this.showFlash = showFlash;
        this.lazyGridState = lazyGridState;
        this.setDivisionRatio = setDivisionRatio;
        this.recreateScope = recreateScope;
        this.showReviewDialog = showReviewDialog;
    }

    /**
     * Variant 2: arguments for e7_2.b; here editText holds a v6_2 and showFlash an r1.l rather
     * than functions.
     */
    public DispatchComposable(g7_2 toggleShow, Modifier recreateScope, boolean itemsVersion, v6_2 editText, r1.l showFlash, f20.n_2 lazyGridState, f20.n_2 setDivisionRatio, int showReviewDialog) {
        this.variant = 2;
        this.toggleShow = toggleShow;
        this.recreateScope = recreateScope;
        this.itemsVersion = itemsVersion;
        this.editText = editText;
        this.showFlash = showFlash;
        this.lazyGridState = lazyGridState;
        this.setDivisionRatio = setDivisionRatio;
        this.showReviewDialog = showReviewDialog;
    }

    /**
     * Variant 3: arguments for v2.j_2.b, with toggleShow holding a v2.q_2 and showFlash a b3.g_2.
     */
    public DispatchComposable(boolean itemsVersion, Function0 editText, Modifier recreateScope, v2.q_2 toggleShow, b3.g_2 showFlash, f20.n_2 lazyGridState, f20.n_2 setDivisionRatio, int showReviewDialog) {
        this.variant = 3;
        this.itemsVersion = itemsVersion;
        this.editText = editText;
        this.recreateScope = recreateScope;
        this.toggleShow = toggleShow;
        this.showFlash = showFlash;
        this.lazyGridState = lazyGridState;
        this.setDivisionRatio = setDivisionRatio;
        this.showReviewDialog = showReviewDialog;
    }

    /**
     * Variant 1, though declared fourth: recreateScope holds a LocalDateTime and setDivisionRatio
     * a Function2, as InProgressAssistantMessage expects.
     */
    public DispatchComposable(MessageContent$ProcessingContent toggleShow, boolean itemsVersion, Function1 editText, Function1 showFlash, Function1 lazyGridState, Function2 setDivisionRatio, LocalDateTime recreateScope, int showReviewDialog) {
        this.variant = 1;
        this.toggleShow = toggleShow;
        this.itemsVersion = itemsVersion;
        this.editText = editText;
        this.showFlash = showFlash;
        this.lazyGridState = lazyGridState;
        this.setDivisionRatio = setDivisionRatio;
        this.recreateScope = recreateScope;
        this.showReviewDialog = showReviewDialog;
    }

    /**
     * Variant 4: arguments for subtags; lazyGridState holds a Tag, and invoke reaches this case
     * through the default branch.
     */
    public DispatchComposable(List toggleShow, boolean itemsVersion, v1.c0_2 showFlash, Tag lazyGridState, Function1 setDivisionRatio, Function0 editText, Modifier recreateScope, int showReviewDialog) {
        this.variant = 4;
        this.toggleShow = toggleShow;
        this.itemsVersion = itemsVersion;
        this.showFlash = showFlash;
        this.lazyGridState = lazyGridState;
        this.setDivisionRatio = setDivisionRatio;
        this.editText = editText;
        this.recreateScope = recreateScope;
        this.showReviewDialog = showReviewDialog;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Cases 0 to 3 match the first four variants; every other value, including 4, falls to the
        // default branch.
        switch (this.variant) {
            case 0:
                // Each branch builds its flags the same way, from showReviewDialog with bit 0 set,
                // and passes them as the last argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.showReviewDialog | 1);
                PickerScreenFragmentKt.Buttons((CustomStyleUiState) this.toggleShow, this.itemsVersion, (Function0) this.editText, (Function0) this.showFlash, (Function0) this.lazyGridState, (Function0) this.setDivisionRatio, (Modifier) this.recreateScope, (Composer) composer, updateChangedFlags);
                break;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.showReviewDialog | 1);
                AssistantMessagesKt.InProgressAssistantMessage((MessageContent$ProcessingContent) this.toggleShow, this.itemsVersion, (Function1) this.editText, (Function1) this.showFlash, (Function1) this.lazyGridState, (Function2) this.setDivisionRatio, (LocalDateTime) this.recreateScope, (Composer) composer, updateChangedFlags2);
                break;
            case 2:
                e7_2.b((g7_2) this.toggleShow, (Modifier) this.recreateScope, this.itemsVersion, (v6_2) this.editText, (r1.l) this.showFlash, (f20.n_2) this.lazyGridState, (f20.n_2) this.setDivisionRatio, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.showReviewDialog | 1));
                break;
            case 3:
                v2.j_2.b(this.itemsVersion, (Function0) this.editText, (Modifier) this.recreateScope, (v2.q_2) this.toggleShow, (b3.g_2) this.showFlash, (f20.n_2) this.lazyGridState, (f20.n_2) this.setDivisionRatio, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.showReviewDialog | 1));
                break;
            // Reached by variant 4; the casts need toggleShow to be a List and lazyGridState a
            // Tag, which that constructor's parameter types guarantee.
            default:
                WaterfallLayoutKt.subtags((List) this.toggleShow, this.itemsVersion, (v1.c0_2) this.showFlash, (Tag) this.lazyGridState, (Function1) this.setDivisionRatio, (Function0) this.editText, (Modifier) this.recreateScope, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.showReviewDialog | 1));
                break;
        }
        // Every branch ends here, so the Function2 always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

/*
 * Holds eight captured values, a changed-flags int and a selector, and on invoke runs one of four
 * targets with them and the Composer given as the first argument. Selector 0 forwards all eight
 * values plus the unboxed second argument to ComposableLambdaImpl.q and returns its result. The
 * other branches pass changedFlags | 1 through RecomposeScopeImplKt.updateChangedFlags and return
 * Unit.
 */
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.domain.entities.GenerationTemplate;

import app.core.ReviewDialogKt;

import app.media.DashboardActions;

import app.analytics.events.ReviewMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.chat.AiChatInputKt;

import app.chat.message.ChatGenerationUiModel;

import app.data.flow.MagicComposeFragment;

public final class g_2 implements Function2 {
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;
    public final Object capturedF;
    public final Object capturedG;
    public final Object capturedH;
    /**
     * Values 0, 1 and 2 have their own case; any other value selects the observeMainScreen branch.
     */
    public final int selector;
    public final int changedFlags;

    /**
     * Every selector shares this constructor, so the slot types must match the casts of whichever
     * case the selector picks.
     */
    public g_2(Object capturedA, Object capturedB, Object capturedC, Object capturedD, Object capturedE, Object capturedF, Object capturedG, Object capturedH, int changedFlags, int selector) {
        this.selector = selector;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
        this.capturedG = capturedG;
        this.capturedH = capturedH;
        this.changedFlags = changedFlags;
    }

    /**
     * Only case 0 reads the second argument as an Integer; the other branches ignore it.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return ComposableLambdaImpl.q((ComposableLambdaImpl) this.capturedA, this.capturedB, this.capturedC, this.capturedD, this.capturedE, this.capturedF, this.capturedG, this.capturedH, this.changedFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                ReviewDialogKt.ReviewDialogContent((ReviewMethod) this.capturedA, (DashboardActions) this.capturedB, (Function0) this.capturedC, (Function1) this.capturedD, (Function0) this.capturedE, (Function0) this.capturedF, (Function0) this.capturedG, (Function0) this.capturedH, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                AiChatInputKt.ChatInputActionPanel((ChatGenerationUiModel) this.capturedA, (GenerationTemplate) this.capturedB, (Function2) this.capturedC, (Function0) this.capturedD, (Function0) this.capturedE, (Function0) this.capturedF, (Function1) this.capturedG, (Function0) this.capturedH, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // capturedA is the receiver here rather than an argument, so it must be a
            // MagicComposeFragment instance. Only the remaining seven captured values, B through
            // H, are passed to observeMainScreen, and a null capturedA throws a
            // NullPointerException.
            default:
                ((MagicComposeFragment) this.capturedA).observeMainScreen((DashboardActions) this.capturedB, (DashboardActions) this.capturedC, (DashboardActions) this.capturedD, (DashboardActions) this.capturedE, (DashboardActions) this.capturedF, (Function2) this.capturedG, (Function0) this.capturedH, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}

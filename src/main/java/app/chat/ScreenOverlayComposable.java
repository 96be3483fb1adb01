/*
 * Keeps the arguments of one aiChatScreen call and repeats that call with the stored values when
 * Compose invokes it with a Composer. The Composer is the only new input. The int Compose passes
 * is dropped in favour of the two saved flag words, which are normalised with updateChangedFlags
 * first.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.analytics.events.UserFlow;

import functions.ComposeFunction4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for the AI chat screen (AiChatComponentsKt.aiChatScreen). It keeps every argument so Compose can re-run the call with the
 * same values when this scope is invalidated.
 */
public final class ScreenOverlayComposable implements Function2 {

    public final AiChatArguments state;
    public final UserFlow model;
    public final boolean enabled;
    public final float elevation;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function2 onThird;
    public final ComposeFunction4 onFourth;
    public final Function0 onFifth;
    public final Function0 onSixth;
    /**
     * First flag word; invoke sets its low bit, Compose's force flag, before normalising.
     */
    public final int changedFlags;
    /**
     * Second flag word, normalised as saved with no bit added.
     */
    public final int defaultFlags;

    public ScreenOverlayComposable(
            AiChatArguments state,
            UserFlow model,
            boolean enabled,
            float elevation,
            Function0 onDismiss,
            Function0 onConfirm,
            Function1 onFirst,
            Function1 onSecond,
            Function2 onThird,
            ComposeFunction4 onFourth,
            Function0 onFifth,
            Function0 onSixth,
            int changedFlags,
            int defaultFlags) {
        this.state = state;
        this.model = model;
        this.enabled = enabled;
        this.elevation = elevation;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final Composer composer = (Composer) a;
        ((Integer) b).intValue();
        // For example, a saved word of 6 enters updateChangedFlags as 7.
        final int bit1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        final int bit2 = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);
        // Argument order must match aiChatScreen. onDismiss, onConfirm, onFifth and onSixth all
        // share the Function0 type, so swapping any of them still compiles but wires the wrong
        // action.
        AiChatComponentsKt.aiChatScreen(
                state,
                model,
                enabled,
                elevation,
                onDismiss,
                onConfirm,
                onFirst,
                onSecond,
                onThird,
                onFourth,
                onFifth,
                onSixth,
                composer,
                bit1,
                bit2);
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda of one argument, in which kind picks both the target's type and the action.
 * Kinds 0, 2, 3 and 4 take their boolean at construction and receive a ScopeHandle argument that
 * they ignore. Kinds 1, 5 and 6 take the boolean from the argument itself. invoke calls create to
 * get a fresh instance and then runs its invokeSuspend with Unit. Each branch of invokeSuspend
 * runs straight through to Unit.INSTANCE, with no suspension point: it updates a state value or
 * calls the target depending on flag.
 */
package screens;

import androidx.compose.runtime.State;

import java.util.ArrayList;

import callbacks.InactiveCallback;

import continuations.ContinuationHandle;

import coroutinebase.SuspendLambdaBase;

import entrytypes.FilterableEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import listing.EntriesViewModel;

import media.PlayerHandle;

import mediaengine.PlayerEngine;

import app.ui.picker.CustomStyleUiState;
import picker.CustomStyleViewModel;

import playback.PlaybackController;

import results.ResultChecks;

import scopes.ScopeHandle;

import stateflows.MutableStateValue;

/**
 * Suspend lambda that runs one of several flag-driven actions, selected by {@code kind}.
 */
public final class FlagSuspendLambda extends SuspendLambdaBase implements Function2 {
    /**
     * target must have the type that the branch for this kind casts to, or the first cast throws
     * ClassCastException; any kind outside 0 to 5 is handled as an EntriesViewModel.
     */
    public final int kind;
    /**
     * Not final, because create assigns it after construction for kinds 1, 5 and 6.
     */
    public boolean flag;
    public final Object target;

    public FlagSuspendLambda(int kind, Object target, ContinuationHandle completion, boolean flag) {
        super(2, completion);
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        // For kinds 0, 2, 3 and 4, create copies this instance's flag and ignores value; for the
        // others, it unboxes value as the flag, so a null value throws.
        switch (kind) {
            case 0:
                return new FlagSuspendLambda((ScreenViewModel) target, this.flag, completion);
            case 1:
                {
                    FlagSuspendLambda lambda = new FlagSuspendLambda((CustomStyleViewModel) target, completion, 1);
                    lambda.flag = (Boolean) value;
                    return lambda;
                }
            case 2:
                {
                    boolean flag = this.flag;
                    return new FlagSuspendLambda(2, (Function0) target, completion, flag);
                }
            case 3:
                {
                    boolean flag = this.flag;
                    return new FlagSuspendLambda(3, (PlaybackController) target, completion, flag);
                }
            case 4:
                {
                    boolean flag = this.flag;
                    return new FlagSuspendLambda(4, (State) target, completion, flag);
                }
            case 5:
                {
                    FlagSuspendLambda lambda = new FlagSuspendLambda((InactiveCallback) target, completion, 5);
                    lambda.flag = (Boolean) value;
                    return lambda;
                }
            default:
                {
                    // The default branch always builds kind 6, whatever this instance's kind is.
                    FlagSuspendLambda lambda = new FlagSuspendLambda((EntriesViewModel) target, completion, 6);
                    lambda.flag = (Boolean) value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        switch (kind) {
            case 0:
                // The branches differ only in the cast of value; each builds a fresh instance, so
                // this one's state is never changed by a run.
                return ((FlagSuspendLambda) create((ScopeHandle) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlagSuspendLambda) create((Boolean) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FlagSuspendLambda) create((ScopeHandle) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FlagSuspendLambda) create((ScopeHandle) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FlagSuspendLambda) create((ScopeHandle) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FlagSuspendLambda) create((Boolean) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                return ((FlagSuspendLambda) create((Boolean) value, (ContinuationHandle) completion))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ResultChecks.throwOnFailure(result);
                    // Kind 0 writes the flag straight into the view model's enabled state.
                    MutableStateValue enabledState = ((ScreenViewModel) target).enabledState;
                    Boolean value = this.flag;
                    enabledState.updateState(null, value);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean flag = this.flag;
                    ResultChecks.throwOnFailure(result);
                    MutableStateValue uiState = ((CustomStyleViewModel) target).uiState;
                    // The mask 6 has bit 4 set, so the 0 passed for the likes count is ignored and
                    // the current count kept; isLiked becomes the flag and usesCount stays. For
                    // example, the state (false, 3, 7) with flag true becomes (true, 3, 7).
                    CustomStyleUiState newState = CustomStyleUiState.copy((CustomStyleUiState) uiState.getValue(), flag,
                            0, 6);
                    uiState.updateState(null, newState);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ResultChecks.throwOnFailure(result);
                    // Kind 2 runs the captured callback only when the flag is true; otherwise it
                    // does nothing.
                    if (this.flag) {
                        ((Function0) target).invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    PlaybackController controller = (PlaybackController) target;
                    ResultChecks.throwOnFailure(result);
                    // A true flag sets play-when-ready to false and a false flag sets it to true;
                    // with no player, neither branch does anything. verifyThread runs before each
                    // update.
                    if (this.flag) {
                        PlayerHandle player = controller.player;
                        if (player != null) {
                            PlayerEngine engine = (PlayerEngine) player;
                            engine.verifyThread();
                            engine.updatePlayWhenReady(1, false);
                        }
                    } else {
                        PlayerHandle player = controller.player;
                        if (player != null) {
                            PlayerEngine engine = (PlayerEngine) player;
                            engine.verifyThread();
                            engine.updatePlayWhenReady(1, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ResultChecks.throwOnFailure(result);
                    ((Function1) ((State) target).getValue()).invoke(this.flag);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ResultChecks.throwOnFailure(result);
                    // Kind 5 calls onInactive only for a false flag.
                    if (!this.flag) {
                        ((InactiveCallback) target).onInactive();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean flag = this.flag;
                    ResultChecks.throwOnFailure(result);
                    MutableStateValue entries = ((EntriesViewModel) target).entries;
                    // A new list is built rather than the current one changed. For example, with
                    // [A, B], where only A is a FilterableEntry, a false flag gives [B] and a true
                    // flag gives [A, B].
                    Iterable current = (Iterable) entries.getValue();
                    ArrayList list = new ArrayList<>();
                    for (Object entry : current) {
                        // Filterable entries are kept only while the flag is set.
                        if (!(entry instanceof FilterableEntry) || flag) {
                            list.add(entry);
                        }
                    }
                    // A new list instance is stored even when no entry was dropped.
                    entries.updateState(null, list);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Used only by create for kind 0, with the flag fixed at construction.
     */
    public FlagSuspendLambda(ScreenViewModel viewModel, boolean flag, ContinuationHandle completion) {
        super(2, completion);
        kind = 0;
        target = viewModel;
        this.flag = flag;
    }

    /**
     * Leaves flag false until create assigns it from the lambda's argument.
     */
    public FlagSuspendLambda(Object target, ContinuationHandle completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Suspend block that shows a short toast for a DashboardActions event. create stores the event in
 * result, so invoke always runs a fresh copy that reads it back. kind 0 shows the photo-limit
 * message whenever the Unit payload is non-null; any other kind chooses a too-short or too-long
 * video message from a VideoLengthStatus payload. A null payload shows nothing, and the block
 * never suspends.
 */
package app.chat;

import android.content.Context;
import android.widget.Toast;

import app.valbeza.R;
import app.media.DashboardActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToastOnResult extends w10.SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to DashboardActions, so it must hold the event
     * before the body runs.
     */
    public Object result;
    public final int kind;
    public final Context context;

    public ToastOnResult(Context context, u10.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final u10.Continuation create(Object result, u10.Continuation continuation) {
        if (this.kind != 0) {
            ToastOnResult lambda = new ToastOnResult(this.context, continuation, 1);
            lambda.result = result;
            return lambda;
        }
        ToastOnResult lambda = new ToastOnResult(this.context, continuation, 0);
        lambda.result = result;
        return lambda;
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        if (this.kind != 0) {
            // The event must be a DashboardActions or the cast throws; both branches rely on
            // create to carry kind over.
            return ((ToastOnResult) create((DashboardActions) event, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
        return ((ToastOnResult) create((DashboardActions) event, (u10.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (this.kind) {
            case 0: {
                DashboardActions event = (DashboardActions) this.result;
                v10.CoroutineSingletons coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failure result is rethrown after the event is read but before any toast is
                // shown.
                p10.ResultKt.throwOnFailure(value);
                Unit data = (Unit) event.getData();
                if (data != null) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.context, R.string.photo_limit_reached, 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                DashboardActions event = (DashboardActions) this.result;
                v10.CoroutineSingletons coroutineSingletons = v10.CoroutineSingletons.COROUTINE_SUSPENDED;
                p10.ResultKt.throwOnFailure(value);
                VideoLengthStatus videoLengthStatus = (VideoLengthStatus) event.getData();
                if (videoLengthStatus != null) {
                    // Ordinal 0 selects the too-short message and 1 the too-long message; any
                    // other ordinal throws instead of showing a toast.
                    int ordinal = videoLengthStatus.ordinal();
                    int resId;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new p10.IllegalStateError(0);
                        }
                        resId = R.string.the_video_is_too_long;
                    } else {
                        resId = R.string.the_video_is_too_short;
                    }
                    Toast.makeText(this.context, resId, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

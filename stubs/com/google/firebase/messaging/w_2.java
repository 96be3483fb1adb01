// Stand-in for a holder class of the help-desk SDK under the short name the recovered code uses: its fields x, y,
// X, Y, Z hold what its builder puts there (headers, stores, the app's info); j(task) runs a task on its own thread.
// Built from a FloatAnimationSpec it is also Compose's VectorizedFloatAnimationSpec under this short name: d the
// duration, g the value and p the velocity at a play time, m the end velocity.
package com.google.firebase.messaging;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class w_2 {
    public Object x, y, X, Y, Z;
    private ExecutorService executor;

    private androidx.compose.animation.core.VectorizedFloatAnimationSpec<androidx.compose.animation.core.AnimationVector> spec;

    public w_2() {
    }

    public w_2(androidx.compose.animation.core.FloatAnimationSpec anim) {
        spec = new androidx.compose.animation.core.VectorizedFloatAnimationSpec<>(anim);
    }

    public long d(androidx.compose.animation.core.AnimationVector initial, androidx.compose.animation.core.AnimationVector target,
                  androidx.compose.animation.core.AnimationVector velocity) {
        return spec.getDurationNanos(initial, target, velocity);
    }

    public androidx.compose.animation.core.AnimationVector g(long playTimeNanos, androidx.compose.animation.core.AnimationVector initial,
                  androidx.compose.animation.core.AnimationVector target, androidx.compose.animation.core.AnimationVector velocity) {
        return spec.getValueFromNanos(playTimeNanos, initial, target, velocity);
    }

    public androidx.compose.animation.core.AnimationVector p(long playTimeNanos, androidx.compose.animation.core.AnimationVector initial,
                  androidx.compose.animation.core.AnimationVector target, androidx.compose.animation.core.AnimationVector velocity) {
        return spec.getVelocityFromNanos(playTimeNanos, initial, target, velocity);
    }

    public androidx.compose.animation.core.AnimationVector m(androidx.compose.animation.core.AnimationVector initial,
                  androidx.compose.animation.core.AnimationVector target, androidx.compose.animation.core.AnimationVector velocity) {
        return spec.getEndVelocity(initial, target, velocity);
    }

    public synchronized void j(Runnable task) {
        if (executor == null) executor = Executors.newSingleThreadExecutor();
        executor.execute(task);
    }
}

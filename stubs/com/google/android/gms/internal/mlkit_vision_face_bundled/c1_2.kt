// Stand-in: the Play services task await's cancellation (a cancelled task cancels the waiting coroutine), under the
// short name c1_2.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlinx.coroutines.CancellableContinuation

object c1_2 {
    @JvmStatic fun a(continuation: CancellableContinuation<*>) {
        continuation.cancel(null)
    }
}

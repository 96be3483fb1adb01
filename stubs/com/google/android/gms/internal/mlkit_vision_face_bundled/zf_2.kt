// Stands in for a media library's failure tracker under the short name MediaSourceWrapper (app.core) kind 2 casts its
// source to, as its kinds 0 and 1 use TaskFailureTracker and RequestFailureTracker: [b] holds the last failure's
// position.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import java.util.concurrent.atomic.AtomicLong

class zf_2 {
    @JvmField val b = AtomicLong()
}

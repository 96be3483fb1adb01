// Stand-in: a factory under the short name the recovered code uses; a() makes a fresh registry (an empty
// concurrent map), what the platform bridge of kind 15 holds.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import java.util.concurrent.ConcurrentHashMap

object fc_2 {
    @JvmStatic fun a(): Any = ConcurrentHashMap<Any, Any>()
}

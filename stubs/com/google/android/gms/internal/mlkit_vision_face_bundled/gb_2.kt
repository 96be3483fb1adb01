// Stands in for kotlinx.coroutines' Flow.debounce(timeoutMillis) under the short name gb_2.a.
package com.google.android.gms.internal.mlkit_vision_face_bundled

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

object gb_2 {
    @OptIn(FlowPreview::class)
    @JvmStatic fun <T> a(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)
}

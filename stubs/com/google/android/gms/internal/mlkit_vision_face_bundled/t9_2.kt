// The app's own two-way choice under the short name its caller imports (mlkit_vision_face_bundled.t9_2.b, composer passed
// by hand; app.viewer.ContentLambda kind 4): the pair's two values as buttons; a tap hands its value on and closes.
package com.google.android.gms.internal.mlkit_vision_face_bundled

object t9_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(choices: Pair<*, *>, onClose: Function0<*>, onSelect: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
        composehelp.call(composer) {
            androidx.compose.foundation.layout.Row {
                listOf(choices.first, choices.second).forEach { choice ->
                    androidx.compose.material3.TextButton(onClick = { (onSelect as Function1<Any?, Any?>)(choice); onClose() }) {
                        androidx.compose.material3.Text(choice.toString())
                    }
                }
            }
        }
}

// Stands in for a library's null-to-empty string call under the short name mlkit_vision_face_bundled.pd_2
// (NotificationEventHandler: an opened push's type as the alert id it is tracked under).
package com.google.android.gms.internal.mlkit_vision_face_bundled

object pd_2 {
    @JvmStatic
    fun a(value: String?): String = value ?: ""
}

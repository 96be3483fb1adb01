package com.google.android.gms.internal.mlkit_vision_face_bundled

import org.json.JSONObject

/** The debug agent's JSON answers: a new JSONObject, filled by [block]. */
object ba_2 {
    @JvmStatic
    fun a(block: JSONObject.() -> Any?): JSONObject = JSONObject().apply { block() }
}

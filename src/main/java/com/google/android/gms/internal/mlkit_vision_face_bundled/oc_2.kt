package com.google.android.gms.internal.mlkit_vision_face_bundled

import app.generation.GenerationStatus
import app.generation.state.GenerationFailed
import app.generation.state.GenerationState
import app.generation.state.Generating
import app.generation.state.Success

/** A generation's status as the dashboard's generation state shows it: done with its magic, failed, or running until its eta. */
object oc_2 {
    @JvmStatic
    fun a(status: GenerationStatus): GenerationState = when (status.state) {
        GenerationStatus.Phase.COMPLETED -> Success(status.magic)
        GenerationStatus.Phase.FAILED -> GenerationFailed
        else -> Generating(null, status.magic.eta)
    }
}

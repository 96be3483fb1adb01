package com.selnodex.ui.internal.ui

// No-op frame callback; only used to wait for a frame, the frame time is ignored.
internal object FrameTick : (Long) -> Unit {
    /**
     * A single shared instance, so each frame wait needs no new callback.
     */
    override fun invoke(frameTimeNanos: Long) = Unit
}

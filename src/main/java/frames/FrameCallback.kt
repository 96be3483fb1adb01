package frames

/** A frame callback for withFrameMillis ([kind] 29: waits one frame and keeps nothing of its time). */
class FrameCallback(private val kind: Int) : (Long) -> Unit {
    override fun invoke(frameTimeMillis: Long) = Unit
}

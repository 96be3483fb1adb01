package app.compose.lambda

/** The frame callback of SuspendBlock's kind 21 (kind 13): the frame's time, in milliseconds, is all it reads. */
class FrameAction(private val kind: Int) : (Long) -> Long {
    override fun invoke(frameTimeMillis: Long): Long = frameTimeMillis
}

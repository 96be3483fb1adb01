package features

/** Whether reel templates (photos made into a video to music) are offered; this build has the reel maker. */
object ReelFeature {
    fun isEnabled(): Boolean = true
}

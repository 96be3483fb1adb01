package detection

import app.analytics.events.AIProfile

/** The picker's detection of sample profiles: loading until the visible AI profiles are known, then those profiles. */
object SamplesDetector {
    sealed class Detection {
        object Loading : Detection()

        class Content(val profiles: List<AIProfile>?) : Detection()
    }
}

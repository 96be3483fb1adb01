package app.media

import kotlinx.coroutines.Job
import java.util.concurrent.ConcurrentHashMap

/** The start-up effects still pending, by key; a finished job takes itself off (SwitchingFunction1's kind 16). */
class StartupEffects {
    val pendingJobs = ConcurrentHashMap<String, Job>()
}

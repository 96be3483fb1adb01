package startup

import app.startup.RepositoryWarmUpTask
import app.startup.RepositoryWarmer
import kotlinx.coroutines.CoroutineScope

/** One of the start's repository warm-ups (MultiStepSuspendLambda variant 12 runs [kind] 1 to 14 at once): RepositoryWarmUpTask kind - 1. */
class InitializerTask(private val warmer: RepositoryWarmer, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RepositoryWarmUpTask(warmer, kind - 1).run()
}

package app.startup

/** Warms up one repository, picked by [taskId], through [RepositoryWarmer.warmUp]. */
class RepositoryWarmUpTask(
    private val warmer: RepositoryWarmer,
    private val taskId: Int
) {
    /**
     * Any taskId outside 0..13, negatives included, falls to the else branch and warms the
     * zalsano repository.
     */
    suspend fun run() {
        when (taskId) {
            0 -> warmer.warmUp("paywalls repository", StartupTaskRunner(warmer, 0))
            // The step index does not follow taskId: dashboard (1) passes 2 and experiments
            // (6) passes 1, so keep each pairing when editing.
            1 -> warmer.warmUp("dashboard repository", StartupTaskRunner(warmer, 2))
            // Drafts and saved board go through WarmUpCallbackTask rather than StartupTaskRunner.
            2 -> warmer.warmUp("draft repository", WarmUpCallbackTask(warmer, null, 0))
            3 -> warmer.warmUp("ai profile repository", StartupTaskRunner(warmer, 3))
            4 -> warmer.warmUp("ai chat repository", StartupTaskRunner(warmer, 4))
            5 -> warmer.warmUp("saved board repository", WarmUpCallbackTask(warmer, null, 1))
            6 -> warmer.warmUp("experiments repository", StartupTaskRunner(warmer, 1))
            7 -> warmer.warmUp("feature list repository", StartupTaskRunner(warmer, 5))
            8 -> warmer.warmUp("remote config", StartupTaskRunner(warmer, 6))
            9 -> warmer.warmUp("translations repository", StartupTaskRunner(warmer, 7))
            10 -> warmer.warmUp("payment repository", StartupTaskRunner(warmer, 8))
            11 -> warmer.warmUp("application properties repository", StartupTaskRunner(warmer, 9))
            12 -> warmer.warmUp("reward repository", StartupTaskRunner(warmer, 10))
            13 -> warmer.warmUp("limits repository", StartupTaskRunner(warmer, 11))
            else -> warmer.warmUp("zalsano repository", StartupTaskRunner(warmer, 12))
        }
    }
}

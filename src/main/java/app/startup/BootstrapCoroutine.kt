package app.startup

/** The startup awaitable: the first-start check, timed as the "bootstrap_first_start" phase; true on a first start (the onboarding is to be shown). */
internal class BootstrapCoroutine(private val dependencies: StartupDependencies) {
    suspend operator fun invoke(): Boolean =
        dependencies.appStartupTracker.trackPhase("bootstrap_first_start") { BootstrapStep(dependencies).checkFirstStart() }
}

package app.startup

/** The startup preload, as the startup view model runs it: the repositories' warm-up ([RepositoryWarmer]). */
interface RepositoryProvider {
    suspend operator fun invoke()
}

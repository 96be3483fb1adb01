package app.di.modules

/** Tests a loading flag; kind 1 (and others): true once no load is running. */
class LoadingPredicate(private val kind: Int) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(loading: Boolean): Boolean = when (kind) {
        else -> !loading
    }
}

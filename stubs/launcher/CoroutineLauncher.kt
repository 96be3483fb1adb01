// Stands in for the push token's hand-over under the made-up name launcher.CoroutineLauncher: the last token launched is kept.
package launcher

object CoroutineLauncher {
    @Volatile var lastToken: String? = null
        private set

    @JvmStatic fun launch(token: String?) { lastToken = token }
}

package app.deeplink

/** What MainActivity's event handlers wait for on navigationReady: a value counts once it is true. */
class ReadyCondition(private val kind: Int) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(ready: Boolean): Boolean = ready
}

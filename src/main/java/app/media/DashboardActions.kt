package app.media

/**
 * A one-off event: a value that the screens read once. The first read takes it; every later read
 * gets null, so a recomposition or a new collector does not show the same toast or open the same
 * screen twice.
 */
open class DashboardActions<out T>(private val value: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return value
    }

    fun getContent(): T? = getContentIfNotHandled()

    fun takeContent(): T? = getContentIfNotHandled()

    fun consume(): T? = getContentIfNotHandled()

    fun getData(): T? = getContentIfNotHandled()

    /** The same read as a property, as the screens' collectors write it. */
    val contentIfNotHandled: T?
        @JvmName("contentIfNotHandledProperty") get() = getContentIfNotHandled()

    /**
     * The value whether or not it was handled, as a screen reads it on each composition (the paywall's events); null
     * for a scope's first state (app.state.FlowState), which holds no result yet.
     */
    fun content(): T? = value
}

package app.aiprofile.viewmodel

/** The default value of a composition local that no screen provides: kind 16 (the content uri local) gives none. */
class ProviderFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

package app.di.modules

import remoteconfig.ConfigSettingsBuilder

/**
 * The remote config's settings as the repository builds them (ModuleDispatcher kind 0, written out): at least an hour
 * between fetches; the fetch timeout stays the builder's own.
 */
class SettingsInitLambda(private val kind: Int) : (ConfigSettingsBuilder) -> Unit {
    override fun invoke(builder: ConfigSettingsBuilder) {
        builder.fetchInterval = 3600L
    }
}

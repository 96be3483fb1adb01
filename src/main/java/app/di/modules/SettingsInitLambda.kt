package app.di.modules

import remoteconfig.ConfigSettingsBuilder

/** The remote config's settings as the repository builds them: the builder's own fetch timeout and interval. */
class SettingsInitLambda(private val kind: Int) : (ConfigSettingsBuilder) -> Unit {
    override fun invoke(builder: ConfigSettingsBuilder) = Unit
}

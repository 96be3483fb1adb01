package app.remoteconfig

/** Where remote config values come from, under the package the app module names it by. */
typealias ConfigSource = app.di.modules.ConfigSource

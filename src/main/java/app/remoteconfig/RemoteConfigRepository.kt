package app.remoteconfig

/** The remote config repository, under the package the app module names it by. */
typealias RemoteConfigRepository = app.di.modules.RemoteConfigRepository

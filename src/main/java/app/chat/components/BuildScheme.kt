package app.chat.components

import media.BuildType

/** The app's build type as one object: the value that AppBuild.kt resolves at start. */
object BuildScheme {
    val appBuild: BuildType? get() = app.chat.components.appBuild
}

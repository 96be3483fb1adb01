package app.chat.components

/** The build's type (media.BuildType) under the name that the definitions compare [appBuild] with. */
typealias AppBuild = media.BuildType

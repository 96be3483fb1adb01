package app.data.impl.api.models

/** The "android_release" remote config entry; no field of it is read. */
class AndroidReleaseConfig

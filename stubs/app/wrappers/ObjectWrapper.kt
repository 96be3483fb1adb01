// Stand-in: a holder of a platform object (CameraX's StreamConfigurationMapCompat impl) under the made-up name
// app.wrappers.ObjectWrapper.
package app.wrappers

class ObjectWrapper(@JvmField val value: Any?, private val kind: Int)

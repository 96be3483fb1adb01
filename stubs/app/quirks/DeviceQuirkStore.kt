// Stand-in: CameraX's DeviceQuirks under the made-up name app.quirks.DeviceQuirkStore: the quirks this device has
// (none are registered under Robolectric's device).
package app.quirks

class DeviceQuirkStore private constructor() {
    private val quirks = HashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? = quirks[type]

    companion object {
        @JvmStatic
        val instance = DeviceQuirkStore()
    }
}

// Stands in for the Facebook SDK's holder of the anonymous app device id (and its lock), under the made-up name
// analytics.DeviceIdHolder.
package analytics

object DeviceIdHolder {
    @JvmStatic @Volatile var deviceId: String? = null
    @JvmStatic val lock = Any()
}

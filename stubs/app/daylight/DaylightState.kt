// Stand-in: AppCompat's TwilightManager.TwilightState under the made-up name app.daylight.DaylightState.
package app.daylight

class DaylightState {
    @JvmField var isNight = false
    @JvmField var nextUpdate = 0L
}

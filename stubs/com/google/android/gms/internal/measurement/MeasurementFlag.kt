// Stand-in: one of the measurement SDK's flags, as its flag classes (j7_2, g8_2, q9_2) hold them; a() is the flag's
// value. The flags' values come from Play services' flag service on a device, which is not here, so each answers the
// default it was made with.
package com.google.android.gms.internal.measurement

class MeasurementFlag<T>(private val defaultValue: T) {
    fun a(): T = defaultValue
}

// Stand-in: a class of the measurement SDK's switches under the short name app.config.ConfigHelper reads them by; with
// no flag service here it is off (see MeasurementFlag).
package com.google.android.gms.internal.measurement

object g8_2 {
    @JvmField val b = MeasurementFlag(false)
}

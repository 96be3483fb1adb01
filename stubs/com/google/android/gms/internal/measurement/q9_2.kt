// Stand-in: a class of the measurement SDK's switches under the short name app.config.ConfigHelper reads them by; with
// no flag service here each is off (see MeasurementFlag).
package com.google.android.gms.internal.measurement

object q9_2 {
    @JvmField val b = MeasurementFlag(false)
    @JvmField val e = MeasurementFlag(false)
    @JvmField val f = MeasurementFlag(false)
}

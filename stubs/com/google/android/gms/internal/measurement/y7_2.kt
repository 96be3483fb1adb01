// Stand-in: a holder of one of the measurement SDK's switches under the short name app.config.ConfigHelper uses; c()
// reads it. With no flag service here it is off (see MeasurementFlag).
package com.google.android.gms.internal.measurement

object y7_2 {
    private val flag = MeasurementFlag(false)

    @JvmStatic fun c(): Boolean = flag.a()
}

// Stand-in: a holder of one of the measurement SDK's switches under the short name app.config.ConfigHelper uses; a()
// reads it. With no flag service here it is off (see MeasurementFlag).
package com.google.android.gms.internal.measurement

object g7_2 {
    private val flag = MeasurementFlag(false)

    @JvmStatic fun a(): Boolean = flag.a()
}

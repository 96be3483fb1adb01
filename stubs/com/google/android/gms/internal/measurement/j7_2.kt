// Stand-in: a class of the measurement SDK's flags (numbers and texts) under the short name app.config.ConfigHelper
// reads them by; with no flag service here each answers its type's zero (see MeasurementFlag).
package com.google.android.gms.internal.measurement

object j7_2 {
    @JvmField val a = MeasurementFlag(0L)
    @JvmField val e = MeasurementFlag(0L)
    @JvmField val k = MeasurementFlag(0L)
    @JvmField val n = MeasurementFlag(0L)
    @JvmField val p = MeasurementFlag(0L)
    @JvmField val s = MeasurementFlag(0L)
    @JvmField val t = MeasurementFlag(0L)
    @JvmField val x = MeasurementFlag(0L)
    @JvmField val C = MeasurementFlag(0L)
    @JvmField val D = MeasurementFlag(0L)
    @JvmField val N = MeasurementFlag(0L)
    @JvmField val Q = MeasurementFlag(0L)
    @JvmField val G = MeasurementFlag("")
    @JvmField val J = MeasurementFlag("")
}

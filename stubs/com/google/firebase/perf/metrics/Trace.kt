// Stand-in for Firebase Performance Monitoring's trace (com.google.firebase.perf.metrics), which no registry serves:
// a named trace with its counters, read back from a parcel as the app's parcel creator does.
package com.google.firebase.perf.metrics

import android.os.Parcel

class Trace(val name: String, val counters: MutableMap<String, Long> = mutableMapOf()) {
    constructor(parcel: Parcel, isDataOnly: Boolean) : this(parcel.readString().orEmpty())

    fun incrementMetric(metric: String, by: Long) {
        counters.merge(metric, by, Long::plus)
    }
}

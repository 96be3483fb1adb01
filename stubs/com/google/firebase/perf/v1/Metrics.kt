// Stand-in for Firebase Performance Monitoring's metric messages (com.google.firebase.perf.v1), which no registry
// serves: a performance metric holding one gauge or network request metric, written as its fields' text.
package com.google.firebase.perf.v1

class GaugeMetric(val sessionId: String = "")

class NetworkRequestMetric(val url: String = "", val responseCode: Int = 0)

class PerfMetric {
    var gaugeMetric: GaugeMetric? = null
    var networkRequestMetric: NetworkRequestMetric? = null

    fun toByteArray(): ByteArray = "gauge=${gaugeMetric?.sessionId} url=${networkRequestMetric?.url}".toByteArray()
}

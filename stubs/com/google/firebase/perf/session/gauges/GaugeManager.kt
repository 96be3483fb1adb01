// Stand-in for Firebase Performance Monitoring's gauge manager (com.google.firebase.perf.session.gauges), which no
// registry serves: it collects no gauges.
package com.google.firebase.perf.session.gauges

class GaugeManager

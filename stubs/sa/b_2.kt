// Stand-in: the Java-facing wrapper of androidx.privacysandbox's MeasurementManager (ads-adservices-java's futures
// implementation) under the short name sa.b_2; a is the Kotlin MeasurementManager it hands each call to.
package sa

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

class b_2(@JvmField val a: MeasurementManager)

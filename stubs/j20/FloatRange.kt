// Stands in for Kotlin's ClosedFloatRange (start..endInclusive of floats) under the short name j20.FloatRange.
package j20

@Suppress("FunctionName")
fun FloatRange(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

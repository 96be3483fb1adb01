// Stands in for Kotlin's ClosedFloatRange (start..endInclusive of floats) under the short name j20.a_2 (j20.FloatRange
// names the same).
package j20

@Suppress("FunctionName")
fun a_2(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = FloatRange(start, endInclusive)

// Stand-in: a lazy grid line's measured items (their packed sizes: width high, height low) under the made-up name
// di.MeasureResult, as DispatchLambda's case 14 sums a line's main-axis size.
package di

class MeasureResult(val measuredSizes: MeasuredSizes?)

class MeasuredSizes(private val sizes: LongArray) {
    fun count(): Int = sizes.size
    fun sizeAt(index: Int): Long = sizes[index]
}

// Stand-in: kotlin.ranges.RangesKt (e = coerceIn, j = until), under the name the decompiled code uses as
// kotlin.ranges.d_2 (aliases-coroutines.txt puts this name in its place: no other code may declare in kotlin.*).
package kotlinranges

object d_2 {
    @JvmStatic fun e(value: Int, min: Int, max: Int) = value.coerceIn(min, max)
    @JvmStatic fun j(from: Int, to: Int) = from until to
}

// Stand-in: OkHttp's internal Util file facade under the short name the decompiled code uses: q = intersect (the
// items of the first array that the second holds, by the comparator, in the first one's order).
package m30

import okhttp3.internal.intersect

object d_2 {
    @JvmStatic
    fun q(first: Array<String>, second: Array<String>, comparator: Comparator<in String>): Array<String> =
        first.intersect(second, comparator)
}

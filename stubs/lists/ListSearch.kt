// Stands in for Kotlin's list functions under the made-up names of lists: first, last, getOrNull (index first) and
// binarySearch over [0, toIndex) with a comparison; ArrayIterable is an array as an Iterable.
package lists

fun <T> firstElement(list: List<T>): T = list.first()

fun <T> lastElement(list: List<T>): T = list.last()

fun <T> elementOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

fun <T> searchSorted(toIndex: Int, list: List<T>, comparison: (T) -> Int): Int = list.binarySearch(0, toIndex, comparison)

class ArrayIterable<T>(private val array: Array<out T>) : Iterable<T> {
    override fun iterator(): Iterator<T> = array.iterator()
}

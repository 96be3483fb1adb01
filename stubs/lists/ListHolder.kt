// Stands in for Kotlin's MutableList under the made-up name lists.ListHolder (a list the caller clears).
package lists

typealias ListHolder = MutableList<Any?>

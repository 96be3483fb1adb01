/*
 * Load state that wraps a failure and passes false to LoadState; two instances are equal only when
 * the flag and the error both match, and the hash combines the same two fields.
 */
package paging

class ErrorResult2(
    val error: Throwable
) : LoadState(false) {

    override fun equals(other: Any?): Boolean {
        return other is ErrorResult2 &&
                endOfPaginationReached == other.endOfPaginationReached &&
                error == other.error
    }

    override fun hashCode(): Int = endOfPaginationReached.hashCode() + error.hashCode()

    override fun toString(): String {
        return "Error(endOfPaginationReached=$endOfPaginationReached, error=$error)"
    }
}

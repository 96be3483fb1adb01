/*
 * Wraps a thrown error so it can travel as an EmptyBase value.
 */
package app.viewer

data class Failure(
    val exception: Throwable,
) : EmptyBase() {
}

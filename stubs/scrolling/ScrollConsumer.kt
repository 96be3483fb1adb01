// Stands in for foundation's ScrollScope as the merged scroll-by lambda calls it (consume = scrollBy) under the made-up
// name scrolling.ScrollConsumer.
package scrolling

fun interface ScrollConsumer {
    /** Scrolls by [pixels]; returns what was consumed. */
    fun consume(pixels: Float): Float
}

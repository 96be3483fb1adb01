// Stands in for Guava's AsyncFunction (a step returning a future) under the made-up name futures.AsyncTransform.
package futures

import app.concurrent.FutureResult

interface AsyncTransform {
    fun apply(t: Any?): FutureResult<*>
}

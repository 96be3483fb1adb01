// Stand-ins under made-up names in app.futures: CameraX's Futures.transformAsync (Guava's), and the runner that hands
// a finished future's outcome to its callback.
package app.futures

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object FutureChains {
    @JvmStatic
    fun <I, O> transformAsync(input: ListenableFuture<I>, function: AsyncFunction<in I, out O>, executor: Executor): ListenableFuture<O> =
        Futures.transformAsync(input, function, executor)
}

class CallbackRunner(private val kind: Int, private val future: java.util.concurrent.Future<*>, private val callback: ResultCallback) : Runnable {
    override fun run() {
        val result = try {
            future.get()
        } catch (e: ExecutionException) {
            callback.onFailure(e.cause ?: e)
            return
        } catch (e: Throwable) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(result)
    }
}

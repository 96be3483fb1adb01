// Stand-in: a completer (Play services' TaskCompletionSource) under the made-up name app.results.AppInfoHolder.
package app.results

import com.google.android.gms.tasks.TaskCompletionSource

class AppInfoHolder(private val source: TaskCompletionSource<Any?>) {
    fun setResult(result: Any?) = source.setResult(result)

    fun setException(error: Exception) = source.setException(error)
}

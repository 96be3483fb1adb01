// Play services' TaskCompletionSource under the made-up name that DispatchRunnable uses.
package completion

typealias TaskResultSink = com.google.android.gms.tasks.TaskCompletionSource<Any?>

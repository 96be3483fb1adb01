// Stand-in: Play services' TaskCompletionSource under the made-up name ml.TaskHolder.
package ml

typealias TaskHolder<T> = com.google.android.gms.tasks.TaskCompletionSource<T>

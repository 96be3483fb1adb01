// Stand-in: CoroutineWorker's result future as older WorkManager versions held it (2.10 keeps it inside startWork),
// one settable future per worker, for the worker step of BackgroundTaskCoroutine.
package app.navigation

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import java.util.WeakHashMap

private val futures = WeakHashMap<CoroutineWorker, SettableFuture<ListenableWorker.Result>>()

val CoroutineWorker.future: SettableFuture<ListenableWorker.Result>
    get() = synchronized(futures) { futures.getOrPut(this) { SettableFuture.create() } }

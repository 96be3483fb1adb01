/*
 * Runs one of several background jobs from a single suspend lambda, chosen by an integer code
 * passed with an untyped input. invoke casts that input to the type the chosen branch needs and
 * calls a private suspend function. Most branches collect a flow until the calling scope is
 * cancelled. The rest run a load, a worker or a store task once, sometimes on another dispatcher.
 * obtainDataMuzei reads and writes isLoading and sections on its input, so other code can watch
 * both flows.
 */
package app.navigation

import app.di.modules.LoadingPredicate
import app.ui.compose.MainThreadTask
import android.util.Log
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.s0_2
import androidx.lifecycle.s_2
import androidx.work.CoroutineWorker
import app.valbeza.App
import b4.StateReader
import app.frame.clock.StateCollector
import app.auth.credentials.FlowOperator
import media.runSuspendCatching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import app.preferences.PairCombiner
import app.ui.imageloading.ScreenModel
import app.ui.imageloading.SnapshotCollector
import app.media2.MediaFileStore
import app.media2.StoreTask
import app.account.ActionButtonKindComposable
import app.account.DataLoadTask
import app.account.UserRepository
import app.account.UserRepositoryImpl
import app.analytics.events.MagicCategory
import app.navigation2.AppNavigator
import java.util.Objects

/**
 * The input must match the cast in the branch for type, or invoke throws ClassCastException; every
 * code outside 0 to 8 falls through to collectUpdates.
 */
class BackgroundTaskCoroutine(val input: Any?, val type: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = when (type) {
        0 -> startUp(input as App)
        1 -> launchIn(input as ScreenModel)
        2 -> deleteAllItemsFromQueue(input as MediaFileStore)
        3 -> collectSessionData(input as sp.a0_2)
        4 -> notifySessionChange(input as String)
        5 -> process(input as Flow<*>)
        6 -> obtainDataMuzei(input as ActionButtonKindComposable)
        7 -> readRemoteData(input as UserRepository)
        8 -> doWork(input as CoroutineWorker)
        else -> collectUpdates(input as AppNavigator)
    }
}

/**
 * Combines the remote state with the wrapped user state. Because it uses collectLatest, a newer
 * combined value cancels the handler that is still running for the older one.
 */
private suspend fun readRemoteData(input: UserRepository) {
    val combined = combine(
        (input as UserRepositoryImpl).remoteState,
        FlowOperator(input.userState, 7),
        PairCombiner(2),
    )
    FlowOperator(combined, 7).collectLatest(s_2(input, 4))
}

/**
 * Suspends until isLoading emits a value that LoadingPredicate accepts, then starts a new load and
 * marks it as loading.
 */
private suspend fun obtainDataMuzei(input: ActionButtonKindComposable) {
    val resultState = input.sections
    val isLoading = input.isLoading
    isLoading.first(LoadingPredicate(1))

    isLoading.value = true
    val previous = resultState.value
    // A null or failed previous result is cleared so an old error does not show while the reload
    // runs. A previous success stays visible.
    if (previous == null || previous.isFailure) {
        resultState.value = null
    }

    runSuspendCatching(DataLoadTask(input, 0))
        .onSuccess { list ->
            isLoading.value = false
            resultState.value = Result.success(list as List<MagicCategory?>)
        }
        .onFailure { error ->
            input.analyticsRepository.logError(null, error)
            isLoading.value = false
            // Keep a previously loaded result; only publish the failure when nothing is shown
            if (resultState.value == null) {
                resultState.value = Result.failure(error)
            }
        }
}

/**
 * Completes the worker's future with the result of doWork, or with whatever it throws. Catching
 * Throwable also catches cancellation, so the future fails in that case too.
 */
private suspend fun doWork(input: CoroutineWorker) {
    input.future.also { future ->
        try {
            future.set(input.doWork())
        } catch (error: Throwable) {
            future.setException(error)
        }
    }
}

/**
 * For each registered entry, logs only when debug logging is on for the tag. Under the store's
 * lock it compares and writes together, so the same session id is forwarded only once per store.
 */
private suspend fun notifySessionChange(input: String) {
    for (provider in tp.c_2.b().values) {
        val subscriber = provider as vn.j_2
        val details = tp.e_2(input)
        val message = "App Quality Sessions session changed: $details"
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
        val store = subscriber.b
        synchronized(store) {
            if (!Objects.equals(store.c, input)) {
                vn.i_2.a(store.a, store.b, input)
                store.c = input
            }
        }
        Log.d("SessionLifecycleClient", "Notified " + tp.d_2.CRASHLYTICS + " of new session " + input)
    }
}

/**
 * transformLatest cancels the work started for an older snapshot as soon as the observed state
 * changes.
 */
@OptIn(ExperimentalCoroutinesApi::class)
private suspend fun launchIn(input: ScreenModel) {
    snapshotFlow(StateReader(input, 9))
        .transformLatest(s0_2(input, 6))
        .collect(SnapshotCollector(input))
}

/**
 * Runs StoreTask on the IO dispatcher and suspends until it finishes.
 */
private suspend fun deleteAllItemsFromQueue(input: MediaFileStore) {
    withContext(Dispatchers.IO, StoreTask(input, 0))
}

private suspend fun collectSessionData(input: sp.a0_2) {
    input.d.collect(StateCollector(input, 1))
}

/**
 * Fetches the user in the caller's context, then passes its uuid to MainThreadTask on the main
 * dispatcher.
 */
private suspend fun startUp(input: App) {
    val environment = input.environmentRepository.fetchUser()
    withContext(Dispatchers.Main, MainThreadTask(environment.uuid, 11))
}

private suspend fun collectUpdates(input: AppNavigator) {
    input.currentRoute.collect(StateCollector(input, 4))
}

/**
 * Collects the flow and discards every value, suspending until the flow completes or is cancelled.
 */
private suspend fun process(input: Flow<*>) {
    input.collect()
}

/*
 * Packs many unrelated one-shot callbacks into one Runnable type: a caller builds it with a case
 * number and two captured objects, hands it to an executor or handler, and run() casts both
 * objects to the types that case expects and performs that step. The capture cases form a chain.
 * Cases 17 and 19 check the request on the main thread, then post a new DispatchRunnable with case
 * 22 or 21 to the request's own executor, where the user callback runs. Any number not matched by
 * cases 0 to 28 falls to the observer delivery at the end.
 */
package app.tasks

import activity.BackDispatcher
import activity.HostActivity
import android.graphics.Bitmap
import android.util.Log
import android.util.LongSparseArray
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.k2_2
import androidx.fragment.app.k_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import callbacks.SaveCallbacks
import camera.CaptureException
import camera.CloseableResource
import camera.ImageHandle
import camera.SessionStateProvider
import camera.StateProvider
import camera.StateValue
import camera.SurfaceRequestHandle
import camera.SurfaceRequestListener
import cameracore.DataObserver
import cameracore.ObserverAdapter
import cameracore.PendingResult
import cameracore.StateConsumer
import cameracore.SurfaceHandle
import cameracore.ValueResult
import cameraview.PreviewController
import cameraview.SurfaceCallback
import cameraview.ValueHolder
import capture.CaptureCallbackAdapter
import capture.CaptureManager
import capture.CaptureRequest
import capture.DeliveryTask
import capture.PendingCapture
import checks.Require
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.cache.CacheCleanupService
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.ui.FlowViewModel
import com.selnodex.ui.internal.utils.UtilsKt
import com.selnodex.utils.SelnodexLogLevel
import com.appsflyer.internal.AFh1nSDK
import com.google.firebase.messaging.FirebaseMessaging
import completion.TaskResultSink
import consumers.EventConsumer
import events.Event
import futures.FutureCompleter
import logging.CameraLog
import observable.LiveDataHolder
import output.SavedOutput
import preview.PreviewRequestHolder
import sparse.SparseArrayOwner
import util.MainThreadCheck
import util.SparseArrays
import java.util.Objects
import java.util.concurrent.ExecutionException

/**
 * Runnable that performs one of several small tasks, chosen by [id],
 * on the two captured values [argument] and [applicable].
 */
class DispatchRunnable(
    val id: Int,
    val argument: Any?,
    val applicable: Any?,
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // No branch checks that argument and applicable match the id beforehand, so a wrong
        // pairing throws ClassCastException here when the task runs, not when it is built.
        when (id) {
            0 -> {
                // Timeout of a select: tries to select the clause with Unit.
                // SelectRegisterFunction schedules this case only when the timeout is positive.
                val select = argument as SelectInstance<*>
                val clause = applicable as TimeoutClause
                (select as SelectImplementation<*>).trySelect(clause, Unit)
            }

            1 -> {
                val transitionInfo = argument as k_2
                val operation = applicable as k2_2
                // Runs the a() step on the captured object first, then logs only when
                // FragmentManager logging is enabled at level 2, which equals Log.VERBOSE.
                transitionInfo.a()
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for operation $operation has completed")
                }
            }

            2 -> {
                (argument as ValueHolder).value = applicable as StateValue
            }

            3 -> {
                // The holder's controller must be a PreviewController or the cast fails; the
                // request goes to that controller's listener.
                val holder = argument as PreviewRequestHolder
                val request = applicable as SurfaceRequestHandle
                (holder.controller as PreviewController).surfaceRequestListener.onSurfaceRequested(request)
            }

            4 -> {
                val callback = argument as SurfaceCallback
                val request = applicable as SurfaceRequestHandle
                // The identity check keeps a newer request in place: if request B replaced A and A
                // finishes later, B and its target size stay stored.
                val current = callback.surfaceRequest
                // Forget the request only if it is the one that just finished
                if (current != null && current === request) {
                    callback.surfaceRequest = null
                    callback.targetSize = null
                }
                // The not-in-use listener fires at most once, because it is cleared right after it
                // runs, and it fires whether or not the finished request matched the stored one.
                val listener = callback.notInUseListener
                if (listener != null) {
                    listener.onSurfaceNotInUse()
                    callback.notInUseListener = null
                }
            }

            // The event reaches the consumer on whatever thread runs this Runnable.
            5 -> {
                (argument as EventConsumer).accept(applicable as Event<*>)
            }

            6 -> {
                val source = argument as StateProvider
                // Same hand-off as case 8, but here the source is a StateProvider.
                val consumer = applicable as StateConsumer
                consumer.consume(source)
            }

            7 -> {
                val resource = argument as CloseableResource
                // The second resource may be null, in which case only the first is released;
                // otherwise the first is released before the second.
                val other = applicable as CloseableResource?
                resource.release()
                if (other != null) {
                    other.release()
                }
            }

            8 -> {
                val source = argument as SessionStateProvider
                val consumer = applicable as StateConsumer
                consumer.consume(source)
            }

            9 -> {
                (argument as SurfaceRequestListener).onSurfaceRequested(applicable as SurfaceRequestHandle)
            }

            10 -> {
                // Cases 10 to 13 only forward both captured values to static helpers on the owning
                // types.
                CacheCleanupService.b(
                    argument as CacheCleanupService,
                    applicable as SelnodexUI.MediaCacheConfiguration
                )
            }

            11 -> {
                FlowViewModel.a(argument as FlowViewModel, applicable as Message)
            }

            12 -> {
                UtilsKt.a(argument as SelnodexLogLevel, applicable as Function0<*>)
            }

            13 -> {
                AFh1nSDK.a(argument as AFh1nSDK, applicable as Runnable)
            }

            14 -> {
                val messaging = argument as FirebaseMessaging
                val sink = applicable as TaskResultSink
                // Turns a synchronous call into a completed sink: the return value becomes the
                // result, and any Exception becomes the failure. An Error is not caught and leaves
                // run().
                try {
                    sink.setResult(messaging.a())
                } catch (error: Exception) {
                    sink.setException(error)
                }
            }

            15 -> {
                // Same completion pattern as case 14, with a different source.
                val source = argument as com.google.firebase.messaging.q_2
                val sink = applicable as TaskResultSink
                try {
                    sink.setResult(source.a())
                } catch (error: Exception) {
                    sink.setException(error)
                }
            }

            16 -> {
                val adapter = argument as CaptureCallbackAdapter
                val image: AutoCloseable = applicable as ImageHandle
                val request = adapter.request
                // Cases 16 to 19 all check for the main thread before they read or change request
                // state.
                MainThreadCheck.verify()
                // An aborted request gets no delivery, so the image is closed here; otherwise it
                // is passed on unclosed to DeliveryTask.
                if (request.isAborted) {
                    image.close()
                } else {
                    // The capture future must already be done, meaning the image callback came
                    // first; the check carries the quoted message.
                    Require.state(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.captureHolder.future.isDone
                    )
                    // The request is marked complete on the main thread before the user's executor
                    // receives any task.
                    request.markComplete()
                    val captureRequest = request.request
                    // Mode 0 marks image delivery, as opposed to mode 1, the bitmap delivery in
                    // case 18.
                    captureRequest.executor.execute(DeliveryTask(captureRequest, image, 0))
                }
            }

            17 -> {
                val adapter = argument as CaptureCallbackAdapter
                val savedOutput = applicable as SavedOutput
                val request = adapter.request
                MainThreadCheck.verify()
                if (!request.isAborted) {
                    Require.state(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.captureHolder.future.isDone
                    )
                    request.markComplete()
                    val captureRequest = request.request
                    // The success callback is not called here: a case-22 task goes onto the
                    // request's own executor so the callback runs there.
                    captureRequest.executor.execute(DispatchRunnable(22, captureRequest, savedOutput))
                }
            }

            18 -> {
                val adapter = argument as CaptureCallbackAdapter
                val bitmap = applicable as Bitmap
                val request = adapter.request
                MainThreadCheck.verify()
                // Unlike cases 16, 17 and 19, there is no completion check and no markComplete, so
                // a bitmap can be delivered before the final result. On abort the bitmap is simply
                // not forwarded.
                if (!request.isAborted) {
                    val captureRequest = request.request
                    captureRequest.executor.execute(DeliveryTask(captureRequest, bitmap, 1))
                }
            }

            19 -> {
                val adapter = argument as CaptureCallbackAdapter
                val exception = applicable as CaptureException
                val request = adapter.request
                MainThreadCheck.verify()
                if (!request.isAborted) {
                    Require.state(
                        "onImageCaptured() must be called before onFinalResult()",
                        request.captureHolder.future.isDone
                    )
                    request.markComplete()
                    MainThreadCheck.verify()
                    val captureRequest = request.request
                    // The error reaches the user through case 21 on the request's executor.
                    captureRequest.executor.execute(DispatchRunnable(21, captureRequest, exception))
                }
            }

            20 -> {
                val manager = argument as CaptureManager
                val pending = applicable as PendingCapture
                manager.pendingRequests.remove(pending)
            }

            21 -> {
                val captureRequest = argument as CaptureRequest
                val exception = applicable as CaptureException
                val callbacks = captureRequest.callbacks
                // Missing callbacks throw IllegalStateException instead of letting the capture
                // error pass unreported.
                if (callbacks == null) {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
                (callbacks.onError as (Any?) -> Any?).invoke(exception)
            }

            22 -> {
                val captureRequest = argument as CaptureRequest
                val savedOutput = applicable as SavedOutput
                val callbacks = captureRequest.callbacks
                // Both checks throw NullPointerException at once if the callbacks or the saved
                // output are missing.
                Objects.requireNonNull(callbacks)
                Objects.requireNonNull(savedOutput)
                val savedUri = savedOutput.savedUri
                // An output without a URI produces no callback at all; onSuccess only ever
                // receives a non-null URI.
                if (savedUri != null) {
                    (callbacks.onSuccess as (Any?) -> Any?).invoke(savedUri)
                }
            }

            23 -> {
                SparseArrays.apply(argument as SparseArrayOwner, applicable as LongSparseArray<*>)
            }

            24 -> {
                val host = argument as HostActivity
                val dispatcher = applicable as BackDispatcher
                host.addObserverForBackInvoker(dispatcher)
            }

            25 -> {
                val pending = argument as PendingResult
                val observer = applicable as DataObserver
                // Reads the source's current value and passes it on. ExecutionException and
                // InterruptedException go to onError, while any other exception leaves run().
                try {
                    observer.onNewData(pending.source.value)
                } catch (error: ExecutionException) {
                    observer.onError(error)
                } catch (error: InterruptedException) {
                    observer.onError(error)
                }
            }

            26 -> {
                val surface = argument as SurfaceHandle
                val stackTrace = applicable as String
                try {
                    // Blocks the running thread until the surface's termination future completes.
                    surface.terminationFuture.get()
                    // On normal termination the shared count drops by one and is logged with the
                    // used count, so for example 3 live surfaces become 2.
                    surface.logCounts(
                        SurfaceHandle.totalCount.decrementAndGet(),
                        "Surface terminated",
                        SurfaceHandle.usedCount.get()
                    )
                    return
                } catch (error: Exception) {
                    // Any failure of the future, interruption included, is logged with the
                    // captured stack trace text and then rethrown as IllegalArgumentException that
                    // wraps the cause.
                    CameraLog.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace"
                    )
                    // The lock is held while closed and useCount are read for the message, so both
                    // values come from the same moment.
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                surface, surface.closed, surface.useCount
                            ),
                            error
                        )
                    }
                }
            }

            27 -> {
                val holder = argument as LiveDataHolder
                // LiveData.removeObserver requires the main thread, so this task must run there.
                val adapter = applicable as ObserverAdapter
                (holder.liveData as LiveData<Any?>).removeObserver(adapter as Observer<Any?>)
            }

            28 -> {
                val holder = argument as LiveDataHolder
                val completer = applicable as FutureCompleter
                // A null value means nothing was ever set, so the future fails instead of
                // completing with null; otherwise it completes with the wrapped value.
                val result = (holder.liveData as LiveData<*>).value as ValueResult?
                if (result == null) {
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(result.value)
                }
            }

            else -> {
                val adapter = argument as ObserverAdapter
                val result = applicable as ValueResult
                // The active flag is checked at delivery time, so data queued before the adapter
                // was deactivated is dropped rather than delivered late.
                if (adapter.active.get()) {
                    adapter.observer.onNewData(result.value)
                }
            }
        }
    }
}

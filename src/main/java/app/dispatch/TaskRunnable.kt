/*
 * Runs one of several deferred camera, media, metrics, auth and billing actions chosen by an
 * integer kind, on up to three objects captured when the runnable was built. Each call to run
 * casts target, arg1 and arg2 to the types that its kind expects, so a caller must pair every kind
 * with the matching argument types or run throws a ClassCastException. Most branches hand the work
 * to a method of the captured object. The larger branches (surface requests, export completion,
 * encoder session setup, reflective billing queries and focus metering) update the captured
 * object's state in a fixed order, described at each branch. The runnable keeps no state of its
 * own beyond the four constructor values.
 */
package app.dispatch

import a1.EncoderInfo
import a8.ProgressValue
import app.valbeza.paywall.Logger
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.MeteringRectangle
import android.media.metrics.EditingEndedEvent
import android.media.metrics.EditingSession
import android.media.metrics.MediaItemInfo
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.util.ArrayMap
import android.util.Pair
import android.util.Rational
import android.util.Size
import android.view.ActionMode
import android.view.AttachedSurfaceControl
import android.view.SurfaceView
import android.window.SurfaceSyncGroup

import androidx.lifecycle.i0_2
import androidx.lifecycle.l0
import androidx.lifecycle.o0_2

import app.core.CallbackFutures
import app.core.ThreadCheck

import c0.CanceledOperationException
import c0.Quartet
import c0.SurfaceRequest

import app.frame.clock.SimpleCallback

import cn.MediaSource

import com.selnodex.ui.internal.cache.SingleMediaHandler
import com.appsflyer.internal.AFb1tSDK
import com.google.android.gms.internal.measurement.b2_2
import com.google.firebase.messaging.h_2
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric

import e0.CameraCallback
import e0.ConfigBuilder
import e0.ConfigBuilderBase
import e0.EncoderConfig
import e0.LifecycleObserver

import e5.Completer

import f4.ValueHolder

import g8.MetricsHolder

import gj.CrashGuard

import app.concurrent.FutureResult

import h6.ApiHelper

import app.media.parcel.SdkException
import app.media.parcel.ServiceException

import i0.FutureCallbackRunner
import i0.FutureTools
import i0.ImmediateFuture

import i2.ActionModeCallback
import i2.FloatingToolbar
import i2.ToolbarCallback
import i2.ToolbarSession

import i3.TransactionFactory
import i4.SurfaceApi

import j0.FlashListener

import app.util.EditingEvents
import app.util.MetricsCollector
import app.util.MultiStateHolder
import app.util.OutputConfig
import app.util.RecorderState
import app.util.RecorderTask
import app.util.RecordingResult
import app.util.VideoSink

import jj.AuthRequest
import jj.NativeAuthHandler
import jj.WebAuthHandler

import jp.MetricDispatcher

import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import app.di.VideoSessionState

import l8.MultiCallback

import lp.MessageBuilder
import lp.ProcessState

import ml.TaskCompletion

import n0.ReadyGate
import n0.StateBinding

import o0.ActiveGate

import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

import q6.ConfigureResolver

import q8.LoadInfo
import q8.PeriodKey

import app.support.SwitchRunnable

import si.BillingClientVersion
import si.BillingClientWrapper
import si.BillingManager
import si.LegacyBillingWrapper
import si.LegacyHistoryHandler
import si.ModernBillingWrapper
import si.ModernHistoryHandler
import si.ProductType
import si.QueryCallback
import si.Reflection

import so.StateNames

import t0.MediaSpec
import t0.SessionResolver
import t0.SurfaceEntry
import t0.SurfaceListener
import t0.VideoRecorder

import unnamed.SurfaceSyncHelper

import v.CameraController
import v.CropRegionSource
import v.EnumSupport
import v.FocusMeteringController
import v.FocusResultListener
import v.FocusTimeoutTask
import v.ScreenFlashStep

import w7.FrameTiming

import commonutil.CoreUtils

import z7.Diagnostics
import z7.Platform

/**
 * Runs one of several deferred actions, chosen by [kind], on the three captured objects.
 */
class TaskRunnable(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int
) : Runnable {
    /**
     * Chooses the branch by kind; any value other than 0 through 28 falls through to the
     * focus-and-metering branch at the end.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val preview = target as SurfaceViewPreview
                val surfaceRequest = arg1 as SurfaceRequest
                val callback = arg2 as CallbackTask
                val surfaceCallback = preview.surfaceCallback
                // The previous request is closed before the new one is looked at, so at most one
                // surface request stays pending on this callback.
                surfaceCallback.closePreviousRequest()
                // skipNextRequest acts once: it is cleared here, so only the next incoming request
                // is turned down and later ones are handled normally.
                if (surfaceCallback.skipNextRequest) {
                    surfaceCallback.skipNextRequest = false
                    // Declining the request and then completing its completer with null lets
                    // whoever waits on the request go on without a surface.
                    surfaceRequest.willNotProvideSurface()
                    surfaceRequest.completer.set(null)
                } else {
                    // Request, callback and target size are stored before tryToComplete runs,
                    // because that call reads them; surfaceProvided is reset so the new request is
                    // not seen as already served.
                    surfaceCallback.surfaceRequest = surfaceRequest
                    surfaceCallback.callback = callback
                    val size: Size = surfaceRequest.resolution
                    surfaceCallback.targetSize = size
                    surfaceCallback.surfaceProvided = false
                    // When no matching surface exists yet, the holder is given a fixed size equal
                    // to the request resolution, for example 1920 by 1080, so that the next
                    // surface made for this view has that size.
                    if (!surfaceCallback.tryToComplete()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                        surfaceCallback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                    }
                }
            }

            1 -> {
                // Forwards both function arguments to the handler's static helper unchanged.
                SingleMediaHandler.a(target as SingleMediaHandler, arg1 as Function1<Any?, Unit>, arg2 as Function1<Any?, Unit>)
            }

            2 -> {
                // Forwards the context and intent to the static helper of the captured object.
                AFb1tSDK.d(target as AFb1tSDK, arg1 as Context, arg2 as Intent)
            }

            3 -> {
                val service = target as h_2
                val intent = arg1 as Intent?
                val completion = arg2 as TaskCompletion
                // The finally block completes the task result with null even when handleIntent
                // throws, so waiters are released either way while the exception still propagates.
                try {
                    service.handleIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }

            4 -> {
                val binding = target as m2.LiveDataBinding
                val oldObserver = arg1 as LifecycleObserver?
                val newObserver = arg2 as LifecycleObserver?
                val liveData: i0_2 = binding.liveData as l0
                // The old observer is only passed on when non-null, so the first binding, which
                // has no old observer, skips that call.
                if (oldObserver != null) {
                    liveData.i(oldObserver)
                }
                liveData.f(newObserver)
            }

            5 -> {
                val holder = target as MetricsHolder
                val pair = arg1 as Pair<*, *>
                val loadInfo = arg2 as LoadInfo
                val listener = holder.owner.listener
                // The pair packs the event index as its first value and the period key as its
                // second, and both are unpacked before the owner's listener gets the load info.
                val index = pair.first as Int
                val periodKey = pair.second as PeriodKey
                listener.dispatchEvent(index, periodKey, loadInfo)
            }

            6 -> {
                val toolbar = target as FloatingToolbar
                val callback = arg1 as ToolbarCallback
                val session = arg2 as ToolbarSession
                // An action mode type of 1 asks the view for a floating action mode, with the
                // toolbar callback wrapped in an ActionModeCallback.
                val mode: ActionMode? = toolbar.view.startActionMode(ActionModeCallback(callback), 1)
                toolbar.actionMode = mode
                // startActionMode may return null; the session is then closed so it is not left
                // open with no action mode behind it.
                if (mode == null) {
                    session.close()
                }
            }

            7 -> {
                // Forwards the name string and process state to the static helper of the gauge
                // manager.
                GaugeManager.a(target as GaugeManager, arg1 as String, arg2 as ProcessState)
            }

            8 -> {
                val holder = target as ValueHolder
                val bitmap = arg1 as Bitmap
                val timing = arg2 as FrameTiming
                (holder.value as VideoSink).queueBitmap(bitmap, timing)
            }

            9 -> {
                // Handles the end of an export: it either restarts the export on error 7003 while
                // a phase from 1 to 6 is set, or records the result, cancels progress polling,
                // sends the summary to listeners, optionally reports editing metrics, and resets
                // the state.
                val recorderTask = target as RecorderTask
                val mediaSource = arg1 as MediaSource
                val result = arg2 as RecordingResult
                val stateHolder = recorderTask.stateHolder
                // The session is read from the media source first, because its content is merged
                // into the result builder further on.
                val session = mediaSource.session()
                val encoderInfo = recorderTask.encoderInfo
                val primary = encoderInfo.primary as String?
                val secondary = encoderInfo.secondary as String?
                val recorderState = stateHolder.value as RecorderState
                val resultBuilder = recorderState.resultBuilder
                // Error 7003 restarts a running export instead of finishing it
                if (result.errorCode == 7003) {
                    val phase = recorderState.phase
                    // Every phase from 1 to 6 leads to the restart; phase 0 or any other value
                    // finishes the export normally even with error 7003.
                    if ((phase == 5 || phase == 6) || phase == 1 || phase == 2 || phase == 3 || phase == 4) {
                        // Clearing the pending request and active task and resetting the builder
                        // before start lets the restart begin from phase 0 with an empty result,
                        // whose status is set to 6.
                        recorderState.pendingRequest = null
                        recorderState.activeTask = null
                        resultBuilder.reset()
                        resultBuilder.status = 6
                        recorderState.phase = 0
                        val composition = recorderState.composition
                        recorderState.start(
                            composition,
                            OutputConfig(Objects.requireNonNull(recorderState.outputTarget), recorderState.sourceFactory, recorderState.exportOptions, 0, null),
                            recorderState.exportOptions,
                            0L
                        )
                        // Returning here skips result building, listener callbacks and metrics, so
                        // a restarted export reports nothing for the failed attempt.
                        return
                    }
                }
                (resultBuilder.mediaSource as MediaSource).merge(session)
                // Encoder names are only written when known, so a null name leaves any value
                // already in the builder as it is.
                if (primary != null) {
                    resultBuilder.primaryEncoder = primary
                }
                if (secondary != null) {
                    resultBuilder.secondaryEncoder = secondary
                }
                // The recording result is stored as the builder's exception, so the built summary
                // carries it.
                resultBuilder.exception = result
                val progressPoller = recorderState.progressPoller
                if (progressPoller != null) {
                    // The poller's third value is the scheduled polling task and its second is the
                    // executor that runs it; the task is cancelled without interrupting before the
                    // executor is shut down, and the field is cleared so this is done at most
                    // once.
                    val future: Future<*> = progressPoller.third as ScheduledFuture<*>
                    future.cancel(false)
                    (progressPoller.second as ScheduledExecutorService).shutdownNow()
                    recorderState.progressPoller = null
                }
                val summary = recorderState.resultBuilder.build()
                val eventQueue = recorderState.eventQueue
                // The summary and result are queued under -1 and then flushed, so listeners get
                // them before metrics are reported and before the phase is reset.
                eventQueue.queue(-1, CallbackTask(recorderState, summary, result, 5))
                eventQueue.flush()
                // Editing metrics are only reported on platform level 35 or higher, where
                // EditingSession exists, and only when metric reporting is turned on.
                if (Platform.sdkInt >= 35 && recorderState.reportMetrics) {
                    val progressValue = ProgressValue(0, 0)
                    // Metrics must be gathered on the looper the state belongs to; any other
                    // thread throws IllegalStateException.
                    if (Looper.myLooper() != recorderState.looper) {
                        throw IllegalStateException("Transformer is accessed on the wrong thread.")
                    }
                    val phase = recorderState.phase
                    val progressState: Int
                    // Maps the phase to a progress state: phases 1 to 4 give 3, phases 5 and 6
                    // give 1, and any other phase uses the active task's state, or 0 with no task.
                    if (phase == 1 || phase == 2 || phase == 3 || phase == 4) {
                        progressState = 3
                    } else if (phase == 5 || phase == 6) {
                        progressState = 1
                    } else {
                        val activeTask = recorderState.activeTask
                        if (activeTask == null) {
                            progressState = 0
                        } else {
                            // The task's state and progress are read under its lock, so the
                            // progress matches the state read with it; the progress is only copied
                            // when that state is 2.
                            progressState = synchronized(activeTask.lock) {
                                val taskState = activeTask.progressState
                                if (taskState == 2) {
                                    progressValue.value = activeTask.progress
                                }
                                taskState
                            }
                        }
                    }
                    // A final progress exists only for state 2: a task in state 2 at 40 percent
                    // gives 40, while phase 3 gives state 3 and thus -1, and then no final
                    // progress is set.
                    val finalProgress = if (progressState == 2) progressValue.value else -1
                    val collector = recorderState.metricsCollector
                    val reporter = collector.reporter
                    // Time since creation is measured with elapsedRealtime, which keeps counting
                    // through device sleep, minus the collector's creation time.
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val builder: EditingEndedEvent.Builder = EditingEvents.prepare(
                        EditingEvents.newBuilder(3).setTimeSinceCreatedMillis(elapsedRealtime - collector.createdAt)
                    )
                    val exporterName = collector.exporterName
                    if (exporterName != null) {
                        EditingEvents.setExporterName(builder, exporterName)
                    }
                    // The result's error code is mapped through ERROR_CODES, falling back to 1
                    // when the code has no entry there.
                    val errorBuilder: EditingEndedEvent.Builder = builder.setErrorCode(MetricsCollector.ERROR_CODES.get(result.errorCode, 1))
                    if (finalProgress != -1) {
                        EditingEvents.setFinalProgress(errorBuilder, finalProgress)
                    }
                    val itemInfos = MetricsCollector.toMediaItemInfos(summary.items)
                    // Every input item of the summary is added to the event, followed by one
                    // output item built from the summary.
                    for (i in 0 until itemInfos.size) {
                        EditingEvents.addInputItem(errorBuilder, itemInfos.get(i) as MediaItemInfo)
                    }
                    EditingEvents.setOutputItem(errorBuilder, MetricsCollector.outputInfo(summary))
                    val event: EditingEndedEvent = errorBuilder.build()
                    // The reported flag makes sure at most one ended event is sent per reporter,
                    // and only when the reporter holds a session.
                    if (!reporter.reported) {
                        val editingSession: EditingSession? = reporter.session
                        if (editingSession != null) {
                            editingSession.reportEditingEndedEvent(event)
                            reporter.reported = true
                        }
                    }
                    // Any exception from this call on the reporter is logged as a warning and not
                    // thrown, so the export result already sent to listeners stands.
                    try {
                        b2_2.p(reporter)
                    } catch (e: Exception) {
                        Diagnostics.warn("EditingMetricsCollector", "error while closing the metrics reporter", e)
                    }
                }
                // Resetting the phase and active task last marks the export as finished for later
                // calls.
                recorderState.phase = 0
                recorderState.activeTask = null
            }

            10 -> {
                val handler = target as WebAuthHandler
                val request = arg1 as AuthRequest
                val values = arg2 as Bundle
                // complete is called with the values and no error only when processBundle returns
                // normally; an SdkException calls it with null values and that exception.
                try {
                    handler.processBundle(values, request)
                    handler.complete(request, values, null)
                } catch (e: SdkException) {
                    handler.complete(request, null, e)
                }
            }

            11 -> {
                val handler = target as NativeAuthHandler
                val request = arg1 as AuthRequest
                val extras = arg2 as Bundle
                // On success, handleSuccess gets the extras after processBundle has run over them.
                try {
                    handler.processBundle(extras, request)
                    handler.handleSuccess(extras, request)
                } catch (e: ServiceException) {
                    val error = e.error
                    handler.handleFailure(request, error.errorType, error.errorMessage(), error.errorCode.toString())
                } catch (e: SdkException) {
                    handler.handleFailure(request, null, e.message, null)
                }
            }

            12 -> {
                val dispatcher = target as MetricDispatcher
                val metric = arg1 as GaugeMetric
                val processState = arg2 as ProcessState
                val builder: MessageBuilder = PerfMetric.newBuilder()
                // The builder is made mutable before its message is changed; the gauge metric is
                // then set on the PerfMetric and the builder is handed on with the process state.
                builder.ensureMutable()
                (builder.message as PerfMetric).setGaugeMetric(metric)
                dispatcher.dispatch(builder, processState)
            }

            13 -> {
                val dispatcher = target as MetricDispatcher
                val metric = arg1 as NetworkRequestMetric
                val processState = arg2 as ProcessState
                val builder: MessageBuilder = PerfMetric.newBuilder()
                // Same steps as kind 12, but a network request metric is set on the PerfMetric.
                builder.ensureMutable()
                (builder.message as PerfMetric).setNetworkRequestMetric(metric)
                dispatcher.dispatch(builder, processState)
            }

            14 -> {
                val helper = target as SurfaceSyncHelper
                val view = arg1 as SurfaceView
                val onSynced = arg2 as o0_2
                // Nothing is done while the view has no root surface control, as when it is not
                // attached; no sync group is created then.
                val rootSurfaceControl: AttachedSurfaceControl? = view.rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val group: SurfaceSyncGroup = ApiHelper.newSyncGroup()
                    helper.syncGroup = group
                    // The sync group is kept on the helper, and checkState asserts that adding the
                    // root surface control succeeded before the callback runs.
                    Diagnostics.checkState(group.add(rootSurfaceControl, SimpleCallback(8)))
                    // The callback runs after the root control joins the group and before a new
                    // transaction is applied to that control.
                    onSynced.run()
                    SurfaceApi.applyTransaction(rootSurfaceControl, TransactionFactory.create())
                }
            }

            15 -> {
                val gate = target as ReadyGate
                val onReady = arg1 as Runnable
                val otherwise = arg2 as Runnable
                // Runs exactly one of the two runnables, by the gate's ready flag at the time of
                // the call.
                if (gate.ready) {
                    onReady.run()
                } else {
                    otherwise.run()
                }
            }

            16 -> {
                (target as MultiStateHolder).handleEntry(arg1 as StateBinding, arg2 as Map.Entry<*, *>)
            }

            17 -> {
                val gate = target as ActiveGate
                val onActive = arg1 as Runnable
                val otherwise = arg2 as Runnable
                // Runs exactly one of the two runnables, by the gate's active flag at the time of
                // the call.
                if (gate.active) {
                    onActive.run()
                } else {
                    otherwise.run()
                }
            }

            18 -> {
                // Forwards the latch and frame listener to the renderer's static helper.
                EglRenderer.f(target as EglRenderer, arg1 as CountDownLatch, arg2 as EglRenderer.FrameListener)
            }

            19 -> {
                // Forwards the latch and render listener to the renderer's static helper.
                EglRenderer.b(target as EglRenderer, arg1 as CountDownLatch, arg2 as EglRenderer.RenderListener)
            }

            20 -> {
                // Forwards the I420 buffer and its frame to the file renderer's static helper.
                VideoFileRenderer.d(target as VideoFileRenderer, arg1 as VideoFrame.I420Buffer, arg2 as VideoFrame)
            }

            21 -> {
                val wrapperRef = target as Ref.ObjectRef<*>
                val version = arg1 as BillingClientVersion
                val context = arg2 as Context
                // The call is skipped when CrashGuard blocks BillingManager, and any Throwable
                // from the query is given to CrashGuard instead of being thrown.
                if (!CrashGuard.isBlocked(BillingManager::class.java)) {
                    try {
                        (wrapperRef.element as BillingClientWrapper).queryPurchases(ProductType.SUBS, QueryCallback(version, context, 1))
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, BillingManager::class.java)
                    }
                }
            }

            22 -> {
                val wrapper = target as LegacyBillingWrapper
                val listenerClass: Class<*> = wrapper.listenerClass
                val productType = arg1 as ProductType
                val completionHandler = arg2 as Runnable
                if (!CrashGuard.isBlocked(LegacyBillingWrapper::class.java)) {
                    try {
                        // The listener is a dynamic proxy that implements the listener interface
                        // found by reflection; its calls go to a LegacyHistoryHandler holding the
                        // wrapper, product type and completion runnable.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            LegacyHistoryHandler(wrapper, productType, completionHandler)
                        )
                        val clientClass: Class<*> = wrapper.clientClass
                        val queryMethod: Method = wrapper.queryMethod
                        // The client is read under its own guard: when the wrapper is blocked, or
                        // reading it throws, the client stays null and the query is still invoked.
                        val blocked = CrashGuard.isBlocked(wrapper)
                        var client: Any? = null
                        if (!blocked) {
                            try {
                                client = wrapper.client
                            } catch (e: Throwable) {
                                CrashGuard.handle(e, wrapper)
                            }
                        }
                        // The query method is called by reflection with the product type's string
                        // value and the proxy listener as arguments.
                        Reflection.invoke(queryMethod, clientClass, client, productType.value, listener)
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, LegacyBillingWrapper::class.java)
                    }
                }
            }

            23 -> {
                val wrapper = target as ModernBillingWrapper
                val listenerClass: Class<*> = wrapper.listenerClass
                val productType = arg1 as ProductType
                val completionHandler = arg2 as Runnable
                if (!CrashGuard.isBlocked(ModernBillingWrapper::class.java)) {
                    try {
                        // As in kind 22, but the proxy's handler gets the product type and
                        // completion runnable packed into an array.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            arrayOf(listenerClass),
                            ModernHistoryHandler(wrapper, arrayOf<Any?>(productType, completionHandler))
                        )
                        val clientClass: Class<*> = wrapper.clientClass
                        val queryMethod: Method = wrapper.queryMethod
                        val blocked = CrashGuard.isBlocked(wrapper)
                        var params: Any? = null
                        var client: Any? = null
                        if (!blocked) {
                            try {
                                client = wrapper.client
                            } catch (e: Throwable) {
                                CrashGuard.handle(e, wrapper)
                                client = null
                            }
                        }
                        // Query parameters are built by reflection: a static newBuilder call with
                        // no receiver, then setting the product type, then build; if the wrapper
                        // is blocked or a step throws, params stays null.
                        val builderClass: Class<*> = wrapper.paramsBuilderClass
                        if (!CrashGuard.isBlocked(wrapper)) {
                            try {
                                val paramsClass: Class<*> = wrapper.paramsClass
                                val paramsBuilder = Reflection.invoke(wrapper.newBuilderMethod, paramsClass, null)
                                val typedBuilder = Reflection.invoke(wrapper.setProductTypeMethod, builderClass, paramsBuilder, productType.value)
                                params = Reflection.invoke(wrapper.buildMethod, builderClass, typedBuilder)
                            } catch (e: Throwable) {
                                CrashGuard.handle(e, wrapper)
                            }
                        }
                        // The query runs with whatever client and params were obtained, either of
                        // which may be null.
                        Reflection.invoke(queryMethod, clientClass, client, params, listener)
                    } catch (e: Throwable) {
                        CrashGuard.handle(e, ModernBillingWrapper::class.java)
                    }
                }
            }

            24 -> {
                val recorder = target as VideoRecorder
                val surfaceRequest = arg1 as SurfaceRequest
                val encoderConfig = arg2 as EncoderConfig
                val current = recorder.surfaceRequest
                // A previous request that no one has served yet is declined before it is replaced,
                // so it does not stay pending.
                if (current != null && !current.isServiced()) {
                    recorder.surfaceRequest.willNotProvideSurface()
                }
                recorder.surfaceRequest = surfaceRequest
                recorder.encoderConfig = encoderConfig
                // The recorder is configured with the new request and encoder config, and with
                // true as the last argument.
                recorder.configure(surfaceRequest, encoderConfig, true)
            }

            25 -> {
                val listener = target as SurfaceListener
                val surfaceRequest = arg1 as SurfaceRequest
                val encoderConfig = arg2 as EncoderConfig
                val recorder = listener.recorder
                // A request that is already serviced goes straight to the warning at the end of
                // the branch.
                if (!surfaceRequest.isServiced()) {
                    val currentSession = recorder.encoderSession
                    val executor = recorder.executor
                    // A session in states 1 or 3 that already holds this request is left alone
                    val alreadyConfigured = when (EnumSupport.ordinal(currentSession.state)) {
                        0, 2, 4 -> false
                        // In states with ordinal 1 or 3 the request counts as configured only if
                        // it is the same object the session holds; equality by content is not
                        // enough.
                        1, 3 -> (currentSession.activeRequest as SurfaceRequest) === surfaceRequest
                        else -> throw IllegalStateException(
                            "State " + StateNames.nameOf(currentSession.state) + " is not handled"
                        )
                    }
                    if (!alreadyConfigured) {
                        // A fresh session is built for each configuration, on the recorder's
                        // executor and background executor.
                        val session = VideoSessionState(recorder.encoderFactory, executor, recorder.backgroundExecutor)
                        val mediaSpec = VideoRecorder.valueOf(recorder.mediaSpecSource) as MediaSpec
                        val encoderProfiles = recorder.encoderProfiles
                        val configured: FutureResult<*>
                        // A new session should start in state 0; any other state yields an
                        // immediate future that holds an IllegalStateException instead of
                        // configuring.
                        if (EnumSupport.ordinal(session.state) != 0) {
                            val e = IllegalStateException(
                                "configure() shouldn't be called in " + StateNames.nameOf(session.state)
                            )
                            configured = ImmediateFuture(e, 1)
                        } else {
                            // The session goes to state 2 and keeps the request before its ready,
                            // release and configure futures are made, since their resolvers get
                            // this session.
                            session.state = 2
                            session.activeRequest = surfaceRequest
                            Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: $session")
                            session.readyFuture = CallbackFutures.create(SessionResolver(session, 0))
                            session.releaseFuture = CallbackFutures.create(SessionResolver(session, 1))
                            val configureFuture = CallbackFutures.create(
                                ConfigureResolver(session, surfaceRequest, encoderConfig, encoderProfiles, mediaSpec)
                            )
                            val onConfigured = SwitchRunnable(session, 10)
                            val sessionExecutor = session.executor as Executor
                            // Once configuring finishes, onConfigured runs on the session's own
                            // executor through a callback runner.
                            configureFuture.addListener(FutureCallbackRunner(0, configureFuture, onConfigured), sessionExecutor)
                            configured = FutureTools.wrap(configureFuture)
                        }
                        // The new session replaces the recorder's current one before configuring
                        // ends, so later requests are checked against it.
                        recorder.encoderSession = session
                        val callback = MultiCallback(14, listener, false, session)
                        // The listener's callback runs on the recorder's executor when the
                        // configure future completes, whether it holds a result or an exception.
                        configured.addListener(FutureCallbackRunner(0, configured, callback), executor)
                        return
                    }
                }
                // Reached when the request is already serviced or the current session holds this
                // same request.
                Logger.warn(
                    "Recorder",
                    "Ignore the SurfaceRequest $surfaceRequest isServiced: ${surfaceRequest.isServiced()} VideoEncoderSession: ${recorder.encoderSession} has been configured with a persistent in-progress recording."
                )
            }

            26 -> {
                val cancelled = target as AtomicBoolean
                val builder: ConfigBuilderBase = arg1 as ConfigBuilder
                val entry = arg2 as SurfaceEntry
                // Cancellation must happen on the main thread; checkState fails otherwise, before
                // any state changes.
                CoreUtils.checkState("Surface update cancellation should only occur on main thread.", ThreadCheck.isMainThread())
                // The flag is set before the entry is removed from both the repeating surfaces and
                // the outputs, so the surface update is marked cancelled before the configuration
                // drops it.
                cancelled.set(true)
                (builder.repeatingBuilder.surfaces as ArrayList<Any?>).remove(entry)
                builder.outputs.remove(entry)
            }

            27 -> {
                val camera = target as CameraController
                val executor = arg1 as Executor
                val callback = arg2 as CameraCallback
                val registry = camera.sessionCallbacks
                (registry.callbacks as HashSet<Any?>).add(callback)
                (registry.executors as ArrayMap<Any?, Any?>).put(callback, executor)
            }

            28 -> {
                val step = target as ScreenFlashStep
                val reference = arg1 as AtomicReference<*>
                val completer = arg2 as Completer
                // Applies the screen flash UI with a deadline of three seconds from now, for
                // example a current time of 1,000,000 ms gives 1,003,000 ms, then completes the
                // completer at once.
                Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi")
                val screenFlash = step.screenFlash
                val currentTimeMillis = System.currentTimeMillis()
                // The reference may hold null, and that null is passed as the flash listener.
                screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis, reference.get() as FlashListener?)
                completer.set(null)
            }

            else -> {
                val controller = target as FocusMeteringController
                val completer = arg1 as Completer
                val action = arg2 as Quartet
                // An inactive controller fails the request with CanceledOperationException and
                // changes no focus state.
                if (!controller.active) {
                    completer.setException(CanceledOperationException("Camera is not active."))
                } else {
                    val rect: Rect = (controller.camera.zoomState.impl as CropRegionSource).cropRegion()
                    val rational: Rational
                    // Uses the stored aspect ratio, or else the crop region's size: a 4000 by 3000
                    // crop gives 4000/3000.
                    if (controller.aspectRatio != null) {
                        rational = controller.aspectRatio
                    } else {
                        val rect1: Rect = (controller.camera.zoomState.impl as CropRegionSource).cropRegion()
                        rational = Rational(rect1.width(), rect1.height())
                    }
                    val afPoints = action.first as List<*>
                    // Each region list is limited by the camera's maximum count for that kind, and
                    // a missing value counts as 0.
                    val maxAf = controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF) as Int?
                    val afRegions: List<MeteringRectangle> =
                        controller.meteringRegions(afPoints, if (maxAf == null) 0 else maxAf, rational, rect, 1)
                    val aePoints = action.second as List<*>
                    val maxAe = controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE) as Int?
                    val aeRegions: List<MeteringRectangle> =
                        controller.meteringRegions(aePoints, if (maxAe == null) 0 else maxAe, rational, rect, 2)
                    val awbPoints = action.third as List<*>
                    val maxAwb = controller.camera.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB) as Int?
                    val awbRegions: List<MeteringRectangle> =
                        controller.meteringRegions(awbPoints, if (maxAwb == null) 0 else maxAwb, rational, rect, 4)
                    // Fails with IllegalArgumentException only when all three region lists are
                    // empty; one non-empty list is enough to go on.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                        completer.setException(IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."))
                    } else {
                        val camera = controller.camera
                        val previousListener = controller.resultListener
                        (camera.captureCallbacks.callbacks as HashSet<Any?>).remove(previousListener)
                        val pendingCompleter = controller.pendingCompleter
                        // A completer still waiting from an earlier call is failed with
                        // CanceledOperationException before the new one takes its place.
                        if (pendingCompleter != null) {
                            pendingCompleter.setException(CanceledOperationException("Cancelled by another startFocusAndMetering()"))
                            controller.pendingCompleter = null
                        }
                        (controller.camera.captureCallbacks.callbacks as HashSet<Any?>).remove(null)
                        val autoCancelFuture: Future<*>? = controller.autoCancelFuture
                        if (autoCancelFuture != null) {
                            autoCancelFuture.cancel(true)
                            controller.autoCancelFuture = null
                        }
                        controller.pendingCompleter = completer
                        val afRectangles = afRegions.toTypedArray()
                        val aeRectangles = aeRegions.toTypedArray()
                        val awbRectangles = awbRegions.toTypedArray()
                        val scheduler = controller.scheduler
                        val camera2 = controller.camera
                        (camera2.captureCallbacks.callbacks as HashSet<Any?>).remove(controller.resultListener)
                        val autoCancelFuture2: Future<*>? = controller.autoCancelFuture
                        if (autoCancelFuture2 != null) {
                            autoCancelFuture2.cancel(true)
                            controller.autoCancelFuture = null
                        }
                        val timeoutFuture: Future<*>? = controller.timeoutFuture
                        if (timeoutFuture != null) {
                            timeoutFuture.cancel(true)
                            controller.timeoutFuture = null
                        }
                        controller.afRectangles = afRectangles
                        controller.aeRectangles = aeRectangles
                        controller.awbRectangles = awbRectangles
                        val sessionId: Long
                        // With autofocus regions the controller waits for autofocus and triggers
                        // it after updating the session config; without them focus counts as
                        // completed but not successful.
                        if (afRectangles.size > 0) {
                            controller.waitingForAf = true
                            controller.focusCompleted = false
                            controller.focusSuccessful = false
                            sessionId = camera2.updateSessionConfig()
                            controller.triggerAutoFocus(true)
                        } else {
                            controller.waitingForAf = false
                            controller.focusCompleted = true
                            controller.focusSuccessful = false
                            sessionId = camera2.updateSessionConfig()
                        }
                        // The result count starts at 0 and a new result listener is registered,
                        // holding whether autofocus mode 1 resolves to itself and the session id
                        // from the config update.
                        controller.resultCount = 0
                        val afSupported = camera2.resolveAfMode(1) == 1
                        val resultListener = FocusResultListener(controller, afSupported, sessionId)
                        controller.resultListener = resultListener
                        camera2.addCaptureResultListener(resultListener)
                        // The generation is raised by one and passed to every timeout task
                        // scheduled here, so each task carries the generation of the request it
                        // was made for.
                        val generation: Long = controller.generation + 1L
                        controller.generation = generation
                        val timeoutTask = FocusTimeoutTask(controller, generation, 0)
                        val unit = TimeUnit.MILLISECONDS
                        // A timeout task always runs 5000 ms later; a second task is scheduled
                        // after the action's delay only when that delay is above zero.
                        controller.timeoutFuture = scheduler.schedule(timeoutTask, 5000L, unit)
                        val duration: Long = action.delay
                        if (duration > 0L) {
                            controller.autoCancelFuture = scheduler.schedule(FocusTimeoutTask(controller, generation, 1), duration, unit)
                        }
                    }
                }
            }
        }
    }
}

/*
 * Holds one untyped value together with an integer kind, and implements many unrelated callback
 * interfaces whose methods each cast value to the type they expect. Secondary constructors set the
 * kind and build a matching value, for example a settings cache File, an AtomicBoolean, a
 * path-node list or a thread pool. Callers must only invoke methods that match the value, because
 * a mismatch throws ClassCastException. The path methods append nodes to a list, and the drawing
 * methods rewrite a DrawContext's transform and size. The Task and measurement methods pass
 * callbacks on to coroutines, settings JSON and event listeners.
 */
package unnamed

import accessibility.NodeInfo
import accessibility.NodeProvider
import ai.EntrySource
import android.app.Service
import android.content.Context
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.TextView
import animation.FloatSpec
import animation.ValueVector
import animation.VectorSpec
import animspec.VectorBackedSpec
import androidx.activity.ComponentActivity
import audio.AudioRenderer
import audio.DispatchTask
import capabilities.CapabilityFlags
import checks.InternalChecks
import collections.CollectionCopies
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.gms.internal.measurement.h1_2
import com.google.android.gms.internal.measurement.r1_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.c1_2
import com.google.android.gms.internal.play_billing.g4_2
import com.google.android.gms.internal.play_billing.x3_2
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.z_2
import config.ConfigHolder
import contract.ResultContract
import convert.Converters
import coroutines.PendingContinuation
import defaults.DefaultTransform
import drawing.DrawContext
import events.EventDispatcher
import files.FileStore
import flow.Channels
import androidx.compose.ui.graphics.drawscope.DrawTransform
import graphics.GeometryChecks
import imaging.ImageFactory
import insets.ControllerApi30
import ioutil.StreamUtils
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import listener.EventListener
import logging.LogBuffer
import logging.LoggerImpl
import logs.AppLog
import measurement.ConsentCodes
import measurement.ConsentStatus
import measurement.MeasurementLogger
import measurement.MeasurementRuntime
import measurement.ResponseCallback
import measurement.ResponseHandler
import measurement.TimeSource
import media.MimeTypeUtil
import media.TrackFormat
import ml.PendingTask
import ml.TaskCompleteListener
import ml.TaskContinuation
import node.NodeTreeSet
import node.TreeNode
import org.json.JSONException
import org.json.JSONObject
import settings.SettingsData
import settings.SettingsTransform
import shared.MultiImpl
import text.TextUtil
import textview.TextViewHelper
import threads.ThreadFactoryImpl
import util.LogUtil
import util.Platform
import vector.CloseNode
import vector.CurveNode
import vector.HorizontalNode
import vector.LineNode
import vector.MoveNode
import vector.RelativeLineNode
import vector.VerticalNode
import widget.WidgetCallback

/**
 * value is mutable, and several secondary constructors pass null to this constructor and then
 * assign value in their own body.
 */
class TaggedValue(@JvmField var value: Any?, @JvmField var kind: Int) :
  TaskContinuation, x3_2, ResponseCallback, WidgetCallback, VectorSpec, ImageFactory, TaskCompleteListener {

  constructor(kind: Int, flag: Boolean) : this(null, kind)

  /**
   * then() later copies this list as a list of tasks.
   */
  constructor(list: List<*>) : this(list, 25)

  /**
   * The result registry entry is keyed by this instance's hash code, so two launchers on one
   * registry get different keys unless their hashes collide. Results are delivered back to this
   * object through a ResultCallback.
   */
  constructor(context: ComponentActivity, contract: ResultContract<*, *>) : this(null, 0) {
    value = Channels.create<Any?>(1, 0, null, 6)
    context.activityResultRegistry.d(
      "CoroutineActivityResultLauncher:" + hashCode(), contract, ResultCallback(this, 0)
    )
  }

  /**
   * checkNotNull rejects a null service before kind 17 is stored, and getLogger later casts value
   * back to Service.
   */
  constructor(service: Service) : this(Preconditions.checkNotNull(service), 17)

  constructor(loggerImpl: LoggerImpl) : this(loggerImpl, 15)

  /**
   * The context is wrapped in a LoggerImpl, and the LoggerImpl constructor then stores it under
   * kind 15.
   */
  constructor(context: Context) : this(LoggerImpl(context, null))

  /**
   * readCachedSettings reads the settings JSON from this file, which sits in the store's files
   * directory.
   */
  constructor(fileStore: FileStore) : this(
    File(fileStore.filesDir as File, "com.crashlytics.settings.json"), 8
  )

  constructor(flag: Boolean) : this(AtomicBoolean(flag), 5)

  // The backing value depends on the kind
  constructor(kind: Int) : this(null, kind) {
    // Kind 24 nests another TaggedValue of kind 26 whose value is a PendingTask, and completeTask
    // depends on that two-level shape. Kind 28's list collects path nodes. Every kind not listed
    // gets a NodeTreeSet, which add, remove and the kind 2 toString use.
    value = when (kind) {
      7 -> NodeProvider(this)
      23 -> LogBuffer(16)
      24 -> TaggedValue(26)
      26 -> PendingTask()
      28 -> ArrayList<Any?>(32)
      else -> NodeTreeSet()
    }
  }

  constructor(view: View) : this(null, 4) {
    // API 30 and later get a ControllerApi30 bound to the view, and older versions get a
    // MultiImpl.
    value = if (Build.VERSION.SDK_INT >= 30) {
      val controller = ControllerApi30(view, 4)
      controller.view = view
      controller
    } else {
      MultiImpl(
        view, 4
      )
    }
  }

  constructor(view: TextView) : this(TextViewHelper(view), 11)

  constructor(source: EntrySource) : this(CollectionCopies.copy(source.entries), 1)

  /**
   * With no core threads, an unbounded maximum and a SynchronousQueue, each task goes straight to
   * an idle thread or a new one, and idle threads exit after 60 seconds.
   */
  constructor(threadFactory: ThreadFactoryImpl) : this(
    ThreadPoolExecutor(
      0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory
    ),
    29
  )

  /**
   * Either spec is wrapped in w_2, and durationNanos, valueAt, velocityAt and endVelocity all
   * delegate to that wrapper.
   */
  constructor(paddingA: Float, paddingB: Float, unit: ValueVector?) : this(null, 22) {
    val spec: FloatSpec =
      if (unit != null) VectorBackedSpec(paddingA, paddingB, unit) else MultiImpl(paddingA, paddingB)
    value = w_2(spec)
  }

  @Throws(JSONException::class)
  fun parseSettings(json: JSONObject): SettingsData {
    // getInt throws JSONException when settings_version is missing or not numeric. Only version 3
    // gets Converters(5); any other version, such as 2, logs an error and falls back to
    // DefaultTransform(5).
    val settingsVersion: Int = json.getInt("settings_version")
    val translator: SettingsTransform =
      if (settingsVersion != 3) {
        Log.e(
          "FirebaseCrashlytics",
          "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.",
          null
        )
        DefaultTransform(5)
      } else {
        Converters(5)
      }
    // Here value must be a TimeSource or null, whereas readCachedSettings expects a File, so the
    // two methods are meant for differently built instances.
    return translator.fromJson(value as TimeSource?, json)
  }

  /**
   * This declines every accessibility action.
   */
  fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
    return false
  }

  fun readCachedSettings(): JSONObject? {
    // Log level 3 is DEBUG and 2 is VERBOSE, so these messages appear only when the tag is enabled
    // at that level.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
    }
    var fileInputStream: FileInputStream? = null
    try {
      val file: File = value as File
      // A missing file is a normal case and returns null, while read or parse failures are logged
      // and also return null.
      if (!file.exists()) {
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
          Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
        }
        return null
      }
      fileInputStream = FileInputStream(file)
      return JSONObject(StreamUtils.readToString(fileInputStream))
    } catch (e: Exception) {
      Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
      return null
    } finally {
      // The finally block runs on every path, including the missing-file return, where closeOrLog
      // receives a null stream.
      StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
    }
  }

  fun registerEventListener(listener: EventListener) {
    val client: h1_2 = value as h1_2
    Preconditions.checkNotNull(listener)
    // The duplicate check and the append happen in one synchronized block, so two threads cannot
    // both add the same listener. A listener that is already registered is logged and ignored.
    val f1: f1_2 = synchronized(client.e) {
      for (i in 0..<client.e.size) {
        if (listener == (client.e[i] as Pair<*, *>).first) {
          Log.w(client.a, "OnEventListener already registered.")
          return
        }
      }
      val created = f1_2(listener)
      client.e.add(Pair(listener, created))
      created
    }
    // A direct registration on the calling thread returns on success. Any of the exceptions listed
    // below is logged and falls through to the fallback after the if.
    if (client.h != null) {
      try {
        client.h.registerOnMeasurementEventListener(f1)
        return
      } catch (unused: RemoteException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (unused2: BadParcelableException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (unused3: IllegalStateException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (unused4: IllegalArgumentException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (unused5: NullPointerException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (unused6: SecurityException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (unused7: UnsupportedOperationException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      } catch (throwable: NetworkOnMainThreadException) {
        Log.w(
          client.a,
          "Failed to register event listener on calling thread. Trying again on the dynamite thread."
        )
      }
    }
    // This is reached when there is no direct interface or the direct attempt failed; it hands a
    // task built from the client and the wrapper to client.e.
    client.e(r1_2(client, f1))
  }

  /**
   * Both add and remove report an internal check failure for a node that is not attached before
   * they touch the set.
   */
  fun remove(node: TreeNode): Boolean {
    if (!node.isAttached()) {
      InternalChecks.fail("DepthSortedSet.remove called on an unattached node")
    }
    return (value as NodeTreeSet).remove(node)
  }

  // The pivot holds two floats, x in the high 32 bits and y in the low 32 bits
  fun rotate(degrees: Float, pivot: Long) {
    val transform: DrawTransform = (value as DrawContext).transform()

    val xFloat = Float.fromBits((pivot shr 32).toInt())
    val yFloat = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
    // Translating to the pivot, rotating, then translating back turns the drawing about the pivot
    // instead of the origin. For example, pivot (10, 20) gives translate(10, 20), rotate, then
    // translate(-10, -20).
    transform.translate(xFloat, yFloat)

    transform.rotate(degrees)

    val xFloatNeg = -Float.fromBits((pivot shr 32).toInt())
    val yFloatNeg = -Float.fromBits((pivot and 0xFFFFFFFFL).toInt())
    transform.translate(xFloatNeg, yFloatNeg)
  }

  fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
    val transform: DrawTransform = (value as DrawContext).transform()

    val xFloat = Float.fromBits((pivot shr 32).toInt())
    val yFloat = Float.fromBits((pivot and 0xFFFFFFFFL).toInt())

    // This uses the same pivot technique as rotate, so the order translate, scale, inverse
    // translate must be kept.
    transform.translate(xFloat, yFloat)
    transform.scale(scaleX, scaleY)
    transform.translate(-xFloat, -yFloat)
  }

  fun supportsFormat(format: TrackFormat): Int {
    val mimeType = format.mimeType
    // A non-image format gets 0. An image gets 4 when the platform version allows it and 1
    // otherwise. For example, image/heic on API 25 skips the heic branch and returns 1, and an
    // unlisted image type also returns 1.
    if (mimeType != null && MimeTypeUtil.isImage(mimeType)) {
      val sdkInt = Platform.sdkInt
      when (format.mimeType) {
        "image/avif" -> if (sdkInt >= 34) {
          return CapabilityFlags.create(4, 0, 0, 0)
        }

        "image/heic", "image/heif" -> if (sdkInt >= 26) {
          return CapabilityFlags.create(4, 0, 0, 0)
        }

        "image/jpeg", "image/webp", "image/bmp", "image/png" ->
          return CapabilityFlags.create(4, 0, 0, 0)
      }
      return CapabilityFlags.create(1, 0, 0, 0)
    }
    return CapabilityFlags.create(0, 0, 0, 0)
  }

  fun translate(deltaX: Float, deltaY: Float) {
    (value as DrawContext).transform().translate(deltaX, deltaY)
  }

  /**
   * The path methods append nodes in call order to the list in value, such as the kind 28 list,
   * and do not check the order.
   */
  fun horizontalTo(f: Float) {
    (value as ArrayList<Any?>).add(HorizontalNode(f))
  }

  fun getLogger(): MeasurementLogger {
    // The stored Service, for example from the kind 17 constructor, is passed to getInstance, and
    // the logger goes through checkInitialized before it is returned.
    val logger: MeasurementLogger = MeasurementRuntime.getInstance(value as Service?, null, null).logger
    MeasurementRuntime.checkInitialized(logger)
    return logger
  }

  override fun isInfinite(): Boolean {
    // The cast fails fast with ClassCastException when value is not a w_2, and the spec always
    // reports itself as finite.
    value as w_2
    return false
  }

  /**
   * value must be an array of at least two x3_2 factories. Only the first two are tried, in order,
   * and the first one that accepts the class builds it. If neither accepts it, the exception names
   * the class.
   */
  override fun b(clazz: Class<*>): g4_2 {
    for (i in 0..<2) {
      val factory = (value as Array<x3_2>)[i]
      if (factory.c(clazz)) {
        return factory.b(clazz)
      }
    }
    throw UnsupportedOperationException(
      "No factory is available for message type: " + clazz.name
    )
  }

  /**
   * This applies the same two-factory test as b, but returns the answer instead of building.
   */
  override fun c(clazz: Class<*>): Boolean {
    for (i in 0..<2) {
      if ((value as Array<x3_2>)[i].c(clazz)) {
        return true
      }
    }
    return false
  }

  override fun durationNanos(initial: ValueVector, target: ValueVector, velocity: ValueVector): Long {
    return (value as w_2).d(initial, target, velocity)
  }

  fun add(node: TreeNode) {
    if (!node.isAttached()) {
      InternalChecks.fail("DepthSortedSet.add called on an unattached node")
    }
    (value as NodeTreeSet).add(node)
  }

  fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

  override fun valueAt(
    playTimeNanos: Long, initial: ValueVector, target: ValueVector, velocity: ValueVector
  ): ValueVector {
    return (value as w_2).g(playTimeNanos, initial, target, velocity)
  }

  /**
   * This expects the kind 24 shape: the nested TaggedValue's PendingTask is given a null result.
   */
  fun completeTask() {
    ((value as TaggedValue).value as PendingTask).setResult(null)
  }

  fun close() {
    (value as ArrayList<Any?>).add(CloseNode.INSTANCE)
  }

  /**
   * createNodeInfo and findFocus both return null, so no virtual node is ever exposed.
   */
  fun createNodeInfo(virtualViewId: Int): NodeInfo? {
    return null
  }

  fun curveTo(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float) {
    (value as ArrayList<Any?>).add(CurveNode(f, f2, f3, f4, f5, f6))
  }

  override fun endVelocity(initial: ValueVector, target: ValueVector, velocity: ValueVector): ValueVector {
    return (value as w_2).m(initial, target, velocity)
  }

  fun findFocus(focus: Int): NodeInfo? {
    return null
  }

  /**
   * Any task exception resumes the continuation with that failure. With no exception and task.n()
   * true, the continuation goes to c1_2.a and is not resumed here; otherwise it resumes with
   * task.l().
   */
  override fun onComplete(task: Task<*>) {
    val kSuspendCancellableCoroutine = value as PendingContinuation<Any?>
    val e: Exception? = task.k()
    if (e == null) {
      if (task.n()) {
        c1_2.a(kSuspendCancellableCoroutine)
        return
      }
      kSuspendCancellableCoroutine.resumeWith(Result.success(task.l()))
      return
    }
    kSuspendCancellableCoroutine.resumeWith(Result.failure(e))
  }

  override fun velocityAt(
    playTimeNanos: Long, initial: ValueVector, target: ValueVector, velocity: ValueVector
  ): ValueVector {
    return (value as w_2).p(playTimeNanos, initial, target, velocity)
  }

  /**
   * The call is forwarded unchanged to the stored ResponseHandler.
   */
  override fun onResponse(
    url: String?, status: Int, error: Throwable?, body: ByteArray?, headers: Map<String?, String?>?
  ) {
    (value as ResponseHandler).handleResponse(url, status, error, body, headers)
  }

  /**
   * The template comes from the config store's "notification_content" value. An empty or malformed
   * template, a missing key or a missing placeholder all give the fixed fallback text. For
   * example, {"inbox":"You have N new","placeholder":"N"} with key inbox and count 3 gives "You
   * have 3 new", and every occurrence of N is replaced.
   */
  fun unreadCountText(count: Int, key: String): String {
    val content: String? = ((value as ConfigHolder).store as z_2).a("notification_content")
    val jsonObject: JSONObject? = if (TextUtil.isNullOrEmpty(content)) null
    else try {
      JSONObject(content)
    } catch (e: Exception) {
      AppLog.error(
        "genricDataMngr", "Error in reading unread count notification content", e
      )
      null
    }
    if (jsonObject == null) {
      return "You have new messages"
    }
    return try {
      val string = jsonObject.getString(key)
      string.replace(
        jsonObject.getString("placeholder"),
        count.toString()
      )
    } catch (e: Exception) {
      AppLog.error(
        "genricDataMngr", "Error in constructing unread count string", e
      )
      "You have new messages"
    }
  }

  fun verticalTo(f: Float) {
    (value as ArrayList<Any?>).add(VerticalNode(f))
  }

  /**
   * The stored list (from the list constructor) is copied into a new ArrayList before it is passed
   * to Tasks.d, so later changes to the stored list do not reach that call.
   */
  override fun then(task: Task<*>): Any? {
    val arrayList: ArrayList<Task<*>> = ArrayList<Task<*>>()
    arrayList.addAll(value as List<Task<*>>)
    return Tasks.d(arrayList)
  }

  /**
   * Only kind 2 delegates to the NodeTreeSet; other kinds use the default identity string.
   */
  override fun toString(): String {
    return when (kind) {
      2 -> (value as NodeTreeSet).toString()
      else -> super.toString()
    }
  }

  /**
   * This shrinks the draw size by a + c horizontally and b + w vertically, then moves the origin
   * by (a, b). For example, a 100×50 size with a=10, b=5, c=20 and w=5 becomes 70×40, followed by
   * translate(10, 5).
   */
  fun inset(a: Float, b: Float, c: Float, w: Float) {
    val drawContext: DrawContext = value as DrawContext
    val transform: DrawTransform = drawContext.transform()
    val width: Float = Float.fromBits(
      (drawContext.size() shr 32).toInt()
    ) - (c + a)
    val height: Float =
      Float.fromBits((drawContext.size() and 0xFFFFFFFFL).toInt()) - (w + b)
    // Width goes into the high 32 bits, height into the low 32 bits
    val encodedBounds = width.toRawBits().toLong() shl 32 or
        (height.toRawBits().toLong() and 0xFFFFFFFFL)
    // The values are unpacked again, so the check below tests exactly what setSize receives.
    val widthF = Float.fromBits(
      (encodedBounds shr 32).toInt()
    )
    val heightF =
      Float.fromBits((encodedBounds and 0xFFFFFFFFL).toInt())
    // A negative width or height fails this check, and so does NaN, because every comparison with
    // NaN is false.
    if (!(widthF >= 0.0f && heightF >= 0.0f)) {
      GeometryChecks.fail("Width and height must be greater than or equal to zero")
    }
    drawContext.setSize(encodedBounds)
    transform.translate(a, b)
  }

  fun moveTo(f: Float, f2: Float) {
    (value as ArrayList<Any?>).add(MoveNode(f, f2))
  }

  fun lineTo(f: Float, f2: Float) {
    (value as ArrayList<Any?>).add(LineNode(f, f2))
  }

  fun relativeLineTo(f: Float, f2: Float) {
    (value as ArrayList<Any?>).add(RelativeLineNode(f, f2))
  }

  /**
   * The error is always logged, but it is posted to the dispatcher only when a handler exists.
   */
  fun onAudioSinkError(error: Exception) {
    LogUtil.error("MediaCodecAudioRenderer", "Audio sink error", error)
    val eventDispatcher: EventDispatcher = (value as AudioRenderer).eventDispatcher
    val handler = eventDispatcher.handler as Handler?
    if (handler != null) {
      handler.post(DispatchTask(eventDispatcher, error, 5))
    }
  }

  companion object {

    @JvmStatic
    fun fromStatusCode(value: String?): TaggedValue {
      // Only a one-character code is looked up. Null, empty or longer input, such as "ab" with
      // length 2, gives UNINITIALIZED.
      val status: ConsentStatus = if (!TextUtils.isEmpty(value) && value!!.length <= 1) {
        ConsentCodes.fromCode(value[0])
      } else {
        ConsentStatus.UNINITIALIZED
      }
      return TaggedValue(status, 16)
    }

    @JvmStatic
    fun readJsonObject(key: String, node: JSONObject): JSONObject? {
      try {
        if (node.has(key)) {
          return node.getJSONObject(key)
        }
      } catch (e3: JSONException) {
        AppLog.error(
          "genricDataMngr", "Error in reading the json value for key $key", e3
        )
      }
      return null
    }

    @JvmStatic
    fun readString(key: String, node: JSONObject): String {
      try {
        if (node.has(key)) {
          return node.getString(key)
        }
      } catch (e3: JSONException) {
        AppLog.error(
          "genricDataMngr", "Error in reading the json value for key $key", e3
        )
      }
      return ""
    }
  }
}

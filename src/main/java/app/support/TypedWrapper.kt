/*
 * Routes many unrelated callbacks and helpers through one class: the integer `kind` picks the
 * behavior and `target` holds the object that behavior casts and works on. Each constructor pairs
 * a kind with a target, either by storing the object it is given or by building one (a message, a
 * scope deque, a filtered query map, SDK-dependent camera wrappers, audio attributes). Helper
 * methods such as the varint writers, scope checks and query lookups cast `target` directly, so a
 * caller must first build the wrapper with the kind and target those methods expect, or get a
 * ClassCastException. The listener overrides branch on `kind`: kind 27 updates a
 * VideoSessionState, and other kinds fan the event out to every listener entry of a
 * CommunityViewModel through that entry's own executor.
 */
package app.support

import android.graphics.Typeface
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.IInterface
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import app.audio.AudioApi29
import app.binder.ProxyBase
import app.bytes.BufferWriter
import app.bytes.ByteQueue
import app.bytes.ByteString
import app.bytes.StreamSink
import app.bytes.Streams
import app.bytes.Timeout
import app.camera.CameraDeviceCompat
import app.camera.CameraDeviceHandler
import app.camera.CameraDeviceLegacy
import app.camera.CameraHandlerCompat
import app.camera.CameraSessionCompat
import app.camera.ListenerTask
import app.camera2.CaptureSessionStateHolder
import app.camera2.ProfileScreen
import app.camera2.SessionStates
import app.camera2.SizeChangeNotification
import app.camera.CameraCaptureHelper
import app.checks.Checks
import app.compat.AudioApi32
import app.compat.ViewCommand
import app.crashes.ApplicationPropertiesRepository
import app.crashes.ReportController
import app.encoder.VideoEncoderSession
import app.flags.ReadinessFlags
import app.futures.ResultCallback
import app.insets.InsetsListener
import app.insets.InsetsSnapshot
import app.insets.ViewCompatTags
import app.logging.Logger2
import app.media.AudioSettings
import app.media.FlowCollector
import app.media.PlaybackError
import app.messages.EncodedMessage
import app.platform.Platform
import app.proto.ChunkReader
import app.proto.FieldEncoding
import app.proto.ReverseWriter
import app.proto.ScalarAdapters
import app.recording.UuidHolder
import app.results.AppInfoHolder
import app.service.ApiSink
import app.service.ChatViewModel
import app.service.ServiceApi
import app.service.ServiceCallback
import app.service.ServiceClient
import app.sheets.AnimateLauncher
import app.sheets.DashboardItemsScreen
import app.states.ComposeNodeCreator
import app.ui.FirstFrameNotifier
import app.video.CommunityViewModel
import app.video.ListenerNotification
import app.di.VideoSessionState
import app.video.VideoSinkError
import app.video.VideoSinkListener
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.api.ComplianceOptions
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.CancellationException

class TypedWrapper : RemoteCall<Any?, TaskCompletionSource<Any?>>, ResultCallback, ViewCommand, InsetsListener,
    SuccessContinuation<Any?, Void>, VideoSinkListener {
    /**
     * Chooses the branch taken by the callback overrides; every constructor sets it, but it stays
     * a public var, so changing it later changes how future callbacks behave.
     */
    @JvmField
    var kind: Int

    /**
     * Its runtime type must match what the called method casts it to; nothing here checks that
     * before the cast.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores any object under a kind the caller picks, so the caller must pick a kind whose
     * branches cast `target` to this object's type.
     */
    constructor(obj: Any?, i: Int){
        kind = i
        target = obj
    }

    /**
     * Only kinds 16 and 29 get a built target; any other kind leaves `target` null until setCache
     * replaces it.
     */
    constructor(i: Int){
        kind = i
        target = when(i){
            16 -> EncodedMessage()
            // Scope stack read by currentScope, expectScope and checkComplete; 16 is only the
            // starting capacity, and the deque grows past it.
            29 -> ArrayDeque<Long>(16)
            else -> null
        }
    }

    // Keeps only the query parameters that have a non-blank value.
    constructor(uri: Uri) : this(
        uri.queryParameterNames.mapNotNull { name ->
            uri.getQueryParameter(name)?.let { if (it.isBlank()) null else it }?.let { name to it }
        }.toMap(),
        15
    )

    /**
     * Kind 12 keeps the reader as `target`, and readLong, skip and readBytes delegate to it.
     */
    constructor(y: ChunkReader){
        kind = 12
        ByteQueue()
        ArrayList<Any?>()
        this.target = y
    }

    /**
     * Kind 6 keeps only the UUID as `target`.
     */
    constructor(y: UUID, i1: Int, bs: ByteArray, uuids: Array<UUID>){
        kind = 6
        this.target = y
    }

    /**
     * Kind 13 keeps the writer as `target`, and writeBytes, writeVarint32, writeVarint64 and
     * writeTag all write into it.
     */
    constructor(y: BufferWriter){
        kind = 13
        this.target = y
    }

    /**
     * Kind 21 keeps the repository as `target`, which then() reads when the settings task
     * completes.
     */
    constructor(repository: ApplicationPropertiesRepository, data: String){
        kind = 21
        this.target = repository
    }

    /**
     * Kind 22 picks the session wrapper by API level: on 28 and above the handler is not passed
     * on, and below 28 it is wrapped and given to the helper.
     */
    constructor(session: CameraCaptureSession, handler: Handler) {
        kind = 22
        target = when{
            Build.VERSION.SDK_INT >= 28 -> CameraSessionCompat(session, null)
            else -> {
                val cHandler = CameraHandlerCompat(handler)
                CameraCaptureHelper(session, cHandler)
            }
        }
    }

    constructor(device: CameraDevice, handler: Handler) {
        kind = 24
        target = when{
            // requireNonNull makes a null device fail here with NullPointerException instead of
            // failing later inside the wrapper.
            Build.VERSION.SDK_INT >= 28 -> CameraDeviceCompat(Objects.requireNonNull(device), null)
            else -> {
                val cHandler = CameraDeviceHandler(handler)
                CameraDeviceLegacy(device, cHandler)
            }
        }
    }

    /**
     * Kind 26 builds AudioAttributes with usage media, unknown content type and no flags, then
     * applies the version-specific settings on top.
     */
    constructor(c: AudioSettings) {
        kind = 26
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_UNKNOWN)
            .setFlags(0)
            .setUsage(AudioAttributes.USAGE_MEDIA)

        val sdkInt = Platform.sdkInt
        if (sdkInt >= 29) {
            AudioApi29.configure(attributes)
        }

        // Both checks are independent, so on API 32 and above the API 29 settings are applied
        // first and the API 32 settings after them.
        if (sdkInt >= 32) {
            AudioApi32.configure(attributes)
        }
        target = attributes.build()
    }

    @Throws(IOException::class)
    fun readLong(): Long = (target as ChunkReader).readLong()

    /**
     * Only valid when the generic constructor stored a Typeface.
     */
    fun typeface(): Typeface{
        return target as Typeface
    }


    /**
     * Blank and absent values both count as missing here, because queryParameter turns blank
     * values into null.
     */
    fun requireParameter(key: String): String = queryParameter(key) ?: throw IllegalArgumentException("Query parameter '$key' is required")
    /**
     * Checks blankness again, so a map passed in through the generic constructor is filtered the
     * same way the Uri constructor filters; a value that is not a String fails the cast.
     */
    fun queryParameter(key: String): String? = ((target as Map<*,*>)[key] as String?)?.let { if(it.isBlank()) null else it }

    /**
     * Throws while any scope is still on the stack; for example, a deque holding only 5 gives
     * "stackSize: 1 scope: 5".
     */
    @Throws(IOException::class)
    fun checkComplete(){
        val arr =  target as ArrayDeque<*>
        if (arr.isNotEmpty()) throw IOException("data item not completed, stackSize: ${arr.size} scope: ${currentScope()}")
    }

    @Throws(IOException::class)
    fun skip(i: Int) {
        return (target as ChunkReader).skip(i)
    }

    /**
     * Returns the head of the deque, or 0 when it is empty.
     */
    fun currentScope(): Long{
        val arr =  target as ArrayDeque<*>
        return if(arr.isEmpty()) 0L else arr.peek() as Long
    }

    /**
     * Only a mismatch against -1 or -2 is an error: with scope 3, an actual scope of -1 throws,
     * while an actual scope of 7 returns quietly.
     */
    @Throws(IOException::class)
    fun expectScope(scope: Long) {
        val actualScope = currentScope()
        if (actualScope != scope) {
            if( actualScope != -1L) {
                if(actualScope != -2L)
                    return
            }
            throw IOException("expected non-string scope or scope $scope but found $actualScope")
        }
    }

    /**
     * toInt keeps only the low 32 bits, so a length beyond Int range arrives at the reader as a
     * different number.
     */
    @Throws(IOException::class)
    fun readBytes(l: Long): ByteString = (target as ChunkReader).readBytes(l.toInt())
    fun writeBytes(value: ByteString){
        (target as BufferWriter).write(value)
    }

    // Writes the value as a base-128 varint, low bits first.
    fun writeVarint64(i: Long){
        var value = i
        val out = target as BufferWriter
        // Loops while any bit above the low 7 is set; because ushr fills with zeros, a negative
        // value ends after 10 bytes. For example, 300 is written as 0xAC then 0x02.
        while (({ value and 0x7fL.inv() })() != 0L) {
            out.writeByte(value.toInt() and 0x7f or 0x80)
            value = value ushr 7
        }
        // After the loop the value is below 128, so it goes out as the last byte with the high bit
        // clear.
        out.writeByte(value.toInt())
    }

    // Writes the value as a base-128 varint, low bits first.
    fun writeVarint32(i: Int){
        var value = i
        val out = target as BufferWriter
        // Same scheme on 32 bits: ushr makes a negative Int take exactly 5 bytes, and a value
        // under 128 skips the loop and takes one byte.
        while (({ value and 0x7f.inv() })() != 0) {
            out.writeByte(value and 0x7f or 0x80)
            value = value ushr 7
        }
        out.writeByte(value)
    }

    fun writeTag(tag: Int, fieldEncoding: FieldEncoding){
        // The field number goes in the bits above the low three and the encoding value in the low
        // three; for example, tag 1 with encoding value 2 gives 10, which is the single byte 0x0A.
        writeVarint32(tag shl 3 or fieldEncoding.value)
    }

    fun setResult(o: Any?) = (target as AppInfoHolder).setResult(o)
    fun setException(e: Exception) = (target as AppInfoHolder).setException(e)

    /**
     * Here `target` is another TypedWrapper whose own `target` holds the flags; a null inner
     * wrapper gives false, and both flags must be set to get true.
     */
    fun isReady(): Boolean = (target as TypedWrapper?)?.let {
        val flags = it.target as ReadinessFlags
        flags.active && flags.ready
    } ?: false


    override fun onSuccess(result: Any?) {
        // Kind 9 logs and then always throws AssertionError; kinds 10 and 17, and any other kind,
        // do nothing on success.
        when(kind){
            9 ->{
                Logger2.debug("Recorder", "Encodings end successfully.")
                throw AssertionError(
                    "Attempted to finalize in-progress recording, but no recording is in progress.")
            }
            10 -> return
            17 -> return

        }
    }

    override fun onError(error: VideoSinkError) {
        when(kind){
            27 -> {
                val vs = target as VideoSessionState
                // The built exception is stored for later rather than thrown, so this callback
                // returns normally.
                vs.pendingException = vs.createException(error, error.format, false, 7001)
                return
            }
            else -> {
                val obj = target as CommunityViewModel
                // Each entry gets its own PlaybackError and runs on its own executor, so the order
                // in which listeners run depends on those executors.
                for(entry in obj.listeners) {
                    val playbackError = PlaybackError.from(error)
                    val listener = entry.listener
                    entry.executor.execute(ListenerTask(entry, listener, playbackError, 1))
                }
            }
        }
    }

    override fun perform(view: View): Boolean{
        when(kind){
            else ->{
                val beh = target as SwipeDismissBehavior<*>
                // When v(view) is false, the view is left as it was and false is returned.
                if (!beh.v(view))
                    return false
                val registry: WeakHashMap<*, *> = ViewCompatTags.registry
                val isRtl = view.layoutDirection == 1
                val direction = beh.d
                // d 0 in RTL, or d 1 in LTR, moves the view left by its width; every other case
                // moves it right. For example, a 400-pixel view with d 0 in RTL gets -400.
                val offset = when {
                    direction == 0 && isRtl -> -view.width
                    direction == 1 && !isRtl -> -view.width
                    else -> view.width
                }
                view.offsetLeftAndRight(offset)
                // Moving the view by its full width and setting alpha to 0 leaves it off-screen
                // and invisible.
                view.alpha = 0f
                return true
            }
        }
    }

    override fun onApplyInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot{
        when(kind){
            else ->{
                val wrapper = target as AnimateLauncher
                // The old callback is removed from W before a new one is built, so repeated inset
                // passes keep at most one callback from this launcher in W.
                if (wrapper.edgeToEdgeCallback != null) {
                    wrapper.behavior.W.remove(wrapper.edgeToEdgeCallback)
                }
                wrapper.edgeToEdgeCallback = DashboardItemsScreen(wrapper.sheetView, insets)
                wrapper.edgeToEdgeCallback!!.attach(wrapper.window)
                val beh: BottomSheetBehavior<*> = wrapper.behavior
                val callback = wrapper.edgeToEdgeCallback
                val callbacks = beh.W
                // The contains check stops the same callback being added twice; the insets are
                // returned unchanged.
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback)
                }
                return insets
            }
        }
    }

    override fun onFrameDropped() {
        when(kind){
            27 -> {
                val vs = target as VideoSessionState
                vs.let {
                    // A dropped frame is counted only while a display surface is set.
                    if (it.displaySurface != null)
                        it.updateDroppedCounters(0, 1)
                }
            }
            else -> {
                val obj = target as CommunityViewModel
                for(entry in obj.listeners) {
                    val listener = entry.listener
                    entry.executor.execute(ListenerNotification(entry, listener, 1))
                }
            }
        }
    }


    override fun onFailure(throwable: Throwable) {
        when(kind) {
            // Kind 9 never returns normally: if Checks.require does not throw, the
            // NullPointerException does.
            9 ->{
                val obj :UuidHolder = target as UuidHolder
                Checks.require("In-progress recording shouldn't be null", false)
                throw NullPointerException()
            }
            10 ->{
                Logger2.error("VideoEncoderSession", "VideoEncoder configuration failed.", throwable)
                val obj :VideoEncoderSession = target as VideoEncoderSession
                obj.release()
            }
            17 ->{
                val obj :CaptureSessionStateHolder = target as CaptureSessionStateHolder
                // The opener is stopped under the holder's lock; the session is closed only when
                // the state ordinal is 3, 5 or 6 and the failure is not a cancellation, so a
                // cancellation is neither logged nor closed.
                synchronized((obj).lock) {
                    (obj).opener.stop()
                    val state: Int = SessionStates.ordinalOf(obj.state)
                    if ((state == 3 || state == 5 || state == 6)
                        && throwable !is CancellationException) {
                        Logger2.error( "CaptureSession", "Opening session with fail " + ComposeNodeCreator.describe(obj.state), throwable)
                        obj.finishClose()
                    }
                }
            }
            else ->{
                val obj = target as ProfileScreen
                // The held surfaces are released and cleared under the session's own lock, so a
                // second failure finds null and does not release them again.
                synchronized(obj.lock) {
                    if (obj.heldSurfaces != null) {
                        for (k in obj.heldSurfaces!!) k.release()
                        obj.heldSurfaces = null
                    }
                }
                obj.closer.finish()

                val repository = obj.repository
                // Every session before this one in the snapshot is finished the same way; the loop
                // stops at this session, so later ones are left alone, and if this session is
                // missing from the snapshot, all of them are finished.
                for(w in repository.snapshot()){
                    if(w === obj) break
                    synchronized(w.lock){
                        if (w.heldSurfaces != null) {
                            for (k in w.heldSurfaces!!) k.release()
                            w.heldSurfaces = null
                        }
                    }
                    w.closer.finish()
                }
                // The session leaves closingSessions only after it and the sessions before it have
                // been finished.
                synchronized(repository.lock) {
                    repository.closingSessions.remove(obj)
                }
            }
        }
    }

    override fun onFirstFrameRendered() {
        when(kind){
            27 -> {
                val vs = target as VideoSessionState
                val l = vs.displaySurface
                l?.let {
                    val dispatcher = vs.eventDispatcher
                    val handler = dispatcher.handler as Handler?
                    if (handler != null) {
                        // The timestamp is taken before posting, so it records when the frame was
                        // reported rather than when the handler runs.
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        handler.post(FirstFrameNotifier(dispatcher, it, elapsedRealtime))
                    }
                    // Set whenever a display surface exists, even if no handler was there to post
                    // the notification.
                    vs.renderedFirstFrame = true
                }
            }
            else -> {
                val obj = target as CommunityViewModel
                for(entry in obj.listeners) {
                    val listener = entry.listener
                    entry.executor.execute(ListenerNotification(entry, listener, 0))
                }
            }
        }
    }

    override fun onVideoSizeChanged(size: FlowCollector){
        when(kind){
            // Kind 27 ignores size changes; other kinds forward the new size to every listener
            // entry.
            27 -> return
            else ->{
                val obj = target as CommunityViewModel
                for(entry in obj.listeners) {
                    val listener = entry.listener
                    entry.executor.execute(SizeChangeNotification(entry, listener, size))
                }
            }
        }
    }


    fun writeTo(gs: OutputStream) {
        val message = target as EncodedMessage
        val value = message.value
        val adapter = ScalarAdapters.INT
        // Writes an INT-encoded prefix of message.value ahead of the message body on the same
        // stream.
        val bufferedSink = Streams.buffer(StreamSink(gs, Timeout()))
        val writer = ReverseWriter()
        adapter.encode(writer, value)
        // finishSegment must run before the writer's output is read, or the encoded prefix would
        // be incomplete.
        writer.finishSegment()
        bufferedSink.write(writer.output)
        if (bufferedSink.closed) {
            throw IllegalStateException("closed")
        }
        val buffer = bufferedSink.buffer
        val size = buffer.size
        // The buffered prefix is pushed downstream here because message.writeTo writes straight to
        // gs; without this step the body could reach the stream before the prefix.
        if (size > 0L) {
            bufferedSink.downstream.write(buffer, size)
        }
        message.writeTo(gs)
    }

    /**
     * Replaces `target`, after which createFormatter can cast it to LaneAssignmentCache.
     */
    fun setCache(y: LaneAssignmentCache) {
        this.target = y
    }


    override fun then(result: Any?): Task<Void> {
        val service: ApplicationPropertiesRepository =
            target as ApplicationPropertiesRepository
        val controller = service.controller
        // Null settings log a warning and give a task that succeeds with null, so no reports are
        // sent.
        if (result == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.forResult(null)
        }
        // The returned task completes when both the pending work and the report sending complete,
        // and fails if either of them fails.
        return Tasks.whenAll(Arrays.asList<Task<*>>(
            ReportController.pendingWork(controller),
            controller.coordinator.sendReports(null, controller.worker.executor)))
    }

    fun createFormatter(): StringFormatter = StringFormatter(target as LaneAssignmentCache)

    private fun ignoreVideoSize(q1: FlowCollector){

    }

    @Throws(RemoteException::class)
    override fun accept(p0: Any, p1: TaskCompletionSource<Any?>){
        val serviceApi = target as ServiceApi
        val client: BaseGmsClient<*> = p0 as ServiceClient
        val callback: IInterface = ServiceCallback(serviceApi, p1)
        val authService: ProxyBase = client.service as ApiSink
        val apiMetadata = ApiMetadata.fromComplianceOptions(ComplianceOptions.newBuilder(client.context).build())

        val identifier = serviceApi.identifier
        val data = authService.obtainData()
        val token = ChatViewModel.token
        // The parcel gets the callback binder first, then the identifier, then the metadata, and
        // is sent with transaction code 2; a RemoteException from transact reaches the caller.
        data.writeStrongBinder(callback.asBinder())
        data.writeString(identifier)
        ChatViewModel.writeTypedObject(data, apiMetadata)
        authService.transact(2, data)
    }

    companion object {
        /**
         * Both helpers cast `target` without checks, so they fail with ClassCastException if the
         * wrapper holds a different type.
         */
        @JvmStatic
        fun innerWrapper(wrapper: TypedWrapper): TypedWrapper = wrapper.target as TypedWrapper

        @JvmStatic
        fun readinessFlags(wrapper: TypedWrapper): ReadinessFlags = wrapper.target as ReadinessFlags
    }
}

/*
 * Keeps three untyped slots (primary, secondary, tertiary) and a kind code fixed at construction.
 * The constructors fill the slots for one role, and the methods cast them back to the types that
 * role needs. Roles include paging load states, a build-id builder, a frame-tick timer, camera
 * output routing, login graph callbacks, playback session creation, a byte-budget buffer, cached
 * profile and output-size lookups, a line reader, a named-value chain for toString, and
 * observed-state change checks. Calling a method on a holder built for another role fails with a
 * cast or null-pointer exception. Depending on the role, tertiary serves as a per-key HashMap
 * cache, a lock, a one-line lookahead or the tail of a chain.
 */
package app.util

import app.callbacks.CapabilityMapper
import app.callbacks.CloseHandler
import app.callbacks.InvalidationHandler
import app.camera.CameraHandle
import app.camera.ImmutableProfilesInfo
import app.camera.ProfilesInfo
import app.camera.ProfilesProvider
import app.camera.VideoProfile
import app.cameras.CameraIdHolder
import app.checks.BuildIdMapping
import app.checks.Checks
import app.collection.MutableLongStore
import app.connection.SocketConnection
import app.core.ExecutorsCompat
import app.core.ThreadCheck
import app.datasource.ContextSourceFactory
import app.daylight.DaylightState
import app.encoding.EncoderConfigFactory
import app.errors.BranchMismatchException
import app.filters.ProfileFilters
import app.futures.CallbackRunner
import app.futures.FutureChains
import app.handlers.MultiCallback
import app.input.InputConfig
import app.logging.Logger2
import app.login.LoginHandler
import app.login.LoginOutcome
import app.login.LoginRequest
import app.login.OutcomeCode
import app.login.TokenLoginHandler
import app.media.SessionFactory
import app.network.HttpSourceFactory
import app.outputs.OutputConfig
import app.paging.LoadKind
import app.paging.LoadStatus
import app.paging.LoadStatuses
import app.paging.NotLoadingStatus
import app.processing.FrameProcessor
import app.processing.LinkFunction
import app.processing.NodeInput
import app.processing.OutputMap
import app.processing.StreamEdge
import app.quirks.DeviceQuirkStore
import app.recorder.CamcorderProfilesSource
import cyledex.ReferenceAction
import app.render.RenderSettings
import app.requests.PendingRequests
import app.runnables.HolderTask
import app.scheduling.CaptureScheduler
import app.scheduling.TimeoutRunnable
import app.sdk.SdkException
import app.sessions.DefaultPlaybackSession
import app.sizes.SizeQuirks
import app.sockets.SocketSink
import app.sockets.SocketSource
import app.state.ObservedState
import app.stream.BufferedByteSink
import app.stream.BufferedByteSinkImpl
import app.stream.BufferedByteSource
import app.stream.BufferedByteSourceImpl
import app.stream.ByteSink
import app.stream.ByteSource
import app.stream.StreamConnection
import app.stream.Streams
import app.surface.DynamicRangeSpec
import app.surface.OutputTransformInfo
import app.tasks.CompletionListener
import app.text.Texts
import app.timing.FrameTickTask
import app.tracks.TrackOptions
import app.tracks.TrackOptionsBuilder
import app.transforms.RectTransforms
import app.video.CapabilityFinders
import app.video.EncoderCapabilities
import app.wrappers.ObjectWrapper
import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Rational
import android.util.Size
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.compose.runtime.State
import com.google.android.gms.tasks.Task
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.IOException
import java.net.Socket
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.Timer
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Shared holder of three values whose meaning depends on [kind].
 */
class MultiStateHolder : ToolbarModel, CompletionListener, SessionFactory, StreamConnection, ProfilesProvider {
    /**
     * First slot: a load state, a context, a provider, a reader, a frame processor, a class name,
     * a callback or a scheduled future, depending on the constructor used.
     */
    var primary: Any? = null
    /**
     * Second slot: often a companion to primary, such as a timer, buffer, quirks, range spec,
     * parent holder, the head of a chain or a login handler.
     */
    var secondary: Any? = null
    /**
     * Third slot: holds caches, locks, the lookahead line, the chain tail or a third load state;
     * null until a constructor or setter fills it.
     */
    var tertiary: Any? = null
    /**
     * Only toString, isSupported and getProfiles branch on this; every other method assumes the
     * caller already knows which role the holder plays.
     */
    val kind: Int

    /**
     * Fills only primary and secondary, leaving tertiary null; note that the arguments arrive
     * second-first.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        secondary = second
        primary = first
    }

    /**
     * Maps the enum ordinal to a slot: 0 to primary, 1 to secondary, 2 to tertiary. Any other
     * ordinal throws, so a larger LoadKind would need a new branch here and in getState.
     */
    fun setState(type: LoadKind, state: LoadStatus) {
        when (type.ordinal) {
            0 -> primary = state
            1 -> secondary = state
            2 -> tertiary = state
            else -> throw BranchMismatchException(0)
        }
    }

    /**
     * One of three setters that feed build(); each rejects null at once, so build() only ever sees
     * a value or a slot that was never set.
     */
    fun setArch(arch: String?) {
        if (arch == null) {
            throw NullPointerException("Null arch")
        }
        primary = arch
    }

    /**
     * Stored in tertiary, not secondary; build() reads the slots in arch, libraryName, buildId
     * order to match.
     */
    fun setBuildId(buildId: String?) {
        if (buildId == null) {
            throw NullPointerException("Null buildId")
        }
        tertiary = buildId
    }

    fun setLibraryName(libraryName: String?) {
        if (libraryName == null) {
            throw NullPointerException("Null libraryName")
        }
        secondary = libraryName
    }

    /**
     * Casts all three slots, so it throws if any slot is null or holds something other than a
     * LoadStatus, for example on a holder made by a non-paging constructor.
     */
    fun snapshot(): LoadStatuses {
        return LoadStatuses(primary as LoadStatus, secondary as LoadStatus, tertiary as LoadStatus)
    }

    /**
     * Replaces any running timer with a fresh one. The old timer's cancel is guarded because a
     * cancelled or failed timer must not stop the restart.
     */
    fun startTimer() {
        // Locks on tertiary, which the kind-9 constructors set to a plain Object. The !! throws a
        // NullPointerException on holders without that lock.
        synchronized(tertiary!!) {
            try {
                (secondary as Timer?)?.cancel()
            } catch (e: Throwable) {
            }
            secondary = null
            val timer = Timer()
            secondary = timer
            // Starts at once and repeats every 17 ms, which is about 58.8 ticks per second (1000 /
            // 17), roughly one per 60 Hz display frame.
            timer.schedule(FrameTickTask(this, 1), 0L, 17L)
        }
    }

    /**
     * Uses the same lock as startTimer, so a stop cannot interleave with a restart and leave a
     * stray timer in secondary.
     */
    fun stopTimer() {
        synchronized(tertiary!!) {
            try {
                (secondary as Timer?)?.cancel()
            } catch (e: Throwable) {
            }
            secondary = null
        }
    }

    /**
     * Builds one output StreamEdge per requested output config, then hands the input surface to
     * the processor and links every output. Must run on the main thread.
     */
    fun process(input: NodeInput): OutputMap {
        ThreadCheck.checkMainThread()
        // A new map per call; the result returned at the end is this same object, which the close
        // handler also holds.
        tertiary = OutputMap()
        val edge = input.edge
        for (config in input.outConfigs) {
            val map = tertiary as OutputMap
            val cropRect = config.cropRect
            val rotationDegrees = config.rotationDegrees
            val mirroring = config.mirroring
            // Composes the input's sensor-to-buffer matrix with a crop-to-output mapping, so the
            // output's transform maps sensor coordinates straight to the output buffer.
            val matrix = Matrix(edge.sensorToBufferTransform)
            val cropRectF = RectF(cropRect)
            val size = config.size
            val zero = 0.0f
            matrix.postConcat(
                RectTransforms.rectToRect(
                    cropRectF,
                    RectF(zero, zero, size.width.toFloat(), size.height.toFloat()),
                    rotationDegrees,
                    mirroring
                )
            )
            // The crop, after rotation, must have the output's aspect ratio. Example: a 1920x1080
            // crop rotated 90 degrees is 1080x1920, so a 720x1280 output passes and a 1280x720 one
            // throws.
            Checks.checkArgument(
                RectTransforms.aspectRatioMatches(
                    RectTransforms.rotate(RectTransforms.sizeOf(cropRect), rotationDegrees),
                    false,
                    size
                )
            )
            // The output is not cropped further: its crop rect covers the full output size.
            val rect = Rect(0, 0, size.width, size.height)
            // Copies the input stream spec with only the resolution field replaced by the output
            // size.
            val specBuilder = edge.streamSpec.toBuilder()
            specBuilder.x = size
            val spec = specBuilder.j()
            // Output rotation is the input's minus the config's (90 - 90 = 0), and mirroring is
            // flipped only when exactly one side mirrors.
            map[config] = StreamEdge(
                config.targets,
                config.format,
                spec,
                matrix,
                false,
                rect,
                edge.rotationDegrees - rotationDegrees,
                -1,
                edge.mirroring != mirroring
            )
        }
        (primary as FrameProcessor).onInputSurface(edge.createSurfaceRequest(secondary as CameraHandle, true))
        // Linking needs the map to be complete, which is why the outputs are built in a first loop
        // and linked in this second one. Each output also reports invalidation back to this holder
        // with its input edge.
        for (entry in (tertiary as OutputMap).entries) {
            linkConsumer(edge, entry)
            entry.value.addOnInvalidatedListener(InvalidationHandler(this, edge, entry, 16))
        }
        val outputs = tertiary as OutputMap
        // Closing the input edge then lets the handler act on every output in the map.
        val closeHandler = CloseHandler(outputs, 2)
        edge.closeListeners.add(closeHandler)
        return tertiary as OutputMap
    }

    /** Appends a named value to the chain used by [toString]. */
    fun append(value: Any?, name: String?) {
        // Creates a node through the (kind, flag) constructor, so all three of the node's slots
        // start null.
        val next = MultiStateHolder(19, false)
        (tertiary as MultiStateHolder).tertiary = next
        // Links the new node after the current tail, then moves the tail; secondary keeps the
        // sentinel head for toString.
        tertiary = next
        next.secondary = value
        next.primary = name
    }

    /**
     * Copies the graph result's "id" into the extras, then finishes the handler's login with the
     * stored request. A null result puts a null id rather than failing.
     */
    override fun onGraphResult(`object`: JSONObject?) {
        val extras = primary as Bundle
        val handler = secondary as TokenLoginHandler
        try {
            extras.putString("com.facebook.platform.extra.USER_ID", `object`?.getString("id"))
            handler.finishWithExtras(extras, tertiary as LoginRequest?)
        } catch (e: JSONException) {
            // A malformed result ends the pending login as an ERROR outcome, not by rethrowing.
            val flow = handler.getLoginFlow()
            val request = handler.getLoginFlow().pendingRequest
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            // Gives "Caught exception" alone, or "Caught exception: <message>" when the exception
            // has a message.
            val text = TextUtils.join(": ", parts)
            flow.complete(LoginOutcome(request, OutcomeCode.ERROR, null, text, null))
        }
    }

    /**
     * Builds the same ERROR outcome as the JSON failure path in onGraphResult; a null error gives
     * just "Caught exception".
     */
    override fun onGraphError(error: SdkException?) {
        val handler: LoginHandler = secondary as TokenLoginHandler
        val flow = handler.getLoginFlow()
        val request = handler.getLoginFlow().pendingRequest
        val message: String? = if (error != null) {
            error.message
        } else {
            null
        }
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val text = TextUtils.join(": ", parts)
        flow.complete(LoginOutcome(request, OutcomeCode.ERROR, null, text, null))
    }

    /**
     * Returns a mapping only when all three setters were called; otherwise it throws, naming each
     * missing property.
     */
    fun build(): BuildIdMapping {
        val arch = primary as String?
        if (arch != null) {
            val libraryName = secondary as String?
            if (libraryName != null) {
                val buildId = tertiary as String?
                if (buildId != null) {
                    return BuildIdMapping(arch, libraryName, buildId)
                }
            }
        }
        // Each missing name is added with a leading space. Example: arch and buildId unset gives "
        // arch buildId".
        val builder = StringBuilder()
        if ((primary as String?) == null) {
            builder.append(" arch")
        }
        if ((secondary as String?) == null) {
            builder.append(" libraryName")
        }
        if ((tertiary as String?) == null) {
            builder.append(" buildId")
        }
        throw IllegalStateException(Texts.concat("Missing required properties:", builder))
    }

    /**
     * Builds a playback session from this holder's context (primary), optional listener
     * (secondary) and optional render settings (tertiary).
     */
    override fun createRenderer(
        item: PlaybackItem,
        looper: Looper,
        callback: PlaybackCallback,
        params: PlaybackParams
    ): PlaybackSession {
        // A new HTTP source factory is made for every session, wrapped so sources can also be
        // opened through the context.
        val httpFactory = HttpSourceFactory()
        val sourceFactory = ContextSourceFactory(primary as Context, httpFactory)
        val optionsBuilder = TrackOptionsBuilder()
        // Track options are enabled and unrestricted for every session this factory creates.
        optionsBuilder.enabled = true
        optionsBuilder.restricted = false
        val options = TrackOptions(optionsBuilder)
        val optionsHolder = TrackOptionsHolder(options)
        return DefaultPlaybackSession(
            primary as Context,
            item,
            sourceFactory,
            secondary as SessionListener?,
            params.config,
            looper,
            callback,
            tertiary as RenderSettings?,
            optionsHolder
        )
    }

    /**
     * Closes the raw socket behind the connection in primary; the buffered source and sink
     * wrappers are not closed here.
     */
    @Throws(IOException::class)
    fun close() {
        ((primary as SocketConnection).socket as Socket).close()
    }

    /**
     * Wires one output edge's consumer to the surface produced for it. Must run on the main
     * thread, once per consumer.
     */
    fun linkConsumer(edge: StreamEdge, entry: Map.Entry<OutputConfig, StreamEdge>) {
        val consumer = entry.value
        val resolution = edge.streamSpec.resolution
        val cropRect = entry.key.cropRect
        // The camera handle is passed only when the input edge carries a camera transform, so
        // transform info omits it otherwise.
        val camera = if (edge.hasCameraTransform) secondary as CameraHandle? else null
        val rotationDegrees = entry.key.rotationDegrees
        val mirroring = entry.key.mirroring
        val transformInfo = OutputTransformInfo(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = entry.key.format
        ThreadCheck.checkMainThread()
        consumer.checkNotClosed()
        // A second link attempt on the same consumer throws here, before any surface work starts.
        Checks.checkState("Consumer can only be linked once.", !consumer.consumerLinked)
        // Set before the async chain starts, so even a chain that later fails still counts as
        // linked.
        consumer.consumerLinked = true
        val surface = consumer.settableSurface
        // Once the surface future completes, LinkFunction runs on the main thread with the format
        // and transform info.
        val future = FutureChains.transformAsync(
            surface.surfaceFuture(),
            LinkFunction(consumer, surface, format, transformInfo, null),
            ExecutorsCompat.mainThreadExecutor()
        )
        val linkCallback = MultiCallback(1, this, false, consumer)
        val executor = ExecutorsCompat.mainThreadExecutor()
        // The callback, tied to this holder and the consumer, runs on the main thread when the
        // chained future finishes.
        future.addListener(CallbackRunner(0, future, linkCallback), executor)
    }

    /**
     * Mirrors setState's ordinal-to-slot mapping; casting a null slot throws.
     */
    fun getState(loadType: LoadKind): LoadStatus {
        return when (loadType.ordinal) {
            0 -> primary as LoadStatus
            1 -> secondary as LoadStatus
            2 -> tertiary as LoadStatus
            else -> throw BranchMismatchException(0)
        }
    }

    /** Refills the buffer from the remaining byte budget once it has been drained. */
    fun readBuffer(): ByteBuffer {
        // The budget counts bytes not yet exposed through the buffer; this method only changes the
        // buffer's position and limit, not its contents.
        val remainingBytes = tertiary as AtomicLong
        val available = remainingBytes.get()
        val buffer = secondary as ByteBuffer
        // Acts only once the caller has consumed the current window; otherwise the same buffer
        // comes back untouched.
        if (!buffer.hasRemaining()) {
            (buffer as Buffer).clear()
            // Example: capacity 4096 and budget 1000 gives a limit of 1000; a budget of 10000
            // keeps the limit at 4096. A zero budget gives an empty window.
            if (available < buffer.capacity()) {
                (buffer as Buffer).limit(available.toInt())
            }
            // Takes the new window's size off the budget: 10000 becomes 5904, and 1000 becomes 0.
            remainingBytes.addAndGet(-buffer.remaining().toLong())
        }
        return buffer
    }

    /**
     * Valid on socket-backed holders, where secondary holds the buffered source.
     */
    override fun source(): ByteSource {
        return secondary as BufferedByteSourceImpl
    }

    /**
     * Kind 15 also needs a non-null encoder profile set for the quality; other kinds need a
     * non-null filtered set, which is null when no video profile matches the range spec.
     */
    override fun isSupported(quality: Int): Boolean {
        return when (kind) {
            15 -> (primary as CamcorderProfilesSource).hasProfile(quality) && getEncoderProfiles(quality) != null
            else -> (primary as ProfilesProvider).isSupported(quality) && getFilteredProfiles(quality) != null
        }
    }

    /**
     * Returns the node count given to the kind-2 constructor; a null count is allowed.
     */
    fun getNodeCount(): Int? {
        return secondary as Int?
    }

    /**
     * Returns the device's output sizes for a format, with quirk-based additions and exclusions
     * applied. Results are cached per format.
     */
    fun getOutputSizes2(format: Int): Array<Size>? {
        val cache = tertiary as HashMap<Int, Array<Size>?>
        // Cached arrays are cloned on the way out so callers cannot change the cached copy.
        if (cache.containsKey(format)) {
            if (cache[format] == null) {
                return null
            }
            return cache[format]!!.clone()
        }
        // The configuration map is kept inside an ObjectWrapper; its value is unwrapped here.
        val outputSizes: Array<Size>? =
            ((primary as ObjectWrapper).value as StreamConfigurationMap).getOutputSizes(format)
        // A null or empty array skips the corrections and is not cached, so the map is queried
        // again on the next call.
        if (outputSizes != null && outputSizes.size != 0) {
            val quirks = secondary as SizeQuirks
            val list = ArrayList(Arrays.asList(*outputSizes))
            // Extra sizes apply only when the extra-size quirk is present and the format, brand
            // and model match the one pair listed. Otherwise the list is unchanged.
            if ((quirks.extraSizeQuirk as ExtraSupportedOutputSizeQuirk?) != null) {
                val extraSizes: Array<Size> =
                    if (format == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) &&
                        "moto e5 play".equals(Build.MODEL, ignoreCase = true)
                    ) {
                        arrayOf(Size(1440, 1080), Size(960, 720))
                    } else {
                        arrayOf()
                    }
                if (extraSizes.size > 0) {
                    list.addAll(Arrays.asList(*extraSizes))
                }
            }
            // The camera id picks which exclusion list applies: most device branches exclude sizes
            // only for camera "0" or "1".
            val idHolder = quirks.excludedSizes as CameraIdHolder
            val excluded: List<Size>
            // Without the exclusion quirk registered in the device quirk store, nothing is
            // removed.
            if ((DeviceQuirkStore.instance.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?) == null) {
                excluded = ArrayList()
            } else {
                val cameraId = idHolder.cameraId
                val brand = Build.BRAND
                val excludedSizes: ArrayList<Size>
                // Each branch matches on brand and device, then adds sizes only for particular
                // camera ids and formats. A device that matches but asks for another format or
                // camera gets an empty list.
                if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                    excludedSizes = ArrayList()
                    if (cameraId == "0" && format == 256) {
                        excludedSizes.add(Size(4160, 3120))
                        excludedSizes.add(Size(4000, 3000))
                    }
                    excluded = excludedSizes
                } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                    excludedSizes = ArrayList()
                    if (cameraId == "0" && format == 256) {
                        excludedSizes.add(Size(4160, 3120))
                        excludedSizes.add(Size(4000, 3000))
                    }
                    excluded = excludedSizes
                } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                    excludedSizes = ArrayList()
                    if (cameraId == "0" && (format == 34 || format == 35)) {
                        excludedSizes.add(Size(720, 720))
                        excludedSizes.add(Size(400, 400))
                    }
                    excluded = excludedSizes
                } else if (ExcludedSupportedSizesQuirk.f()) {
                    excludedSizes = ArrayList()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                excludedSizes.add(Size(4128, 2322))
                                excludedSizes.add(Size(3088, 3088))
                                excludedSizes.add(Size(3264, 2448))
                                excludedSizes.add(Size(3264, 1836))
                                excludedSizes.add(Size(2048, 1536))
                                excludedSizes.add(Size(2048, 1152))
                                excludedSizes.add(Size(1920, 1080))
                            }
                        } else {
                            excludedSizes.add(Size(4128, 3096))
                            excludedSizes.add(Size(4128, 2322))
                            excludedSizes.add(Size(3088, 3088))
                            excludedSizes.add(Size(3264, 2448))
                            excludedSizes.add(Size(3264, 1836))
                            excludedSizes.add(Size(2048, 1536))
                            excludedSizes.add(Size(2048, 1152))
                            excludedSizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        excludedSizes.add(Size(3264, 2448))
                        excludedSizes.add(Size(3264, 1836))
                        excludedSizes.add(Size(2448, 2448))
                        excludedSizes.add(Size(1920, 1920))
                        excludedSizes.add(Size(2048, 1536))
                        excludedSizes.add(Size(2048, 1152))
                        excludedSizes.add(Size(1920, 1080))
                    }
                    excluded = excludedSizes
                } else if (ExcludedSupportedSizesQuirk.e()) {
                    excludedSizes = ArrayList()
                    if (cameraId == "0") {
                        if (format != 34) {
                            if (format == 35) {
                                excludedSizes.add(Size(2048, 1536))
                                excludedSizes.add(Size(2048, 1152))
                                excludedSizes.add(Size(1920, 1080))
                            }
                        } else {
                            excludedSizes.add(Size(4128, 3096))
                            excludedSizes.add(Size(4128, 2322))
                            excludedSizes.add(Size(3088, 3088))
                            excludedSizes.add(Size(3264, 2448))
                            excludedSizes.add(Size(3264, 1836))
                            excludedSizes.add(Size(2048, 1536))
                            excludedSizes.add(Size(2048, 1152))
                            excludedSizes.add(Size(1920, 1080))
                        }
                    } else if (cameraId == "1" && (format == 34 || format == 35)) {
                        excludedSizes.add(Size(2576, 1932))
                        excludedSizes.add(Size(2560, 1440))
                        excludedSizes.add(Size(1920, 1920))
                        excludedSizes.add(Size(2048, 1536))
                        excludedSizes.add(Size(2048, 1152))
                        excludedSizes.add(Size(1920, 1080))
                    }
                    excluded = excludedSizes
                } else if (!"REDMI".equals(brand, ignoreCase = true) || !"joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                    Logger2.warn(
                        "ExcludedSupportedSizesQuirk",
                        "Cannot retrieve list of supported sizes to exclude on this device."
                    )
                    excluded = Collections.emptyList()
                } else {
                    excludedSizes = ArrayList()
                    if (cameraId == "0" && format == 256) {
                        excludedSizes.add(Size(9280, 6944))
                    }
                    excluded = excludedSizes
                }
            }
            // removeAll drops every equal Size, including duplicates added by the extra-size step.
            if (!excluded.isEmpty()) {
                list.removeAll(excluded)
            }
            // An empty result is only logged; it is still cached and returned as an empty array.
            if (list.isEmpty()) {
                Logger2.warn("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.")
            }
            val sizes = list.toTypedArray()
            // The array is stored and a clone returned, so the next call for this format skips all
            // the quirk work.
            cache[format] = sizes
            return sizes.clone()
        }
        // Returns the raw null or empty array from the map unchanged.
        Logger2.warn("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format $format")
        return outputSizes
    }

    /** Adds a backup 10-bit HEVC profile derived from the first SDR profile when the encoder supports it. */
    fun getEncoderProfiles(quality: Int): ProfilesInfo? {
        // The cache only gets an entry for qualities the source reports as having a profile; other
        // qualities return null each time without one.
        val source = primary as CamcorderProfilesSource
        val cache = tertiary as HashMap<Int, ProfilesInfo?>
        // containsKey is checked rather than the value, so a cached null still counts as a cache
        // hit.
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        if (source.hasProfile(quality)) {
            val profiles = source.loadProfiles(quality)
            val result: ImmutableProfilesInfo?
            if (profiles != null) {
                val videoProfiles = ArrayList<VideoProfile>(profiles.videoProfiles())
                var baseProfile: VideoProfile? = null
                // The first profile with hdrFormat 0 is the base. Without one, no backup is made
                // and the original list passes through.
                for (candidate in profiles.videoProfiles()) {
                    if (candidate.hdrFormat == 0) {
                        baseProfile = candidate
                        break
                    }
                }
                var backupProfile: VideoProfile?
                if (baseProfile == null) {
                    backupProfile = null
                } else {
                    var codec = baseProfile.codec
                    var mediaType = baseProfile.mediaType
                    var profile = baseProfile.profile
                    // The base always has hdrFormat 0, so this branch always runs: the backup
                    // becomes codec 5, "video/hevc", profile 2.
                    if (1 != baseProfile.hdrFormat) {
                        codec = 5
                        mediaType = "video/hevc"
                        profile = 2
                    }
                    var bitrate = baseProfile.bitrate
                    val bitDepth = baseProfile.bitDepth
                    // Bitrate scales by 10 over the base bit depth. Example: 10,000,000 bps at 8
                    // bits becomes 12,500,000 bps.
                    if (10 != bitDepth) {
                        val scaledBitrate = (bitrate * Rational(10, bitDepth).toDouble()).toInt()
                        if (Logger2.isEnabled(3, "BackupHdrProfileEncoderProfilesProvider")) {
                            Logger2.debug(
                                "BackupHdrProfileEncoderProfilesProvider",
                                String.format(
                                    "Base Bitrate(%dbps) * Bit Depth Ratio (%d / %d) = %d",
                                    bitrate, 10, bitDepth, scaledBitrate
                                )
                            )
                        }
                        bitrate = scaledBitrate
                    }
                    val frameRate = baseProfile.frameRate
                    val width = baseProfile.width
                    val height = baseProfile.height
                    val chroma = baseProfile.chroma
                    // The backup is fixed at bit depth 10 and hdrFormat 1, with the base's frame
                    // rate, size and chroma.
                    backupProfile = VideoProfile(codec, mediaType, bitrate, frameRate, width, height, profile, 10, chroma, 1)
                }
                // Secondary holds the default capability finder set by the kind-15 constructor.
                val capabilityMapper = secondary as CapabilityMapper
                if (backupProfile != null) {
                    val settings = EncoderConfigFactory.fromVideoProfile(backupProfile)
                    val capabilities = capabilityMapper.apply(settings) as EncoderCapabilities?
                    if (capabilities != null && capabilities.isSizeSupported(backupProfile.width, backupProfile.height)) {
                        // Example: if the encoder's range tops out at 10,000,000 bps, a 12,500,000
                        // target is clamped down and the profile rebuilt with that value.
                        val targetBitrate = settings.bitrate
                        // Without capabilities, or if the encoder cannot handle the size, the
                        // backup is dropped.
                        val clampedBitrate = capabilities.bitrateRange().clamp(targetBitrate) as Int
                        if (clampedBitrate != targetBitrate) {
                            backupProfile = VideoProfile(
                                backupProfile.codec,
                                backupProfile.mediaType,
                                clampedBitrate,
                                backupProfile.frameRate,
                                backupProfile.width,
                                backupProfile.height,
                                backupProfile.profile,
                                backupProfile.bitDepth,
                                backupProfile.chroma,
                                backupProfile.hdrFormat
                            )
                        }
                    } else {
                        backupProfile = null
                    }
                } else {
                    backupProfile = null
                }
                if (backupProfile != null) {
                    videoProfiles.add(backupProfile)
                }
                // Null only when the source listed no video profiles; with any base present the
                // list is non-empty.
                result = if (videoProfiles.isEmpty()) {
                    null
                } else {
                    ImmutableProfilesInfo.create(
                        profiles.defaultDuration(),
                        profiles.fileFormat(),
                        profiles.audioProfiles(),
                        videoProfiles
                    )
                }
            } else {
                result = null
            }
            // Caches null too, so a quality whose profiles failed to load is not retried.
            cache[quality] = result
            return result
        }
        return null
    }

    /**
     * Keeps only video profiles matching the dynamic range spec in secondary; audio profiles,
     * duration and file format are copied unchanged.
     */
    fun getFilteredProfiles(quality: Int): ProfilesInfo? {
        val provider = primary as ProfilesProvider
        val cache = tertiary as HashMap<Int, ProfilesInfo?>
        // Like getEncoderProfiles, a cached null counts as a hit.
        if (cache.containsKey(quality)) {
            return cache[quality]
        }
        // Unsupported qualities return null and are not cached, so the provider is asked again
        // next time.
        val supported = provider.isSupported(quality)
        var result: ImmutableProfilesInfo? = null
        if (supported) {
            val profiles = provider.getProfiles(quality)
            val rangeSpec = secondary as DynamicRangeSpec
            if (profiles != null) {
                val videoProfiles = ArrayList<VideoProfile>()
                for (profile in profiles.videoProfiles()) {
                    // If no profile matches, result stays null and that null is cached.
                    if (ProfileFilters.matches(profile, rangeSpec)) {
                        videoProfiles.add(profile)
                    }
                }
                if (!videoProfiles.isEmpty()) {
                    result = ImmutableProfilesInfo.create(
                        profiles.defaultDuration(),
                        profiles.fileFormat(),
                        profiles.audioProfiles(),
                        videoProfiles
                    )
                }
            }
            cache[quality] = result
        }
        return result
    }

    /**
     * Removes the finished request's key from the pending map under that map's lock, then cancels
     * its timeout.
     */
    override fun onComplete(task: Task<*>) {
        val requests = primary as PendingRequests
        val key = secondary as String?
        val future = tertiary as ScheduledFuture<*>
        synchronized(requests.pending) {
            requests.pending.remove(key)
        }
        // false lets a timeout task that is already running finish rather than interrupting it.
        future.cancel(false)
    }

    /**
     * The kind-11 constructor stores the buffered sink in tertiary and the buffered source in
     * secondary; these accessors and sink()/source() depend on that layout.
     */
    fun bufferedSink(): BufferedByteSink {
        return tertiary as BufferedByteSinkImpl
    }

    fun bufferedSource(): BufferedByteSource {
        return secondary as BufferedByteSourceImpl
    }

    /**
     * Returns the typeface in tertiary; this throws if the slot is null.
     */
    fun getTypeface(): Typeface {
        return tertiary as Typeface
    }

    /** Loads the next non-blank line into [tertiary], preferring queued lines over the reader. */
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        // Queued lines are returned as they are, without trimming or skipping blank ones.
        val queue = secondary as ArrayDeque<String>
        // A non-null tertiary is a line already loaded but not yet taken, so repeated calls do not
        // consume input.
        if ((tertiary as String?) == null) {
            if (!queue.isEmpty()) {
                // Queued lines take priority over the reader and are returned without being
                // trimmed.
                val queued = queue.poll()
                tertiary = queued
                return true
            }
            var line: String
            do {
                // Reader lines are trimmed and blank ones skipped; end of input leaves tertiary
                // null and returns false.
                val raw = (primary as BufferedReader).readLine()
                tertiary = raw
                if (raw == null) {
                    return false
                }
                line = raw.trim()
                tertiary = line
            } while (line.isEmpty())
        }
        // Also reached when a loaded line is still waiting in tertiary.
        return true
    }

    /**
     * True while unread bytes remain in the current window or the budget can still open another
     * one through readBuffer.
     */
    fun hasRemaining(): Boolean {
        return (secondary as ByteBuffer).hasRemaining() || (tertiary as AtomicLong).get() > 0L
    }

    /**
     * Only kind 20 (the className constructor) formats its chain. Example output: "Foo{a=1, [1,
     * 2], c=null}".
     */
    override fun toString(): String {
        return when (kind) {
            20 -> {
                val builder = StringBuilder(32)
                builder.append(primary as String?)
                builder.append('{')
                // Starts after the sentinel head, which carries no value.
                var holder = (secondary as MultiStateHolder).tertiary as MultiStateHolder?
                var separator = ""
                while (holder != null) {
                    val value = holder.secondary
                    builder.append(separator)
                    val name = holder.primary as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    // Arrays are wrapped in an outer array and deepToString applied; the outer
                    // brackets are then cut off, so an int array prints as "[1, 2]" rather than as
                    // an identity string.
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    // The first entry has no separator; ", " goes before every later one.
                    holder = holder.tertiary as MultiStateHolder?
                    separator = ", "
                }
                builder.append('}').toString()
            }
            else -> super.toString()
        }
    }

    /** True when the observed value differs from the captured one here or in a parent. */
    fun hasChanged(): Boolean {
        // Compares by identity against the value captured at construction. A value equal but not
        // identical counts as changed.
        if ((primary as State<*>).value === tertiary) {
            val parent = secondary as MultiStateHolder?
            if (parent == null || !parent.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * Throws NoSuchElementException at end of input; otherwise returns the loaded line and clears
     * tertiary so the next call loads a fresh one.
     */
    @Throws(IOException::class)
    fun nextLine(): String? {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        // Clearing the lookahead is what makes the next hasNextLine fetch a new line.
        val line = tertiary as String?
        tertiary = null
        return line
    }

    /**
     * Kind 15 returns camcorder profiles with the backup HDR entry; every other kind returns
     * range-filtered profiles.
     */
    override fun getProfiles(quality: Int): ProfilesInfo? {
        return when (kind) {
            15 -> getEncoderProfiles(quality)
            else -> getFilteredProfiles(quality)
        }
    }

    /**
     * The processor is released on the calling thread; the follow-up task runs later on the main
     * thread.
     */
    fun release() {
        (primary as FrameProcessor).release()
        ThreadCheck.runOnMainThread(HolderTask(this, 15))
    }

    override fun sink(): ByteSink {
        return tertiary as BufferedByteSinkImpl
    }

    /**
     * Stores the three states in slots by order (first, second, third), matching getState's
     * mapping of ordinals 0, 1 and 2.
     */
    fun setStates(states: LoadStatuses) {
        primary = states.first
        tertiary = states.third
        secondary = states.second
    }

    /**
     * All three slots stay null; append uses this for chain nodes and the className constructor
     * uses it for the sentinel head.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Sets all three slots in argument order along with the given kind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
    }

    /**
     * Kind 22 with every slot null.
     */
    constructor(flag: Boolean) {
        kind = 22
    }

    /**
     * Both secondary (the head) and tertiary (the tail) start on the same sentinel node, so the
     * first append links straight after it.
     */
    constructor(className: String?) {
        kind = 20
        val head = MultiStateHolder(19, false)
        secondary = head
        tertiary = head
        primary = className
    }

    /**
     * The fresh Object in tertiary is the lock startTimer and stopTimer synchronize on.
     */
    constructor(callback: ReferenceAction) {
        kind = 9
        primary = callback
        tertiary = Any()
    }

    /**
     * Kind 21 gets a long store in primary and leaves the other slots null. Every other kind
     * starts all three load states as the same NotLoadingStatus default.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            21 -> primary = MutableLongStore()
            else -> {
                val initial = NotLoadingStatus.DEFAULT
                primary = initial
                secondary = initial
                tertiary = initial
            }
        }
    }

    /**
     * Wraps the socket connection's raw source and sink in buffered streams: source in secondary,
     * sink in tertiary.
     */
    constructor(connection: SocketConnection) {
        kind = 11
        primary = connection
        secondary = Streams.bufferSource(connection.source as SocketSource)
        tertiary = Streams.bufferSink(connection.sink as SocketSink)
    }

    /**
     * Example: bufferKb 64 allocates 65536 direct bytes in native order.
     */
    constructor(config: InputConfig) {
        kind = 1
        primary = config
        // Flipping a new buffer sets its limit to 0, so it starts with nothing to read and the
        // first readBuffer call opens a window.
        val buffer = ByteBuffer.allocateDirect(config.bufferKb * 1024).order(ByteOrder.nativeOrder())
        secondary = buffer
        (buffer as Buffer).flip()
        // The byte budget starts at 0, so hasRemaining is false until the counter is raised.
        tertiary = AtomicLong()
    }

    /**
     * Kind 16: profile lookups are filtered by the range spec and cached per quality in tertiary.
     */
    constructor(provider: ProfilesProvider, rangeSpec: DynamicRangeSpec) {
        kind = 16
        tertiary = HashMap<Int, ProfilesInfo?>()
        primary = provider
        secondary = rangeSpec
    }

    /**
     * Kind 17: output sizes are cached per format in tertiary, with corrections driven by the
     * quirks in secondary.
     */
    constructor(map: StreamConfigurationMap, quirks: SizeQuirks) {
        kind = 17
        tertiary = HashMap<Int, Array<Size>?>()
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        // getOutputSizes2 unwraps the configuration map from this wrapper's value.
        primary = ObjectWrapper(map, 25)
        secondary = quirks
    }

    /**
     * Kind 6: a daylight state in tertiary, with the context and an optional location manager.
     */
    constructor(context: Context, manager: LocationManager?) {
        kind = 6
        tertiary = DaylightState()
        primary = context
        secondary = manager
    }

    /**
     * Kind 15: profiles come from the camcorder source, and encoder capabilities from the default
     * finder.
     */
    constructor(source: CamcorderProfilesSource) {
        kind = 15
        tertiary = HashMap<Int, ProfilesInfo?>()
        primary = source
        secondary = CapabilityFinders.DEFAULT_FINDER
    }

    /**
     * Kind 2: the title with optional node and edge counts; getNodeCount reads secondary.
     */
    constructor(title: String, nodeCount: Int?, edgeCount: Int?) {
        kind = 2
        primary = title
        secondary = nodeCount
        tertiary = edgeCount
    }

    /**
     * Captures the state's current value now; hasChanged later compares against it by identity.
     */
    constructor(state: ObservedState, parent: MultiStateHolder?) {
        kind = 13
        primary = state
        secondary = parent
        tertiary = state.value
    }

    /**
     * Kind 14: secondary is a flag that starts false, and primary is a timeout scheduled 2000 ms
     * ahead on the callback target's scheduler.
     */
    constructor(callback: MultiCallback) {
        kind = 14
        tertiary = callback
        secondary = AtomicBoolean(false)
        // The scheduled future is stored so it can be referred to later; the runnable receives
        // this holder.
        primary = (callback.target as CaptureScheduler).scheduler.schedule(
            TimeoutRunnable(this, 0),
            2000L,
            TimeUnit.MILLISECONDS
        )
    }

    companion object {
        @JvmField
        var sInstance: MultiStateHolder? = null

        @JvmStatic
        fun getInstance(context: Context): MultiStateHolder? {
            // Created on the first call and reused afterwards; later calls ignore their context
            // argument.
            if (sInstance == null) {
                // The application context is used, so the instance is not tied to the caller's
                // shorter-lived context.
                val applicationContext = context.applicationContext
                sInstance = MultiStateHolder(
                    applicationContext,
                    applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
                )
            }
            return sInstance
        }
    }

    /**
     * The video trim screen's playback timer (kind 9, as the bound-reference form): the callback gets true on each
     * frame tick while the timer runs (startTimer) and plays the video then; stopTimer stops the ticks.
     */
    constructor(setupStateMachine: (Boolean) -> Unit) {
        // Shares kind 9 with the ReferenceAction constructor, so toString and the other kind
        // checks treat both forms alike.
        kind = 9
        primary = setupStateMachine
        // Gives startTimer and stopTimer the lock object they need, as the ReferenceAction form
        // does.
        tertiary = Any()
    }
}

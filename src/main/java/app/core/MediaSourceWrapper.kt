/*
 * Lets one object fill several unrelated roles, chosen by the integer mode its constructor sets;
 * source holds that role's collaborator and offset holds a role-specific number. The roles are a
 * bounded header-line reader, a per-track minimum-timestamp tracker, an extractor input whose
 * positions are shifted back, a pass-through extractor output, a frame listener that posts work to
 * a FrameHandler's executor, a pointer-slop tracker and a failure recorder. Each role's methods
 * cast source to the type they need, so calling a method outside the wrapper's role throws
 * ClassCastException.
 */
package app.core

import android.util.SparseLongArray
import app.chat.components.HeaderSupport
import app.chat.components.RequestFailureTracker
import app.parcel.ContainerItem
import app.parcel.ForwardingSeekMap
import app.util2.Orientation
import clock.MediaClock
import com.google.android.gms.internal.mlkit_vision_face_bundled.zf_2
import extractor.ExtractorInput
import extractor.ExtractorOutput
import extractor.SeekMap
import extractor.TrackOutput
import frames.FrameHandler
import frames.RateUpdateTask
import frames.SizeUpdateTask
import frames.TimestampTask
import geometry.PointerOffset
import headers.Headers
import headers.HeadersBuilder
import listeners.MapStore
import media.MediaSession
import metadata.Mp4Ranges
import playback.FrameEventListener
import playback.FrameUpdate
import playback.PlaybackParameters
import reasons.Reason
import reasons.ReasonEvent
import streams.BufferedLineSource
import streams.ZipDataInput
import support.Checks
import support.Platform
import tasks.ListenerTask
import tracking.FailureTracker
import java.io.EOFException
import java.io.IOException
import java.util.NoSuchElementException

// Shared wrapper: [mode] tells which role [source] plays and what [offset] holds.
class MediaSourceWrapper : MapStore, FrameEventListener, ExtractorInput, ExtractorOutput, MediaClock {
    @JvmField
    var mode: Int = 0

    /**
     * Depending on the role, this holds the remaining header byte budget, the amount subtracted
     * from input positions, the current minimum track timestamp, the latest frame time, the
     * accumulated packed pointer delta, or the value stored on failure.
     */
    @JvmField
    var offset: Long = 0L

    @JvmField
    var source: Any? = null

    /**
     * Nothing checks that mode and source agree; the caller must pass a source of the type that
     * mode's methods cast to.
     */
    constructor(offset: Long, source: Any?, mode: Int) {
        this.mode = mode
        this.offset = offset
        this.source = source
    }

    constructor(source: Any?, offset: Long, mode: Int) {
        this.mode = mode
        this.source = source
        this.offset = offset
    }

    // The offset is the number of header bytes still allowed.
    constructor(source: ZipDataInput) {
        mode = 10
        this.source = source
        offset = 262144L
    }

    constructor(source: ExtractorInput, queueSize: Long) {
        mode = 5
        this.source = source
        // The source must already be at or past queueSize, so the shifted position starts at zero
        // or above. For example, source position 5000 with queueSize 4096 reports 904.
        Checks.checkArgument(source.getPosition() >= queueSize)
        offset = queueSize
    }

    /**
     * Only modes 8 and 11 get a prepared source; any other mode keeps source null and offset 0
     * until the fields are set directly.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            8 -> {
                val sparseLongArray = SparseLongArray()
                source = sparseLongArray
            }

            11 -> {
                offset = 0L
                source = Reason.REASON_UNKNOWN
            }
        }
    }

    constructor(source: FrameHandler) {
        mode = 3
        this.source = source
    }

    /**
     * Mode 9 starts with no accumulated movement; a null converter makes pointer distance count
     * both axes rather than one.
     */
    constructor(converter: Orientation?) : this(converter, 0L, 9)

    companion object {
        private const val TIME_UNSET = -9223372036854775807L

        @JvmStatic
        fun resetOffset(state: MediaSourceWrapper) {
            state.offset = 0L
        }
    }

    /**
     * Walks the session's items from last to first, starting at the given end offset and
     * subtracting each item's length. Item 0 subtracts its padding instead, and its span then
     * starts at 0. Once an item whose mimeType is "video/mp4" is seen, the first non-empty span
     * from there down becomes the second range. Example: offset 1000, with item 1 of length 300 of
     * that type and item 0 with padding 100, gives Mp4Ranges(0, 600, this.offset, 700, 300). Fewer
     * than two items, or no such item, gives null.
     */
    fun computeMp4Ranges(offset: Long): Mp4Ranges? {
        val mdhdFrameCount = source as MediaSession
        var currentOffset = offset
        if (mdhdFrameCount.count >= 2) {
            var videoStartOffset = -1L
            var videoSize = -1L
            var audioStartOffset = -1L
            var audioSize = -1L
            var haveAudio = false
            // Walk the items from the end of the file towards the start.
            for (i in mdhdFrameCount.count - 1 downTo 0) {
                val trackSampleTable = mdhdFrameCount.get(i) as ContainerItem
                haveAudio = haveAudio or ("video/mp4" == trackSampleTable.mimeType)
                val endOffset: Long
                if (i == 0) {
                    currentOffset -= trackSampleTable.padding
                    endOffset = currentOffset
                    currentOffset = 0L
                } else {
                    endOffset = currentOffset
                    currentOffset -= trackSampleTable.length
                }
                if (haveAudio && currentOffset != endOffset) {
                    audioStartOffset = currentOffset
                    audioSize = endOffset - currentOffset
                    haveAudio = false
                }
                if (i == 0) {
                    videoStartOffset = currentOffset
                    videoSize = endOffset
                }
            }
            if (audioStartOffset != -1L && audioSize != -1L && videoStartOffset != -1L && videoSize != -1L) {
                return Mp4Ranges(videoStartOffset, videoSize, this.offset, audioStartOffset, audioSize)
            }
        }
        return null
    }

    fun toFloatComponent(value: Long): Float {
        // The Long packs two floats. Horizontal reads the high 32 bits, while any other
        // orientation, including null, reads the low 32 bits; those bits are then reinterpreted as
        // a Float.
        val bits = if (source as Orientation? == Orientation.Horizontal) {
            value shr 32
        } else {
            value and 4294967295L
        }
        return Float.fromBits(bits.toInt())
    }

    // Reads header lines up to the first empty one; each line uses up part of the byte limit.
    @Throws(EOFException::class)
    fun readHeaders(): Headers {
        val builder = HeadersBuilder()
        while (true) {
            // The remaining budget is passed to readLineStrict as its limit, and subtracting each
            // line's length shrinks that budget for later lines.
            val line = (source as BufferedLineSource).readLineStrict(offset)
            offset -= line.length.toLong()
            if (line.length == 0) {
                return HeaderSupport.build(builder)
            }
            // The search starts at index 1 so that a leading colon is not taken as the separator:
            // ":path:x" gives name ":path" and value "x". The value keeps any spaces after the
            // colon.
            val colonIndex = line.indexOf(':', 1)
            if (colonIndex != -1) {
                val headerName = line.substring(0, colonIndex)
                val headerValue = line.substring(colonIndex + 1)
                builder.add(headerName, headerValue)
                continue
            }
            // line[0] cannot fail here because an empty line has already returned, so ":x" stores
            // "x" under an empty name.
            if (line[0] == ':') {
                val headerValue = line.substring(1)
                builder.add("", headerValue)
                continue
            }
            builder.add("", line)
        }
    }

    // Stores the newest timestamp per track and keeps the smallest of them in offset.
    fun recordTimestamp(trackId: Int, timestamp: Long) {
        val array = source as SparseLongArray
        val previous = array.get(trackId, TIME_UNSET)
        // Older or equal timestamps are ignored, so each track's stored value only increases.
        if (previous == TIME_UNSET || timestamp > previous) {
            array.put(trackId, timestamp)
            // The minimum is rescanned only when a new track appears or when the raised track held
            // the minimum, since raising any other track cannot change it. Example: with {1:100,
            // 2:200} and offset 100, raising track 2 to 300 skips the scan, while raising track 1
            // to 150 rescans and sets offset to 150.
            if (previous == TIME_UNSET || previous == offset) {
                val version = Platform.version
                if (array.size() == 0) {
                    throw NoSuchElementException()
                }
                var minimum = Long.MAX_VALUE
                for (index in 0 until array.size()) {
                    minimum = Math.min(minimum, array.valueAt(index))
                }
                offset = minimum
                return
            }
        }
    }

    /**
     * These listener callbacks do no work on the calling thread; each posts a task carrying this
     * wrapper onto the FrameHandler's executor.
     */
    override fun updateTrackTime(update: FrameUpdate) {
        (source as FrameHandler).executor.execute(ListenerTask(8, this, update))
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        (source as FrameHandler).executor.execute(SizeUpdateTask(width, height, this, 0))
    }

    override fun onFrameRateChanged(rate: Float) {
        (source as FrameHandler).executor.execute(RateUpdateTask(this, rate))
    }

    /**
     * A zero presentation time is flagged on the handler, and every time is stored in offset,
     * which getPositionUs then reports.
     */
    override fun onFrameAvailable(presentationTime: Long) {
        if (presentationTime == 0L) {
            (source as FrameHandler).receivedZeroTimestamp = true
        }
        this.offset = presentationTime
        (source as FrameHandler).executor.execute(TimestampTask(this, presentationTime, 1))
    }

    @Throws(IOException::class)
    override fun peekFullyOrEnd(target: ByteArray, start: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (source as ExtractorInput).peekFullyOrEnd(target, start, length, allowEndOfInput)
    }

    @Throws(IOException::class)
    override fun readFullyOrEnd(target: ByteArray, start: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        return (source as ExtractorInput).readFullyOrEnd(target, start, length, allowEndOfInput)
    }

    /**
     * Length, position and peek position are shifted down by offset, so the consumer sees them
     * relative to the queued start; reads, peeks and skips pass through unchanged.
     */
    override fun getLength(): Long {
        return (source as ExtractorInput).getLength() - offset
    }

    override fun getPosition(): Long {
        return (source as ExtractorInput).getPosition() - offset
    }

    @Throws(IOException::class)
    override fun skipFully(length: Int) {
        (source as ExtractorInput).skipFully(length)
    }

    override fun getPositionUs(): Long {
        return offset
    }

    @Throws(IOException::class)
    override fun skip(length: Int): Int {
        return (source as ExtractorInput).skip(length)
    }

    override fun endTracks() {
        (source as ExtractorOutput).endTracks()
    }

    override fun getPeekPosition(): Long {
        return (source as ExtractorInput).getPeekPosition() - offset
    }

    @Throws(IOException::class)
    override fun peek(target: ByteArray, start: Int, length: Int): Int {
        return (source as ExtractorInput).peek(target, start, length)
    }

    override fun onEnded() {
        (source as FrameHandler).executor.execute(androidx.fragment.app.h_2(this, 24))
    }

    override fun resetPeekPosition() {
        (source as ExtractorInput).resetPeekPosition()
    }

    @Throws(IOException::class)
    override fun advancePeekPosition(length: Int) {
        (source as ExtractorInput).advancePeekPosition(length)
    }

    @Throws(IOException::class)
    override fun read(target: ByteArray, start: Int, length: Int): Int {
        return (source as ExtractorInput).read(target, start, length)
    }

    @Throws(IOException::class)
    override fun readFully(target: ByteArray, start: Int, length: Int) {
        (source as ExtractorInput).readFully(target, start, length)
    }

    override fun setPlaybackParameters(parameters: PlaybackParameters) {}

    override fun track(id: Int, type: Int): TrackOutput {
        return (source as ExtractorOutput).track(id, type)
    }

    override fun getPlaybackParameters(): PlaybackParameters {
        return PlaybackParameters.DEFAULT
    }

    /**
     * Mode only picks the tracker type. Each branch stores offset, not the exception, as the last
     * failure, and any mode other than 0, 1 or 2 expects a FailureTracker.
     */
    override fun onFailure(e: Exception) {
        when (mode) {
            0 -> {
                val tracker = source as TaskFailureTracker
                val value = this.offset
                tracker.lastFailure.set(value)
                return
            }

            1 -> {
                val tracker = source as RequestFailureTracker
                val value = this.offset
                tracker.lastFailure.set(value)
                return
            }

            2 -> {
                val tracker = source as zf_2
                val value = this.offset
                tracker.b.set(value)
                return
            }

            else -> {
                val tracker = source as FailureTracker
                val value = this.offset
                tracker.lastFailure.set(value)
                return
            }
        }
    }

    /**
     * The consumer receives the map wrapped together with this wrapper, not the extractor's map
     * itself.
     */
    override fun seekMap(seekMap: SeekMap) {
        (source as ExtractorOutput).seekMap(ForwardingSeekMap(this, seekMap, seekMap))
    }

    @Throws(IOException::class)
    override fun peekFully(target: ByteArray, start: Int, length: Int) {
        (source as ExtractorInput).peekFully(target, start, length)
    }

    /**
     * Adds the pointer movement to the packed total in offset. Until the distance reaches
     * touchSlop, the NaN-packed value is returned; after that the result is the total minus the
     * slop, while offset keeps the full total for later calls. With no orientation the distance is
     * the full 2D length, and with one it is the absolute main-axis component.
     */
    fun addPointerDelta(current: Long, previous: Long, touchSlop: Float): Long {
        val delta = PointerOffset.minus(current, previous)
        val total = PointerOffset.plus(this.offset, delta)
        this.offset = total
        val distance = if (source as Orientation? == null) {
            PointerOffset.getDistance(total)
        } else {
            Math.abs(toFloatComponent(total))
        }
        if (distance >= touchSlop) {
            if (source as Orientation? == null) {
                // Take the slop off along the direction of the movement.
                val accumulated = this.offset
                val slopOffset = PointerOffset.times(
                    touchSlop,
                    PointerOffset.div(PointerOffset.getDistance(accumulated), accumulated)
                )
                return PointerOffset.minus(this.offset, slopOffset)
            }
            // The main axis moves toward zero by the slop: 12 with slop 8 gives 4, and -12 gives
            // -4.
            val mainAxis = toFloatComponent(this.offset) - Math.signum(toFloatComponent(this.offset)) * touchSlop
            val accumulated = this.offset
            val orientation = source as Orientation?
            val horizontal = Orientation.Horizontal
            val crossAxis = Float.fromBits(
                (if (orientation == horizontal) accumulated and 0xffffffffL else accumulated shr 32).toInt()
            )
            // Repacking mirrors toFloatComponent: Horizontal puts the main axis in the high 32
            // bits and the unchanged cross axis in the low 32 bits; other orientations swap the
            // halves.
            if (source as Orientation? == horizontal) {
                val mainBits = mainAxis.toRawBits().toLong()
                return (crossAxis.toRawBits().toLong() and 0xffffffffL) or (mainBits shl 32)
            }
            return (crossAxis.toRawBits().toLong() shl 32) or (mainAxis.toRawBits().toLong() and 0xffffffffL)
        }
        // Both packed components are NaN: the slop has not been passed yet.
        return 9205357640488583168L
    }

    /**
     * Pairs the current offset with the stored Reason; a mode-11 wrapper starts as 0 with
     * REASON_UNKNOWN.
     */
    fun buildEvent(): ReasonEvent {
        return ReasonEvent(offset, source as Reason?)
    }
}

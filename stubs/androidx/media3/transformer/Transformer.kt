// Stand-in: androidx.media3.transformer.Transformer, served at no version that fits media3 1.4.1 here. It
// exports without re-encoding: each sequence's items are clipped and joined one after another by copying their
// samples (MediaExtractor to MediaMuxer, MPEG-4 out); an item set to remove video gives only its audio. The
// listener hears of the result on the thread that started the export.
package androidx.media3.transformer

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import java.io.File
import java.nio.ByteBuffer

class Transformer private constructor(private val context: Context, private val listeners: List<Listener>) {
    interface Listener {
        fun onCompleted(composition: Composition, exportResult: ExportResult) {}

        fun onError(composition: Composition, exportResult: ExportResult, exportException: ExportException) {}
    }

    class Builder(private val context: Context) {
        private val listeners = mutableListOf<Listener>()

        /** Samples are copied as they are, so the asked codecs don't change the output. */
        fun setVideoMimeType(mimeType: String) = this

        fun setAudioMimeType(mimeType: String) = this

        fun addListener(listener: Listener) = apply { listeners += listener }

        fun build() = Transformer(context.applicationContext, listeners.toList())
    }

    fun start(mediaItem: MediaItem, path: String) =
        start(Composition.Builder(listOf(EditedMediaItemSequence.Builder(listOf(EditedMediaItem.Builder(mediaItem).build())).build())).build(), path)

    fun start(composition: Composition, path: String) {
        val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
        Thread({
            try {
                val durationUs = export(composition, path)
                val result = ExportResult(durationUs / 1000, File(path).length())
                handler.post { listeners.forEach { it.onCompleted(composition, result) } }
            } catch (e: Exception) {
                val failure = ExportException("Export failed: ${e.message}", e, ExportException.ERROR_CODE_IO_UNSPECIFIED)
                handler.post { listeners.forEach { it.onError(composition, ExportResult(0, 0), failure) } }
            }
        }, "Transformer").start()
    }

    /** Writes the composition to path; gives the longest sequence's duration in microseconds. */
    @SuppressLint("WrongConstant")
    private fun export(composition: Composition, path: String): Long {
        val muxer = MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        val tracks = HashMap<String, Int>() // "sequence:video|audio" to muxer track
        val plans = ArrayList<() -> Long>()
        var longest = 0L
        try {
            // Tracks are added from each sequence's first items before the muxer starts.
            composition.sequences.forEachIndexed { s, sequence ->
                for (item in sequence.editedMediaItems) {
                    val extractor = MediaExtractor().apply { setDataSource(context, item.mediaItem.localConfiguration!!.uri, null) }
                    for (t in 0 until extractor.trackCount) {
                        val format = extractor.getTrackFormat(t)
                        val kind = format.getString(MediaFormat.KEY_MIME)!!.substringBefore('/')
                        if ((kind == "video" && !item.removeVideo) || kind == "audio") tracks.getOrPut("$s:$kind") { muxer.addTrack(format) }
                    }
                    extractor.release()
                }
            }
            muxer.start()
            composition.sequences.forEachIndexed { s, sequence ->
                var offsetUs = 0L
                for (item in sequence.editedMediaItems) offsetUs += copy(item, s, tracks, muxer, offsetUs)
                longest = maxOf(longest, offsetUs)
            }
            muxer.stop()
        } finally {
            muxer.release()
        }
        return longest
    }

    /** Copies the item's clipped samples at offsetUs; gives the length it took in microseconds. */
    @SuppressLint("WrongConstant")
    private fun copy(item: EditedMediaItem, sequence: Int, tracks: Map<String, Int>, muxer: MediaMuxer, offsetUs: Long): Long {
        val clipping = item.mediaItem.clippingConfiguration
        val startUs = clipping.startPositionMs * 1000
        val endUs = if (clipping.endPositionMs == C.TIME_END_OF_SOURCE) Long.MAX_VALUE else clipping.endPositionMs * 1000
        val extractor = MediaExtractor().apply { setDataSource(context, item.mediaItem.localConfiguration!!.uri, null) }
        val targets = HashMap<Int, Int>()
        for (t in 0 until extractor.trackCount) {
            val kind = extractor.getTrackFormat(t).getString(MediaFormat.KEY_MIME)!!.substringBefore('/')
            tracks["$sequence:$kind"]?.takeIf { kind != "video" || !item.removeVideo }?.let { extractor.selectTrack(t); targets[t] = it }
        }
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
        val buffer = ByteBuffer.allocate(4 shl 20)
        val info = MediaCodec.BufferInfo()
        var lastUs = startUs
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0 || extractor.sampleTime > endUs) break
            val timeUs = maxOf(extractor.sampleTime, startUs)
            info.set(0, size, offsetUs + timeUs - startUs, extractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME)
            muxer.writeSampleData(targets.getValue(extractor.sampleTrackIndex), buffer, info)
            lastUs = maxOf(lastUs, timeUs)
            extractor.advance()
        }
        extractor.release()
        val length = if (item.durationUs != Long.MIN_VALUE) item.durationUs else lastUs - startUs
        return if (endUs != Long.MAX_VALUE) minOf(length, endUs - startUs) else length
    }
}

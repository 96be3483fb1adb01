package app.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.view.Surface
import java.io.File

/**
 * Writes a short H.264 video into [outputFile]: [first] fades into [last] over [transitionFrames] frames, with
 * [logo] in the bottom right corner of each. Frames are drawn on the encoder's input surface; each one's time is
 * the one given to [setPresentationTime] after it is drawn.
 */
class SlideTransitionEncoder(
    val outputFile: File,
    private var first: Bitmap,
    private var last: Bitmap,
    width: Int,
    height: Int,
    private val logo: Bitmap?,
) {
    /** H.264 wants even sides. */
    val videoWidth = width and 1.inv()
    val videoHeight = height and 1.inv()
    val transitionFrames = 60
    var created = false

    private var codec: MediaCodec? = null
    private var muxer: MediaMuxer? = null
    private var surface: Surface? = null
    private var track = -1
    private val frameTimesUs = ArrayDeque<Long>()
    private val info = MediaCodec.BufferInfo()
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    fun prepareEncoder(width: Int, height: Int, file: File) {
        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height).apply {
            setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
            setInteger(MediaFormat.KEY_BIT_RATE, width * height * 4)
            setInteger(MediaFormat.KEY_FRAME_RATE, 30)
            setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        }
        codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC).also {
            it.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            surface = it.createInputSurface()
            it.start()
        }
        muxer = MediaMuxer(file.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    }

    /** Both pictures at the video's size, so each frame draws them whole. */
    fun prepare() {
        first = Bitmap.createScaledBitmap(first, videoWidth, videoHeight, true)
        last = Bitmap.createScaledBitmap(last, videoWidth, videoHeight, true)
    }

    fun drawSlideshowFrame(index: Int) {
        val target = surface ?: return
        val canvas: Canvas = target.lockHardwareCanvas()
        try {
            paint.alpha = 255
            canvas.drawBitmap(first, 0f, 0f, paint)
            paint.alpha = (255 * index / (transitionFrames - 1).coerceAtLeast(1)).coerceIn(0, 255)
            canvas.drawBitmap(last, 0f, 0f, paint)
            if (logo != null) {
                paint.alpha = 255
                val margin = videoWidth / 32
                val logoWidth = videoWidth / 4
                val logoHeight = logoWidth * logo.height / logo.width.coerceAtLeast(1)
                canvas.drawBitmap(logo, null, Rect(videoWidth - margin - logoWidth, videoHeight - margin - logoHeight,
                    videoWidth - margin, videoHeight - margin), paint)
            }
        } finally {
            target.unlockCanvasAndPost(canvas)
        }
    }

    /** The time of the frame just drawn, in nanoseconds from the start. */
    fun setPresentationTime(nanos: Long) {
        frameTimesUs.addLast(nanos / 1000)
    }

    /** Moves what the encoder has written into the file; at [endOfStream] it ends the input and drains all. */
    fun drainEncoder(endOfStream: Boolean) {
        val encoder = codec ?: return
        val out = muxer ?: return
        if (endOfStream) encoder.signalEndOfInputStream()
        while (true) {
            val index = encoder.dequeueOutputBuffer(info, 10_000L)
            when {
                index == MediaCodec.INFO_TRY_AGAIN_LATER -> if (!endOfStream) return
                index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                    track = out.addTrack(encoder.outputFormat)
                    out.start()
                }
                index >= 0 -> {
                    val data = encoder.getOutputBuffer(index)
                    if (info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0) info.size = 0
                    if (info.size > 0 && data != null && track >= 0) {
                        frameTimesUs.removeFirstOrNull()?.let { info.presentationTimeUs = it }
                        data.position(info.offset)
                        data.limit(info.offset + info.size)
                        out.writeSampleData(track, data, info)
                    }
                    encoder.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) return
                }
            }
        }
    }

    fun release() {
        codec?.run { runCatching { stop() }; release() }
        codec = null
        surface?.release()
        surface = null
        muxer?.run { if (track >= 0) runCatching { stop() }; release() }
        muxer = null
    }
}

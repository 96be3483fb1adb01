/*
 * Builds a reel video for a magic result and returns the URI of the output file. A cached file is
 * reused when caching is allowed. Otherwise the code pairs each distinct result video with the
 * template frame at the same index and drops videos that have no frame. It then exports a Media3
 * composition with two parallel sequences: the clipped videos, and one music track trimmed to
 * their combined length. The call suspends until the export listener resumes it.
 */
package app.magic

import android.net.Uri
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.transformer.Composition
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.EditedMediaItemSequence
import androidx.media3.transformer.Transformer
import app.analytics.events.ReelFrames
import app.analytics.events.ReelViewerType
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.domain.entities.PhotoReelTemplate
import kotlin.coroutines.suspendCoroutine

class CreateReelVideo(
    private val useCache: Boolean,
    private val storage: MagicMediaStore,
    private val magic: Magic,
    private val template: PhotoReelTemplate,
    private val magicItem: MagicItem?
) {

    suspend operator fun invoke(): Uri {

        val type = ReelViewerType
        // When caching is allowed and the media is already stored, the existing output URI is
        // returned and nothing is exported.
        if (useCache && storage.isMediaCached(magic, type)) {
            return storage.getOutputFile(magic, type).toUri()
        }

        val targetFile = storage.getOutputFile(magic, type).toUri()

        // Template music takes priority over the item's music; if neither exists, requireNotNull
        // throws IllegalArgumentException.
        val music = template.audio?.musicUrl
            ?: requireNotNull(magicItem?.audio) { "No music for reel" }.musicUrl

        // The keys are resultIdx values, so the sort only changes entry order; a lookup such as
        // frames[0] finds the frame whose resultIdx is 0.
        val frames = template.frames
            .sortedBy { -it.resultIdx }
            .associate { it.resultIdx to it.duration }

        // The main video comes first, so after distinct() the position of each video matches
        // resultIdx; a video with no frame gets a null duration and is removed by the filter.
        val videos = buildList {
            add(magic.videoUrl)
            magic.additionalResults?.let { results -> addAll(results.map { it.videoUrl }) }
        }.distinct().mapIndexed { i, video ->
            ReelFrames(video!!.toUri(), frames[i])
        }.filter { it.duration != null }

        // Throws IllegalArgumentException when no video matched a frame.
        require(videos.isNotEmpty()) { "No videos to create reel for magic ${magic.additionalResults?.size} ${frames.size}" }

        val processor = storage.videoPreprocessor
        val musicUri = music.toUri()

        // Waits until the export listener resumes the continuation
        suspendCoroutine<Uri?> { continuation ->
            val composition = Composition.Builder(
                listOf(
                    createExportSequence(videos),
                    createAudioExportSequence(musicUri, videos),
                )
            ).build()
            // Export finishes asynchronously, and the listener resumes the suspended coroutine.
            val transformer = Transformer.Builder(processor.context)
                .addListener(UriExportListener(continuation, targetFile))
                .build()
            transformer.start(composition, targetFile.path!!)
        }
        return targetFile
    }

    private fun createExportSequence(
        videos: List<ReelFrames>,
    ): EditedMediaItemSequence {
        // Durations are in seconds; 2.5 gives a clip end of 2500 ms and a duration of 2,500,000
        // µs.
        val list = videos.map { frame ->
            val duration = frame.duration
            if (duration != null) {
                val item = MediaItem.Builder()
                    .setUri(frame.uri)
                    .setClippingConfiguration(
                        MediaItem.ClippingConfiguration.Builder()
                            .setStartPositionMs(0)
                            .setEndPositionMs((1000 * duration).toLong())
                            .build()
                    )
                    .build()
                EditedMediaItem.Builder(item)
                    .setDurationUs((duration * 1_000_000).toLong())
                    .build()
            } else {
                // Without a duration, the whole clip is used unclipped.
                EditedMediaItem.Builder(MediaItem.Builder().setUri(frame.uri).build()).build()
            }
        }

        return EditedMediaItemSequence.Builder(list).build()
    }

    // Music track clipped to the total length of the video frames
    private fun createAudioExportSequence(
        musicUri: Uri,
        videos: List<ReelFrames>
    ): EditedMediaItemSequence {
        // Sums the frame durations as milliseconds; frames of 2.5 s and 3.0 s give 5500 ms, and
        // 5,500,000 µs below.
        val duration = videos.mapNotNull { it.duration }.sumOf { (it * 1000).toLong() }
        val item = MediaItem.Builder()
            .setUri(musicUri)
            .setClippingConfiguration(
                MediaItem.ClippingConfiguration.Builder()
                    .setStartPositionMs(0)
                    .setEndPositionMs(duration)
                    .build()
            )
            .build()
        // Removing the video track leaves only audio, so this sequence plays alongside the video
        // sequence.
        val editedItem = EditedMediaItem.Builder(item)
            .setRemoveVideo(true)
            .setDurationUs(duration * 1000)
            .build()
        return EditedMediaItemSequence.Builder(listOf(editedItem)).build()
    }

}

// Stand-in: androidx.media3.transformer (Composition, EditedMediaItem, EditedMediaItemSequence, ExportResult,
// ExportException), served at no version that fits media3 1.4.1 here; Transformer.kt does the export.
package androidx.media3.transformer

import androidx.media3.common.MediaItem

class Composition private constructor(val sequences: List<EditedMediaItemSequence>) {
    class Builder(private val sequences: List<EditedMediaItemSequence>) {
        fun build() = Composition(sequences)
    }
}

class EditedMediaItemSequence private constructor(val editedMediaItems: List<EditedMediaItem>) {
    class Builder(private val items: List<EditedMediaItem>) {
        fun build() = EditedMediaItemSequence(items)
    }
}

class EditedMediaItem private constructor(val mediaItem: MediaItem, val removeVideo: Boolean, val durationUs: Long) {
    class Builder(private val mediaItem: MediaItem) {
        private var removeVideo = false
        private var durationUs = Long.MIN_VALUE

        fun setRemoveVideo(removeVideo: Boolean) = apply { this.removeVideo = removeVideo }

        fun setDurationUs(durationUs: Long) = apply { this.durationUs = durationUs }

        fun build() = EditedMediaItem(mediaItem, removeVideo, durationUs)
    }
}

class ExportResult(@JvmField val durationMs: Long, @JvmField val fileSizeBytes: Long)

class ExportException(message: String, cause: Throwable?, @JvmField val errorCode: Int) : Exception(message, cause) {
    companion object {
        const val ERROR_CODE_IO_UNSPECIFIED = 2000
    }
}

/*
 * Builds a composed image file for one magic item and an image variant. It first makes sure both
 * the requested variant and MainMedia exist in the repository. If the repository's output file is
 * already non-empty, that file is returned as is. Otherwise it decodes both media files and has
 * SaveBeforeAfterUseCase write them into that file. Any exception on the way comes back as a
 * failed Result rather than being thrown.
 */
package app.magic

import android.graphics.BitmapFactory

import app.analytics.events.MainMedia
import app.analytics.events.ViewerType
import app.domain.entities.Magic

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMagicImageCoroutine(
    private val repository: MagicMediaStore,
    private val magic: Magic,
    private val originalImage: ViewerType,
    private val cachePath: String?,
) {
    suspend operator fun invoke(): Result<File> =
        runCatching {
            // Both media must be built before their output files are decoded below; the
            // isMediaCached checks skip a build that has already happened.
            if (!repository.isMediaCached(magic, originalImage)) {
                repository.buildMedia(magic, originalImage)
            }
            if (!repository.isMediaCached(magic, MainMedia)) {
                repository.buildMedia(magic, MainMedia)
            }
            // With no cachePath the extra bitmap is null and is passed on as null.
            val outsideImage = cachePath?.let(BitmapFactory::decodeFile)
            val outputFile = repository.getBeforeAfterFile(magic, outsideImage, originalImage)
            // A non-empty file for the requested variant counts as done; it is then
            // returned without rebuilding.
            if (outputFile.exists() && outputFile.length() > 0) {
                return@runCatching outputFile
            }
            val magicFile = repository.getOutputFile(magic, MainMedia)
            val originalFile = repository.getOutputFile(magic, originalImage)
            val magicImage = BitmapFactory.decodeFile(magicFile.path)
            val originImage = BitmapFactory.decodeFile(originalFile.path)
            // Only the composing and writing step moves to the IO dispatcher; the decodes above
            // run on the caller's context.
            withContext(Dispatchers.IO) {
                SaveBeforeAfterUseCase()(originImage = originImage, magicImage = magicImage, outsideImage = outsideImage, outputFile = outputFile)
            }
            outputFile
        }
}

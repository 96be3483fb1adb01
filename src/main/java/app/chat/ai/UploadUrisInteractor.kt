package app.chat.ai

import androidx.core.net.toUri
import app.account.AdStudioRepository
import app.account.MediaUploader
import app.interop.MediaUploadRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Interactor that uploads local URIs and hands the resulting URLs to the ads repository
 */
class UploadUrisInteractor(
    private val uploadRepository: MediaUploadRepository,
    private val adsRepository: AdStudioRepository,
) {

    /**
     * Uploads a map of localId -> localUri string and starts the storyboard with localId -> remoteUrl
     */
    suspend fun uploadUris(
        metadataOverrides: Map<String, String>,
        description: String,
        segmentsJson: String,
    ): domain.StoryboardGenerationJob {
        // Uploads run one after another, each on the IO dispatcher. Any failure throws before the
        // storyboard starts. An empty map starts it with an empty map.
        val uploaded = buildMap {
            for ((localId, localUriString) in metadataOverrides) {
                val uri = localUriString.toUri()
                val urls = withContext(Dispatchers.IO) {
                    (uploadRepository as MediaUploader).processItems(listOf(uri)) { _: Float -> }
                }
                // Only the first URL of each upload is kept. An empty result makes first() throw
                // NoSuchElementException.
                this[localId] = urls.first()
            }
        }
        return adsRepository.startStoryboard(uploaded, description, segmentsJson)
    }
}

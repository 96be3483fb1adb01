/*
 * Sends media and files for processing through the upload APIs and reads task results back. Each
 * suspend entry point only switches to the IO dispatcher and forwards its arguments, together with
 * this uploader, to a helper function. readBytes loads a content URI fully into memory.
 * pollMagicResponse looks up the install's user id and fetches one task by id, converting it with
 * toMagic.
 */
package app.account

import android.content.Context
import android.net.Uri
import app.data.impl.api.MagicUploadApi
import app.data.impl.api.UploadApi
import app.data.impl.api.models.MagicResponse
import hd.toMagic
import java.io.IOException
import app.analytics.events.CurrencyOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.interop.ItemsRepository
import app.analytics.events.NameValuePair
import app.domain.entities.MagicFrame

class MediaUploader(
    val context: Context,
    val uploadApi: UploadApi,
    val api: MagicUploadApi,
    val environment: EnvironmentRepository,
) : ItemsRepository {

    /**
     * Reads the whole stream into memory and closes it through use. A null stream from the
     * resolver becomes an IOException that names the URI.
     */
    fun readBytes(context: Context, uri: Uri): ByteArray =
        context.contentResolver.openInputStream(uri)
            ?.use { it.readBytes() }
            ?: throw IOException("Unable to open input stream for URI: $uri")

    suspend fun pollMagicResponse(taskId: String) = run {
        // Waits up to 5000 ms for the environment's user, whose uuid identifies the caller to
        // getTask alongside the task id.
        val assistant = environment.fetchUser(5000L).uuid
        uploadApi
            .getTask(assistant, taskId)
            .toMagic()
    }

    suspend fun uploadMedia(
        path: List<Uri>,
        query: String?,
        insights: List<String>?,
        audience: String?,
        tone: String?,
        style: String?,
        duration: Long,
        baseUrl: String,
        baseToken: String,
        baseRole: String,
        baseMimes: List<MagicFrame>,
        baseAssetUrls: List<NameValuePair>,
        baseModel: CurrencyOption?,
        baseProvider: CurrencyOption?,
        onComplete: Function1<*, *>,
    ) {
        // Keeps the caller's thread free of the upload work. The arguments reach magicTaskUploader
        // in its own parameter order, not this method's, so reordering either side must be done in
        // both places.
        withContext(Dispatchers.IO) {
            magicTaskUploader(
                this@MediaUploader,
                path,
                duration,
                onComplete,
                baseToken,
                baseRole,
                audience,
                style,
                tone,
                baseModel,
                baseProvider,
                baseUrl,
                baseMimes,
                baseAssetUrls,
                insights,
                query
            )
        }
    }

    suspend fun uploadFiles(
        paths: ArrayList<Uri>,
        mimes: List<String>,
        query: String,
        baseUrl: String,
        baseToken: String,
        baseMimes: List<String>,
        baseModel: CurrencyOption,
        baseProvider: CurrencyOption,
    ): MagicResponse? {
        // Returns whatever magicTaskCoroutine yields, including null, unchanged.
        return withContext(Dispatchers.IO) {
            magicTaskCoroutine(
                this@MediaUploader,
                baseUrl, baseToken,
                baseModel, baseProvider,
                query, baseMimes,
                paths, mimes
            )
        }
    }

    override suspend fun processItems(
        ids: List<*>,
        onComplete: Function1<*, *>?,
    ): List<String> {
        // A null onComplete is forwarded as is, and the helper's string list is returned directly.
        return withContext(Dispatchers.IO) {
            suspendTaskLambda(
                ids,
                this@MediaUploader,
                onComplete
            )
        }
    }
}

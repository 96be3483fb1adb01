package app.interop

import app.data.impl.api.models.MagicResponse

/** Uploads the user's media for generation (app.account.MediaUploader); the outcome goes to the callback. */
interface ItemsRepository {
    suspend fun processItems(ids: List<String>, onComplete: (MagicResponse?) -> Unit)
}

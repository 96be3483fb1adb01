package app.interop

/** Uploads the user's media (app.account.MediaUploader): files or Uris in, their URLs out; the callback hears the progress. */
interface ItemsRepository {
    suspend fun processItems(ids: List<*>, onComplete: Function1<*, *>?): List<String>
}

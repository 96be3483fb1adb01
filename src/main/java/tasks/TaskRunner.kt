package tasks

import android.net.Uri
import app.magic.CreateReelVideo
import kotlin.coroutines.cancellation.CancellationException

/** Runs a media task and gives its failure as a [Result], cancellation aside. */
object TaskRunner {
    suspend fun run(task: CreateReelVideo): Result<Uri> =
        try {
            Result.success(task())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}

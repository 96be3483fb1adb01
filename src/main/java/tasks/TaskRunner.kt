package tasks

import android.net.Uri
import app.magic.CreateReelVideo
import media.Coroutines

/** Runs a media task and gives its failure as a [Result], cancellation aside. */
object TaskRunner {
    suspend fun run(task: CreateReelVideo): Result<Uri> = Coroutines.runSuspendCatching { task() }
}

/*
 * Checks a photo path on the IO dispatcher and reports failure only when the check itself throws.
 */
package app.coroutines2

import a8.r_2
import android.content.Context
import app.domain.repositories.AnalyticsRepository
import app.chat.components.pe_2
import app.analytics.events.FeatureFlag
import app.analytics.events.GeoPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.account.FeatureFlagsStore

internal class PhotoValidator(
    private val context: Context,
    blurDetector: BlurDetector,
    textDetector: TextDetector,
    experimentsRepository: FeatureFlagsStore,
    private val analytics: AnalyticsRepository
) {

    private val validatorConfig = experimentsRepository.observeFlag(FeatureFlag.AiProfilePhotoValidator)

    private val client = r_2(3).let { builder ->
        builder.c()
        pe_2.a(builder.a())
    }

    @JvmName("validatePhoto")
    suspend fun validatePhoto(file: String?, location: GeoPoint?): Result<Boolean> =
        withContext(Dispatchers.IO) {
            runCatching {
                // The check passes when the validator flag is not true (false or null). With the
                // flag on, a null or empty path gives false; for example, "" yields
                // Result.success(false).
                validatorConfig.value != true || !file.isNullOrEmpty()
            }
        }
}

/*
 * Produces preview files for magic results and watermarks them when the paywall state is not
 * ACTIVE. processMedia generates the preview through the media store, then calls applyWatermark.
 * That method reads the remote watermark configuration, chooses image or video watermarking from
 * the result or its indexed additional result, and runs the work on the IO dispatcher. The
 * configuration is collected eagerly into a StateFlow in the injected scope, starting from
 * WatermarkConfiguration.DEFAULT.
 */
package app.chat.ai

import app.account.ApplicationPropertiesLoader
import app.account.PaywallController
import app.analytics.events.AccountStatus
import app.analytics.events.MultiResult
import app.analytics.events.ViewerType
import app.domain.entities.Magic
import app.domain.entities.WatermarkConfiguration
import app.domain.repositories.AnalyticsRepository
import app.magic.MagicMediaStore
import app.magic.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import media.Coroutines
import java.io.File

internal class WatermarkProcessor(
    private val coroutineScope: CoroutineScope,
    private val watermarkManager: NotificationService,
    private val mediaManager: MagicMediaStore,
    private val analyticsRepository: AnalyticsRepository,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
    paymentsRepository: PaywallController,
) {
    private val paymentState = paymentsRepository.paywallState

    /**
     * Eager sharing starts collecting at construction, so later property updates are picked up
     * without waiting for a subscriber. Until the first update arrives, the default is held.
     */
    private val watermarkConfig = applicationPropertiesRepository
        .propertiesRepository
        .asStateFlow()
        .map {
            it.watermarkConfiguration
        }.stateIn(
            scope = coroutineScope,
            started = SharingStarted.Eagerly,
            initialValue = WatermarkConfiguration.DEFAULT,
        )

    suspend fun applyWatermark(
        response: Magic,
        file: File,
        mediaIndex: ViewerType,
    ): File {

        // first() on the StateFlow returns its current value, which may still be the default
        // configuration.
        val config = withTimeoutOrNull(5000) {
            watermarkConfig.first()
        }
        // Without a watermark URI, the generated file is returned unchanged.
        if (config == null || config.watermarkUri == null) {
            return file
        }
        // For a MultiResult, the index selects an additional result. A missing list or an
        // out-of-range index gives false, so the image path is used. For example, index 2 with two
        // additional results is watermarked as an image.
        val needVideoWatermark = if (mediaIndex is MultiResult) {
            response
                .additionalResults
                ?.getOrNull(mediaIndex.index)
                ?.isVideo == true
        } else {
            response.isVideo
        }
        return withContext(Dispatchers.IO) {
            if (!needVideoWatermark) {
                watermark(
                    file = file,
                    watermarkManager = watermarkManager,
                    configuration = config,
                )
            } else {
                watermarkVideo(
                    file = file,
                    watermarkManager = watermarkManager,
                    configuration = config,
                )
            }
        }
    }

    /**
     * Functions returning Result otherwise get a mangled JVM name, so this fixes the name to
     * processMedia.
     */
    @JvmName("processMedia")
    suspend fun processMedia(
        mediaIndex: ViewerType,
        magic: Magic,
        forceWatermark: Boolean,
    ): Result<File> {
        // Any thrown failure, including a failed preview that getOrThrow rethrows, is returned as
        // a failed Result.
        return Coroutines.runSuspendCatching {
            val file = mediaManager.generatePreview(
                magic = magic,
                mediaIndex = mediaIndex,
            ).getOrThrow()
            if (!forceWatermark) {
                // The paywall state is read at this moment, and any status other than ACTIVE gets
                // the watermark.
                if (paymentState.value != AccountStatus.ACTIVE) {
                    applyWatermark(
                        response = magic,
                        file = file,
                        mediaIndex = mediaIndex,
                    )
                } else {
                    file
                }
            } else {
                if (paymentState.value != AccountStatus.ACTIVE) {
                    applyWatermark(
                        response = magic,
                        file = file,
                        mediaIndex = mediaIndex,
                    )
                } else {
                    file
                }
            }
        }
    }

}

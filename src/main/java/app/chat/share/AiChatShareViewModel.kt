/*
 * Builds the state the share viewer reads for one chat message, from the message id and its
 * processing content. On construction, every flow is started eagerly in viewModelScope. They load
 * the stored media and the message by id, download the processing content to a Uri, and read the
 * watermark configuration. The paywall state, watermark configuration, watermark switch and
 * downloaded Uri are combined into a single ShareImageState stream.
 */
package app.chat.share

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiChatRepository
import app.account.ApplicationPropertiesRepository
import app.account.PaymentsRepository
import app.analytics.events.AccountStatus
import app.chat.message.ShareImageState
import app.domain.entities.MessageContent
import app.domain.entities.WatermarkConfiguration
import app.domain.repositories.AnalyticsRepository
import app.magic.MagicMediaStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AiChatShareViewModel(
    id: Long,
    messageContent: MessageContent.ProcessingContent,
    paymentRepository: PaymentsRepository,
    private val aiChatRepository: AiChatRepository,
    applicationPropertiesRepository: ApplicationPropertiesRepository,
    private val mediaManager: MagicMediaStore,
    private val analyticsRepository: AnalyticsRepository,
):ViewModel() {


    /**
     * Emits null until retrieve for this id returns, then that result.
     */
    val mediaFlow = flow {
        this.emit(
            mediaManager.retrieve(
                id))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    private val firstLoad = applicationPropertiesRepository.propertiesRepository.asStateFlow()
    /**
     * Starts true. Any value written here from outside passes straight into shareUiState through
     * the combine below.
     */
    val isWatermarkEnabled = MutableStateFlow(true)
    /**
     * Until the properties flow maps, this holds WatermarkConfiguration.DEFAULT.
     */
    val watermarkFlow = firstLoad
        .map { it.watermarkConfiguration }
        .stateIn(viewModelScope, SharingStarted.Eagerly, WatermarkConfiguration.DEFAULT)
    /**
     * Uri.EMPTY is the starting value, so the initial ShareImageState below reads a non-null Uri
     * before the download finishes.
     */
    private var processingContUri = flow<Uri?> {
        this.emit(
            aiChatRepository.downloadProcessingContent(messageContent)
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, Uri.EMPTY)
    private val paymentFlow = paymentRepository.paywallState

    /**
     * Rebuilt whenever any of the four inputs changes. The first flag is true unless the paywall
     * status equals AccountStatus.ACTIVE: ACTIVE gives false, and any other status gives true. The
     * initial value uses true for both flags, with the current configuration and Uri.
     */
    val shareUiState: StateFlow<ShareImageState> =
        combine(
            paymentFlow,
            watermarkFlow,
            isWatermarkEnabled,
            processingContUri,
        ) { status, config, isWatermarked, uri ->

            ShareImageState(
                status != AccountStatus.ACTIVE,
            config,
            isWatermarked,
                uri!!
            )

        }.stateIn(viewModelScope, SharingStarted.Eagerly, ShareImageState(true,
            watermarkFlow.value,
            true, processingContUri.value!!))

    /** The message whose results are shown, as stored (null until read): its rating seeds the viewer's. */
    val message: StateFlow<app.domain.entities.ChatMessage?> =
        flow { emit(aiChatRepository.findMessageByLocalId(id)) }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /** The shown result's state (its downloaded copy, and whether a watermark goes on it), as the viewer reads it. */
    val viewerState get() = shareUiState
}

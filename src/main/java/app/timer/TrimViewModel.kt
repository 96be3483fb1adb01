/*
 * Holds the state for trimming one video before processing. On creation it reads the video's
 * duration and a maximum from the cooldown use case, and publishes them together as one
 * transaction. That emission starts the preprocessing of the video and, on the screen, the player
 * setup. The screen reports each chosen range through setTrimmedDuration, which stores the bounds
 * and requests a coin price. A polling loop keeps the coin balance current, and a failure to read
 * the duration goes to the error flow instead.
 */
package app.timer

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.repositories.AnalyticsRepository
import app.interop.CallHelpers
import app.events.ComposeNodeCreator.sendEvent
import app.media.ChatMessageWrapper
import flows.createScope
import app.chat.ai.GetCooldownUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import media.getVideoDuration
import processing.MediaProcessingTransaction
import app.account.PaymentsRepository
import app.account.CoinsRepositoryImpl
import app.account.UserRepositoryImpl
import app.magic.VideoPreprocessor
import kotlin.math.ceil

class TrimViewModel(
    private val uri: Uri,
    private val context: Context,
    @JvmField internal val coinsRepository: CallHelpers,
    private val analyticsRepository: AnalyticsRepository,
    paymentsRepository: PaymentsRepository,
    private val getMaxVideoDurationInteractor: GetCooldownUseCase,
    private val videoPreprocessor: VideoPreprocessor,
    val userRepository: UserRepositoryImpl
) : ViewModel() {

    /**
     * Start and end of the chosen range in milliseconds, as passed to setTrimmedDuration. Both
     * stay 0 until the first call.
     */
    var trimStart = 0L
        private set
    var trimEnd = 0L
        private set

    private val _coinsState = createScope<Any>()
    val coinsStateFlow = _coinsState.asStateFlow()

    /**
     * The user's identity parameters' values, collected eagerly. The list is empty until the
     * settings emit.
     */
    val coinsStateFlowCollector = userRepository.settings
        .map { it.values.toList() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val _balanceState = createScope<MediaProcessingTransaction>()

    val balanceFlow = _balanceState.asSharedFlow()

    /**
     * Once the transaction arrives, this trims the source from 0 to its full duration, the pair's
     * first value, and holds the result. It holds null before that and when trimming fails, since
     * getOrNull turns a failure into null.
     */
    val processedVideoUri = balanceFlow
        .map { it?.let { videoPreprocessor.trimVideo(uri, 0, it.data.first).getOrNull() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField internal val _videoPrice = MutableStateFlow(0)

    val videoPrice = _videoPrice.asStateFlow()

    /**
     * Despite its name, this holds the fetched coin balance. It stays null until the first
     * successful fetch, and the screen treats null as an unknown balance.
     */
    private val videoCoinsCost = MutableStateFlow<Int?>(null)

    val priceState = videoCoinsCost.asStateFlow()

    private val errorState = createScope<ChatMessageWrapper<Unit>>()

    val errorStateMutable = errorState.asSharedFlow()

    val paymentsState = paymentsRepository.paywallState

    /**
     * These two mirror trimStart and trimEnd; the first one holds the start of the range, not a
     * duration.
     */
    private val videoDuration = MutableStateFlow(0L)

    private val trimEndFlow = MutableStateFlow(0L)

    init {
        viewModelScope.launch {
            val maxDuration = getMaxVideoDurationInteractor.getResendDelay()

            // Reading the duration is the step guarded here. A failure is logged and sent to
            // errorState, and no transaction is emitted.
            try {
                val duration = getVideoDuration(context, uri)
                // The pair is (duration, maximum). The screen compares the two to decide whether
                // to cap the range.
                _balanceState.value = MediaProcessingTransaction(Pair(duration, maxDuration))
            } catch (e: Throwable) {
                analyticsRepository.logError(null, e)
                sendEvent(Unit, errorState, null)
            }
        }
    }

    /**
     * The screen calls this each time the range changes. The bounds are stored synchronously, so
     * trimStart and trimEnd are current before the price arrives, and each call launches its own
     * price request.
     */
    fun setTrimmedDuration(category: String, start: Long, end: Long) {
        trimStart = start
        trimEnd = end
        videoDuration.value = start
        trimEndFlow.value = end
        viewModelScope.launch {
            // The price depends on the range length only, in whole seconds rounded up. A range of
            // 5000 to 15000 ms asks for 10 s, and 5000 to 15500 ms for 11 s.
            _videoPrice.value = (coinsRepository as CoinsRepositoryImpl).getVideoPrice(category, ceil((end - start) / 1000f).toInt(), null, null)
        }
    }

    // Refreshes the coin balance every 4 seconds.
    fun startCoinsPolling() {
        // Each call starts another loop, and a loop ends only when viewModelScope is cancelled. A
        // failed fetch leaves the last balance in place.
        viewModelScope.launch {
            while (true) {
                (coinsRepository as CoinsRepositoryImpl).fetchCoins().onSuccess { videoCoinsCost.value = it }
                delay(4000L)
            }
        }
    }
}

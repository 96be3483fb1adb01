/*
 * Lets the user choose a range of a video, shows its length, price and the coin balance, and moves
 * on to the processing screen. When the view model emits the duration and the maximum, the screen
 * may store a cap and show the too-long dialog, then attaches and prepares the player. The first
 * rendered frame and every timeline change call updateDurationAndPrice, which seeks, sends the
 * range in milliseconds to the view model and redraws the progress bar. The price and the balance
 * then decide whether continue or buy coins is shown. Continue waits for the processed video URI
 * and navigates with the stored range.
 */
package app.timer

import analytics.AnalyticsScreen
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import app.domain.entities.MagicItem
import app.valbeza.R
import app.valbeza.ui.kit.component.DialogView
import app.valbeza.ui.kit.component.VideoProgressView
import app.valbeza.ui.kit.component.VideoTimelineView
import app.dashboard2.ReferenceDispatcher
import app.identity.DemographicType
import app.identity.IdentityDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.navigation.BaseFragment
import app.navigation.openGeneration
import app.navigation.openProcessScreen
import app.analytics.events.PaywallTrigger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.ui.composables.PlayerManager
import player.MagicViewModel
import app.util.MultiStateHolder
import ui.outlineCornerRadius
import kotlin.math.ceil

class VideoTrimFragment : BaseFragment(R.layout.fragment_video_trim),
    MagicViewModel {

    /**
     * These arguments are read lazily on first use, and the !! makes a missing video or item
     * argument throw at that point.
     */
    private val videoUri by lazy { Uri.parse(arguments?.getString(ARG_VIDEO)!!) }
    private val magicItem by lazy { uriJsonCodec.fromJson(MagicItem::class.java, arguments?.getString(ARG_MAGIC_ITEM)!!) as MagicItem }
    private val videoSource by lazy { AnalyticsScreen.findQuestionTypeByValue(arguments?.getString(ARG_VIDEO_SOURCE)) }
    private val coins by lazy { arguments?.getSerializable(ARG_COINS) }

    private lateinit var loadingView: View
    private lateinit var videoTooLongDialog: DialogView
    private lateinit var videoIncorrectDialog: DialogView

    private lateinit var videoView: PlayerView
    private lateinit var progressView: VideoProgressView
    private lateinit var timelineView: VideoTimelineView
    private lateinit var continueText: View
    private lateinit var buyCoinsText: View
    private lateinit var identityButton: View
    private lateinit var selectedIdentityParameters: TextView
    private lateinit var overlayView: View
    private lateinit var soundView: AppCompatImageView
    private lateinit var videoDuration: TextView
    private lateinit var videoCoins: TextView
    private lateinit var coinBalance: TextView
    private lateinit var videoDurationAndPriceLayout: View
    private lateinit var closeView: View
    private lateinit var containerView: View

    /**
     * The callback plays the player on true and pauses it on false. onResume starts the timer,
     * while onPause and every timeline update stop it.
     */
    private val multiStateHolder = MultiStateHolder(setupStateMachine = { isRunning ->
        if (isRunning) {
            playerManager.exoPlayer?.play()
        } else {
            playerManager.exoPlayer?.pause()
        }
    })

    private val viewModel by viewModel<TrimViewModel> { parametersOf(videoUri) }

    private val identityDialogFragment: IdentityDialogFragment = IdentityDialogFragment()

    /**
     * The first rendered frame triggers the first range computation, so the duration and price
     * appear once the player is showing the video.
     */
    private val playerManager = PlayerManager().apply {
        this.firstFrameListener = { this@VideoTrimFragment.onRenderedFirstFrame() }
    }

    /**
     * Set only when the video is longer than the allowed maximum. In that case it caps the end of
     * the range in updateDurationAndPrice.
     */
    private var maxTrimDuration: Long? = null

    private var loadVideoJob: Job? = null

    /**
     * A null balance means it has not been fetched yet, so the buy button is hidden and continue
     * keeps its space but stays invisible. Otherwise exactly one button shows: a balance of 12
     * against a price of 10 shows continue, 8 shows buy, and an equal balance counts as enough.
     */
    private fun updatePriceVisibility(coins: Int?, price: Int) {
        if (coins == null) {
            buyCoinsText.visibility = View.GONE
            continueText.visibility = View.INVISIBLE
            return
        }

        buyCoinsText.visibility = if (coins < price) View.VISIBLE else View.GONE
        continueText.visibility = if (coins >= price) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadingView = view.findViewById(R.id.loading_video)
        videoTooLongDialog = view.findViewById(R.id.video_too_long_dialog)
        videoIncorrectDialog = view.findViewById(R.id.video_is_incorrect_dialog)

        closeView = view.findViewById(R.id.close)
        closeView.setOnClickListener { navigator.back() }

        containerView = view.findViewById(R.id.container)
        containerView.outlineCornerRadius(requireContext().resources.getDimensionPixelSize(R.dimen.offset))

        videoView = view.findViewById(R.id.video)

        soundView = view.findViewById(R.id.sound)
        // Selected means muted: the toggle sets the volume to 0 when selected and to 1 otherwise.
        soundView.setOnClickListener {
            soundView.isSelected = !soundView.isSelected
            playerManager.exoPlayer?.volume = if (soundView.isSelected) 0f else 1f
        }

        overlayView = view.findViewById(R.id.overlay)

        progressView = view.findViewById(R.id.progress)
        timelineView = view.findViewById(R.id.timeline)
        // Every timeline update recomputes the range and the price, and stops the timer.
        timelineView.setDoOnUpdate {
            updateDurationAndPrice()
            multiStateHolder.stopTimer()
        }

        continueText = view.findViewById(R.id.upload)
        buyCoinsText = view.findViewById(R.id.icon_buy_coins)

        identityButton = view.findViewById(R.id.set_identity_container)
        identityButton.setOnClickListener {
            identityDialogFragment.show(childFragmentManager, VideoTrimFragment::class.java.simpleName)
        }

        selectedIdentityParameters = view.findViewById(R.id.selected_identity_parameters)

        videoDuration = view.findViewById(R.id.video_duration)
        videoCoins = view.findViewById(R.id.video_coins)

        coinBalance = view.findViewById(R.id.coin_balance)
        coinBalance.text = getString(R.string.video_coin_balance, 0)

        identityDialogFragment.callback = ReferenceDispatcher(viewModel) as (List<DemographicType>) -> Unit

        videoDurationAndPriceLayout = view.findViewById(R.id.video_duration_and_price_layout)

        // This runs on each view creation, and each call starts its own polling loop in the view
        // model.
        viewModel.startCoinsPolling()

        viewLifecycleOwner.lifecycleScope.launch {
            // A change in either the balance or the price re-evaluates which button shows.
            combine(viewModel.priceState, viewModel.videoPrice) { coins, price -> coins to price }
                .collect { (coins, price) -> updatePriceVisibility(coins, price) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.priceState.collect {
                coinBalance.text = getString(R.string.video_coin_balance, it ?: 0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.videoPrice.collect {
                videoCoins.text = it.toString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.coinsStateFlowCollector.collect {
                selectedIdentityParameters.text = it.joinToString()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // A duration of 90000 against a maximum of 60000 stores the maximum and shows the
            // too-long dialog. The player is attached and prepared in both cases.
            viewModel.balanceFlow.filterNotNull().collect { transaction ->
                val (duration, maxDuration) = transaction.data
                if (duration > maxDuration) {
                    maxTrimDuration = maxDuration
                    videoTooLongDialog.visibility = View.VISIBLE
                }
                playerManager.apply { attachView(videoView); preparePlayer(videoUri) }
            }
        }

        buyCoinsText.setOnClickListener {
            navigator.openGeneration(PaywallTrigger.BUY_COINS_POSTPONED_PRO)
        }

        // A tap starts a wait in the view's scope unless one is already running. Destroying the
        // view cancels it.
        continueText.setOnClickListener {
            if (loadVideoJob?.isActive == true) return@setOnClickListener
            loadVideoJob = viewLifecycleOwner.lifecycleScope.launch {
                loadVideo()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // An error while reading the duration hides the loading view, which a pending continue
            // tap may have shown, and shows the incorrect-video dialog.
            viewModel.errorStateMutable.filterNotNull().collect {
                loadingView.visibility = View.GONE
                videoIncorrectDialog.visibility = View.VISIBLE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The paywall state's value is not read here. Each emission only reruns the button
            // check with the current balance and price.
            viewModel.paymentsState.collect {
                updatePriceVisibility(viewModel.priceState.value, viewModel.videoPrice.value)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The player manager lives as long as the fragment, so its player is released here
        // together with the view.
        playerManager.release()
    }

    // Waits for the processed video and opens the processing screen with the selected range.
    private suspend fun loadVideo() {
        // The loading view stays visible while this waits. If preprocessing yields null, the wait
        // lasts until the view's scope is cancelled.
        loadingView.visibility = View.VISIBLE

        // The navigator and the source are read before suspending, so navigation uses the values
        // from the time of the tap.
        val navigator = navigator
        val source = videoSource
        val uri = viewModel.processedVideoUri.filterNotNull().first()
        navigator.openProcessScreen(uri, magicItem, source, viewModel.trimStart, viewModel.trimEnd)

        loadingView.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // A GLSurfaceView needs its host's pause and resume forwarded so that its render thread
        // stops and restarts.
        videoView.videoSurfaceView?.let {
            if (it is GLSurfaceView) { it.onPause() }
        }

        multiStateHolder.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        videoView.videoSurfaceView?.let {
            if (it is GLSurfaceView) { it.onResume() }
        }

        multiStateHolder.startTimer()
    }

    private fun updateDurationAndPrice() {
        // The range comes from the timeline's fractions of the player duration, in ms. With 20000
        // ms, fractions 0.25 and 0.9 and a maximum of 15000, the start is 5000 and the end is
        // min(18000, 15000) = 15000, shown as ceil(10000 / 1000) = 10 s.
        var duration = playerManager.exoPlayer?.duration ?: 0L

        val startMs = (duration * timelineView.fromProgress).toLong()

        // The end of the range is capped by the maximum allowed duration, if one is known.
        if (timelineView.toProgress != 0f) {
            maxTrimDuration?.let {
                duration = minOf((duration * timelineView.toProgress).toLong(), it)
            } ?: run {
                duration = (duration * timelineView.toProgress).toLong()
            }
        }

        val videoDuration = ceil((duration - startMs).toFloat() / 1000f).toInt()

        videoDurationAndPriceLayout.visibility = View.VISIBLE
        this.videoDuration.text = getString(R.string.video_duration, videoDuration)

        // Seeking to the new start moves playback to the chosen range. The view model then
        // receives the start and the end, possibly capped, in ms and prices them.
        playerManager.exoPlayer?.seekTo(startMs)
        viewModel.setTrimmedDuration(magicItem.category, startMs, duration)

        // The progress bar uses the raw fractions, so the cap does not change what it shows.
        progressView.setRange(timelineView.fromProgress, timelineView.toProgress)
    }

    // Player Stuff

    override fun onRenderedFirstFrame() {
        // Computes the initial range from the timeline as soon as a frame is shown.
        updateDurationAndPrice()
    }

    /** The route's arguments (video_trim_screen/{magic_item}/{uri}/{user_flow}): strings, the item as JSON. */
    companion object {
        const val ARG_VIDEO = "uri"
        const val ARG_MAGIC_ITEM = "magic_item"
        const val ARG_VIDEO_SOURCE = "user_flow"
        const val ARG_COINS = "coins"
    }

}

package app.detail.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.events.AccountStatus
import app.analytics.events.MainMedia
import app.analytics.events.PaywallTrigger
import app.analytics.events.ViewerType
import app.chat.components.parseMediaResultType
import app.domain.entities.Magic
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.share.ShareItem
import app.valbeza.R
import app.viewer.Failure
import app.viewer.MagicViewModel
import app.viewer.MessageTextParams
import app.viewer.ShareFile
import app.viewer.UriPreviewItem
import com.google.android.gms.internal.mlkit_vision_face_bundled.ia_2
import app.viewer.shareFileIntent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The save-and-share screen (share_save/{response}?additional_result=, from the viewer and the multiresult): the
 * result's media ([magic], the one of [viewerType]) over app.viewer.MagicViewModel's flows: Save keeps that media in
 * the gallery (saveToGallery), Save all every media of the result (saveAndShareMedia), a share target hands it to its
 * app, Share to the default target as the viewer does; a share's return may bring the review prompt.
 */
class DetailFragment : BaseFragment(R.layout.compose_view) {
    val magic: Magic by lazy { uriJsonCodec.fromJson(Magic::class.java, requireNotNull(requireArguments().getString("response"))) }

    /** The result's media that the screen saves and shares; the main one without an index. */
    val viewerType: ViewerType by lazy {
        arguments?.getString("additional_result")?.takeIf { it.isNotEmpty() }?.let { parseMediaResultType(it) } ?: MainMedia
    }
    val viewModel: MagicViewModel by koinViewModel { parametersOf(viewerType, magic) }

    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.onShared() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent { SaveAndShareScreen(this) }
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            viewModel.progressFlow.filterNotNull().collect { event ->
                when (val content = event.getContent()) {
                    is ShareFile -> shareLauncher.launch(shareFileIntent(requireContext(), content))
                    is Failure -> Toast.makeText(requireContext(), content.exception.message, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
        }
        scope.launch {
            viewModel.sharedFlowState.filterNotNull().collect { event ->
                (event.getContent() as PaywallTrigger?)?.let { (navigator as AppNavigator).openPaywall(it, false) }
            }
        }
        scope.launch {
            viewModel.viewStateFlow.collect {
                if (it == MessageTextParams.SAVED) Toast.makeText(requireContext(), R.string.saved_to_gallery, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun save() {
        viewModel.viewModelScope.launch { MagicViewModel.saveToGallery(viewModel, viewerType) }
    }

    fun saveAll() {
        viewModel.viewModelScope.launch { MagicViewModel.saveAndShareMedia(viewModel) }
    }
}

/**
 * The screen (ia_2.a, drawn by SaveAndShareScreenContent) over the view model: the media, its save and share states, the
 * watermark while the account isn't paid (a tap on it opens the paywall), and the row of targets: Save, Save all (for a
 * result of several media), then the share targets ending with Share (the default target).
 */
@Composable
fun SaveAndShareScreen(fragment: DetailFragment) {
    val viewModel = fragment.viewModel
    val navigator = fragment.navigator as AppNavigator
    val saveState by viewModel.viewStateFlow.collectAsState()
    val shareState by viewModel.saveStateFlow.collectAsState()
    val targets by viewModel.shareManager.options.collectAsState(emptyList())
    val watermark by viewModel.watermarkState.collectAsState()
    val account by viewModel.paymentsRepository.paywallState.collectAsState()
    val reviewEvent by viewModel.reviewEvent.collectAsState()
    var soundEnabled by remember { mutableStateOf(false) }
    val media = remember { UriPreviewItem(fragment.magic.mediaUri(fragment.viewerType), viewModel.createImageUriState(fragment.magic, fragment.viewerType)) }
    val save = ShareItem(R.drawable.ic_save, SAVE, R.string.save)
    val saveAll = ShareItem(R.drawable.ic_save, SAVE_ALL, R.string.save_all)
    val items = listOf(save) + (if (fragment.magic.additionalResults.isNullOrEmpty()) emptyList() else listOf(saveAll)) + targets
    ia_2.a(
        media, reviewEvent, items, account != AccountStatus.ACTIVE, saveState, shareState, soundEnabled, watermark,
        { navigator.navigateUp() }, { enabled: Boolean -> soundEnabled = enabled },
        { navigator.openPaywall(PaywallTrigger.RESULT_ACTION, false) },
        { item: Any? ->
            when ((item as ShareItem).packageName) {
                SAVE -> fragment.save()
                SAVE_ALL -> fragment.saveAll()
                else -> viewModel.share(item)
            }
        },
        currentComposer, 0, 0,
    )
}

private const val SAVE = "save"
private const val SAVE_ALL = "save_all"

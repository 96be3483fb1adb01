package app.detail.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.events.MainMedia
import app.analytics.events.PaywallTrigger
import app.analytics.events.ViewerType
import app.chat.components.parseMediaResultType
import app.domain.entities.Magic
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.ui.components.GlamAsyncImage
import app.valbeza.R
import app.viewer.BarcodeSpec
import app.viewer.Failure
import app.viewer.MagicViewModel
import app.viewer.MessageTextParams
import app.viewer.ShareFile
import app.viewer.shareFileIntent
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The save-and-share screen (share_save/{response}?additional_result=, from the viewer and the multiresult): the
 * result's media ([magic], the one of [viewerType]) over app.viewer.MagicViewModel's flows: Save keeps that media in
 * the gallery (saveToGallery), Save all every media of the result (saveAndShareMedia), Share hands it to the default
 * target as the viewer does.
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

/** The screen's body: back and title, the media, then Save, Save all (for a result of several media) and Share. */
@Composable
fun SaveAndShareScreen(fragment: DetailFragment) {
    val viewModel = fragment.viewModel
    val saving by viewModel.viewStateFlow.collectAsState()
    val sharing by viewModel.saveStateFlow.collectAsState()
    Column(Modifier.fillMaxSize().background(Color.Black).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Button(onClick = { (fragment.navigator as AppNavigator).navigateUp() }) { Text(stringResource(R.string.button_back)) }
            Text(stringResource(R.string.save_and_share), color = Color.White)
        }
        GlamAsyncImage(data = fragment.magic.mediaUri(fragment.viewerType).toString(), modifier = Modifier.fillMaxWidth().weight(1f))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            val idle = saving != MessageTextParams.IN_PROGRESS
            Button(onClick = { fragment.save() }, enabled = idle) { Text(stringResource(R.string.save)) }
            if (!fragment.magic.additionalResults.isNullOrEmpty()) {
                Button(onClick = { fragment.saveAll() }, enabled = idle) { Text(stringResource(R.string.save_all)) }
            }
            Button(onClick = { viewModel.share(false) }, enabled = sharing == BarcodeSpec.INITIAL) { Text(stringResource(R.string.share)) }
        }
    }
}

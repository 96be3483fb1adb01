package app.dashboard

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import app.domain.entities.Magic
import app.generation.state.GenerationFailed
import app.generation.state.Generating
import app.generation.state.Success
import app.generation.state.Uploading
import app.navigation.BaseFragment
import app.navigation2.AppNavigator
import app.ui.components.GlamAsyncImage
import app.valbeza.R
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The processing screen (process_screen/{args}, AppNavigator.openProcessing): the media being processed, the upload's
 * progress and the generation's state from [ProcessViewModel]. On a result it goes up and opens the viewer, or the
 * multiresult for a result of several media (TaggedDispatchFunction kind 21's step); a failure is shown with Close;
 * the view model's auto-close takes it back.
 */
class ProcessScreen : BaseFragment(R.layout.compose_view) {
    /** The route's arguments, one URL-encoded JSON segment. */
    val args: ProcessScreenArgs by lazy {
        uriJsonCodec.fromJson(ProcessScreenArgs::class.java, requireNotNull(requireArguments().getString("args")) { "No process arguments" })
    }
    val viewModel: ProcessViewModel by koinViewModel { parametersOf(args) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent { ProcessContent(this) }
        viewLifecycleOwner.lifecycleScope.launch { onResult(viewModel.progressState.filterIsInstance<Success>().first().magic) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeScreen.first()
            (navigator as AppNavigator).navigateUp()
        }
    }

    /** TaggedDispatchFunction kind 21's step: up from processing, then the viewer or the multiresult on [magic]. */
    fun onResult(magic: Magic) {
        val navigator = navigator as AppNavigator
        navigator.navigateUp()
        if (viewModel.showLargeTilesInteractor.invoke(magic)) {
            navigator.navigateToViewer(null, magic)
        } else {
            navigator.navigateToMultiresult(magic)
        }
    }
}

/** The processing screen's body: the media's thumbnail, the progress and, on a failure, Close. */
@Composable
fun ProcessContent(screen: ProcessScreen) {
    val viewModel = screen.viewModel
    val progress by viewModel.progressState.collectAsState()
    val thumb = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) { thumb.value = viewModel.loadThumbUrl(null)?.toString() }
    Column(
        Modifier.fillMaxSize().background(Color.Black).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GlamAsyncImage(data = thumb.value, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        val state = progress
        if (state == GenerationFailed) {
            Text(stringResource(R.string.oops_something_went_wrong), color = Color.White)
            Button(onClick = { (screen.navigator as AppNavigator).navigateUp() }) { Text(stringResource(R.string.video_trim_close)) }
        } else {
            Text(stringResource(R.string.processing), color = Color.White)
            // The upload's share while it goes; full once the server generates.
            val shown = when (state) {
                is Uploading -> state.progress
                is Generating -> 1f
                else -> 0f
            }
            LinearProgressIndicator(progress = { shown }, modifier = Modifier.fillMaxWidth())
        }
    }
}

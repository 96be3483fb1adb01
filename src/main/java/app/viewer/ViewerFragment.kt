/*
 * Hosts the Compose viewer for one Magic and wires it to its MagicViewModel. Creating the view
 * starts a prefetch job in the view model's scope, and also an autosave job when storage writing
 * is allowed. It then sets ViewerScreen as the content and starts four event collectors in the
 * view lifecycle scope. The two result launchers send permission and share-screen returns to
 * PermissionResultHandler kinds 0 and 1. ViewerScreen shows the media for the selected key view
 * with back and share buttons, and ViewerStateCollector turns view model events into toasts,
 * launches or watermark handling.
 */
package app.viewer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.chat.components.isDebug
import app.domain.entities.Magic
import app.valbeza.R
import app.navigation.BaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.ParametersHolder
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.share.SharingStatus
import app.ui.components.GlamAsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

class ViewerFragment : BaseFragment(R.layout.compose_view) {
    /**
     * Both are built lazily from MagicCallbacks kinds 1 and 2; getMagic casts the first value to
     * Magic on first access.
     */
    val magicLazy = lazy(MagicCallbacks(this, 1))
    val extrasLazy = lazy(MagicCallbacks(this, 2))
    /**
     * Held as Any and cast back to Lazy in the viewModel getter; the Koin parameters come from
     * MagicCallbacks kind 3.
     */
    val viewModelLazy: Any = koinViewModel<MagicViewModel> { MagicCallbacks(this, 3)() as ParametersHolder }

    /**
     * Registered as property initializers, because result launchers must be registered before the
     * fragment is started.
     */
    val storagePermissionLauncher = registerForActivityResult(e1_2(false, 3), PermissionResultHandler(this, 0))
    val mediaPermissionLauncher = registerForActivityResult(e1_2(false, 4), PermissionResultHandler(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel
        val eventId = getMagic().eventId
        // Launched in viewModelScope, so the prefetch outlives this view and is cancelled only
        // together with the view model.
        viewModel.viewModelScope.launch { PrefetchCoroutine(viewModel, 1)() }
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent { ViewerScreen(this@ViewerFragment) }
        // From API 29 on, no storage permission is checked. Below it, autosave starts only if
        // WRITE_EXTERNAL_STORAGE is already granted; otherwise the permission request is launched
        // and its answer goes to PermissionResultHandler kind 0.
        if (Build.VERSION.SDK_INT >= 29 || hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            val mediaViewModel = this.viewModel
            requireActivity()
            // Autosave runs on the IO dispatcher within the view model's scope.
            mediaViewModel.viewModelScope.launch(Dispatchers.IO) { AutosaveJob(mediaViewModel)() }
        } else {
            storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // These collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed and start again with each new view.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 1))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 5))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 7))
    }

    override val isFullscreen: kotlin.Boolean
        get() {
            // Full screen only when isDebug returns true.
            return isDebug()
        }

    override fun usesLightStatusBar(): kotlin.Boolean {
        return false
    }

    fun getMagic(): Magic {
        return magicLazy.value as Magic
    }

    val viewModel: MagicViewModel get() {
        return (viewModelLazy as Lazy<*>).value as MagicViewModel
    }
}

/** The viewer of one result: its shown media, with back and share (share waits while one is being prepared). */
@Composable
fun ViewerScreen(fragment: ViewerFragment) {
    val viewModel = fragment.viewModel
    // The selected key view decides which media URI of the Magic is loaded; each change recomposes
    // the screen and reloads the image.
    val type by viewModel.currentKeyView.collectAsState()
    val share by viewModel.saveStateFlow.collectAsState()
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        GlamAsyncImage(data = fragment.getMagic().mediaUri(type).toString(), modifier = Modifier.fillMaxSize())
        Row(
            Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Back runs MagicCallbacks kind 4 and share runs kind 0.
            Button(onClick = { MagicCallbacks(fragment, 4)() }) { Text(stringResource(R.string.button_back)) }
            // Share is enabled only while the save state equals BarcodeSpec.INITIAL, so any other
            // save state keeps it disabled.
            Button(onClick = { MagicCallbacks(fragment, 0)() }, enabled = share == BarcodeSpec.INITIAL) { Text(stringResource(R.string.share)) }
        }
    }
}

/**
 * The viewer's collectors of its view model's one-off events, run in the view's lifecycle scope;
 * [kind] picks one: 1 the paywall a refused share asks for, 3 a prepared share file or its failure,
 * 5 the gallery save's result, 7 the reel's processing.
 */
class ViewerStateCollector(
    private val fragment: ViewerFragment,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.sharedFlowState.filterNotNull().collect(WatermarkCollector(fragment, 0) as FlowCollector<Any?>)
            }
            // Nulls are filtered out; only ShareFile and Failure contents lead to an action, and
            // any other content is ignored.
            3 -> viewModel.progressFlow.filterNotNull().collect { event ->
                when (val content = event.getContent()) {
                    // The share screen's return is handled by PermissionResultHandler kind 1.
                    is ShareFile -> fragment.mediaPermissionLauncher.launch(shareFileIntent(fragment.requireContext(), content))
                    is Failure -> Toast.makeText(fragment.requireContext(), content.exception.message, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
            5 -> viewModel.viewStateFlow.collect {
                // Only the SAVED state shows a toast; other view states pass silently.
                if (it == MessageTextParams.SAVED) Toast.makeText(fragment.requireContext(), R.string.saved_to_gallery, Toast.LENGTH_SHORT).show()
            }
            else -> viewModel.sharingStatusFlow.collect {
                if (it.status == SharingStatus.PROCESSING) Toast.makeText(fragment.requireContext(), R.string.making_a_reel, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

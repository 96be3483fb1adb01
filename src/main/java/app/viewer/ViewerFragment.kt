package app.viewer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.e1_2
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.core.AppBuildInfo
import app.core.fragmentViewModel
import app.domain.entities.Magic
import app.valbeza.R
import app.navigation.BaseFragment
import app.screen.ViewerScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewerFragment : BaseFragment(R.layout.compose_view) {
    val magicLazy = lazy(CaptureMapperKt(this, 1))
    val extrasLazy = lazy(CaptureMapperKt(this, 2))
    /**
     * Kept as Any and cast to Lazy in getViewModel; a value that is not a Lazy throws
     * ClassCastException there.
     */
    val viewModelLazy: Any = fragmentViewModel(this, CaptureMapperKt(this, 3))

    val storagePermissionLauncher = registerForActivityResult(e1_2(false, 3), PermissionResultHandler(this, 0))
    val mediaPermissionLauncher = registerForActivityResult(e1_2(false, 4), PermissionResultHandler(this, 1))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = this.viewModel
        val eventId = getMagic().eventId
        // Runs in the view model's scope, so loading continues across view recreation.
        viewModel.viewModelScope.launch(block = EventLoader(viewModel, eventId, null))
        val composeView = view.findViewById<ComposeView>(R.id.compose_view)
        composeView.setContent { ViewerScreen(this@ViewerFragment) }
        // On API 29 and above, the storage permission is never checked. Below that, media loads
        // only once the permission is held; otherwise it is requested first.
        if (Build.VERSION.SDK_INT >= 29 || hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
            val mediaViewModel = this.viewModel
            // Throws IllegalStateException if the fragment is not attached to an activity.
            requireActivity()
            // Media loading runs on the IO dispatcher.
            mediaViewModel.viewModelScope.launch(Dispatchers.IO, block = MediaLoader(mediaViewModel, null))
        } else {
            storagePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
        }

        // These collectors use the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 1))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 3))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 5))
        viewLifecycleOwner.lifecycleScope.launch(block = ViewerStateCollector(this, null, 7))
    }

    override fun isFullscreen(): kotlin.Boolean {
        // Fullscreen only in debug builds.
        return AppBuildInfo.isDebug()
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

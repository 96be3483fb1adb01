package app.debug

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import app.navigation.BaseFragment
import app.ui.compose.ScreenContentLambda2
import app.valbeza.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navigation graph's Experiments destination (ReferenceDispatcher kind 11): the experiments screen
 * (ScreenContentLambda2 kind 22) over [DebugViewModel]'s flags. The overrides chosen there keep nothing.
 */
class DebugOverrideFragment : BaseFragment(R.layout.compose_view) {
    val viewModelLazy: Lazy<DebugViewModel> = viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            ScreenContentLambda2(22, this, viewModelLazy.value.uiState.collectAsState()).invoke(currentComposer, 0)
        }
    }
}

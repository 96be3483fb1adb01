/*
 * Hosts the community screen in a ComposeView, starting the configuration load before setting
 * CommunityScreen as content, so the screen can compose before the load completes.
 */
package app.feed

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import app.valbeza.R
import app.navigation.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommunityFragment : BaseFragment(R.layout.compose_view) {

    private val viewModel: CommunityViewModel by viewModel()
    private lateinit var composeView: ComposeView

    override val applyInsets: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        composeView = view.findViewById<View>(R.id.compose_view) as ComposeView
        // viewModelScope belongs to the view model rather than this view, so the load is not
        // cancelled when the fragment's view is destroyed.
        viewModel.viewModelScope.launch { viewModel.loadConfiguration() }
        composeView.setContent { CommunityScreen(viewModel) }
    }
}

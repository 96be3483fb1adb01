/*
 * A fragment inflates the compose_view layout and, once its view exists, sets SearchScreen as that
 * ComposeView's content. It passes a DashboardViewModel that Koin resolves lazily through the
 * viewModel delegate, and it turns off inset handling by returning false from applyInsets.
 */
package app.valbeza.screens

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import app.valbeza.R
import app.navigation.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchComposeFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets: Boolean
        get() = false

    val viewModel: DashboardViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            SearchScreen(viewModel)
        }
    }
}

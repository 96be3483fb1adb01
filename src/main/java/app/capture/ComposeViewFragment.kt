/*
 * Shows ComposeViewContent inside GlamAppTheme in the layout's ComposeView and hands it a
 * CacheFileLoader view model that Koin supplies.
 */
package app.capture

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ComposeView

import app.valbeza.R

import app.navigation.BaseFragment
import app.ui.components.GlamAppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel

class ComposeViewFragment : BaseFragment(R.layout.compose_view) {
    override val applyInsets = false

    private val viewModel: CacheFileLoader by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ComposeView is looked up only after super.onViewCreated has run, from the inflated
        // compose_view layout passed in as view.
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            GlamAppTheme {
                ComposeViewContent(viewModel)
            }
        }
    }
}

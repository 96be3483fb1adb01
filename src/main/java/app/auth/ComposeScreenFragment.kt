/*
 * Hosts the Compose content for AuthViewModel in a fragment: Koin builds the view model with the
 * fragment's arguments bundle as its parameter, and once the view exists, its ComposeView shows
 * ComposeScreenContent inside GlamAppTheme.
 */
package app.auth

import android.os.Bundle
import android.view.View

import androidx.compose.ui.platform.ComposeView

import app.valbeza.R

import app.navigation.BaseFragment
import app.ui.components.GlamAppTheme

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ComposeScreenFragment : BaseFragment(R.layout.compose_view) {
    private val viewModel: AuthViewModel by viewModel(parameters = { parametersOf(screenArguments) })
    /**
     * requireArguments throws if the fragment has no arguments, and lazy defers that read until
     * the view model is first built.
     */
    private val screenArguments by lazy { requireArguments() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            GlamAppTheme {
                ComposeScreenContent(viewModel)
            }
        }
    }
}

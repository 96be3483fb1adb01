/*
 * Shows the paywall screen in a ComposeView inside a fragment. Each argument-derived property is a
 * lazy backed by an ArgumentProvider index, so arguments are parsed only on first read. The view
 * model's parameters come from index 3, which in turn parses magicItem. Back presses pop the
 * parent back stack through a callback tied to the view lifecycle.
 */
package app.paywall.viewmodel

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import app.valbeza.R
import app.navigation.BaseFragment
import app.paywall4.PaywallScreen
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

class ComposeFragment : BaseFragment(R.layout.compose_view) {

    val personId: Lazy<Any?> = lazy(ArgumentProvider(this, 0))

    val uri: Lazy<Any?> = lazy(ArgumentProvider(this, 1))

    val magicItem: Lazy<Any?> = lazy(ArgumentProvider(this, 2))

    @Suppress("UNCHECKED_CAST")
    val viewModel: UpgradeViewModel by viewModel(parameters = ArgumentProvider(this, 3) as ParametersDefinition)

    val userFlow: Lazy<Any?> = lazy(ArgumentProvider(this, 4))

    private lateinit var composeView: ComposeView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }
        composeView = view.findViewById(R.id.compose_view)
        // findViewById must come before setContent. The view model is resolved only when
        // PaywallScreen's composition first reads it.
        composeView.setContent {
            PaywallScreen(viewModel = viewModel, fragment = this)
        }
    }
}

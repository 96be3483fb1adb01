package app.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import app.core.PromocodeScreen
import app.navigation.BaseFragment
import app.valbeza.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import promo.PromocodeViewModel

/**
 * The navigation graph's PromocodeScreen destination (opened from the settings' "Promo code"): [PromocodeScreen] over
 * [PromocodeViewModel]. The typed code is redeemed; the redeem's answer shows as a toast, and a verified code closes
 * the screen.
 */
class PromocodeFragment : BaseFragment(R.layout.compose_view) {
    private val viewModel: PromocodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            val state = viewModel.state.collectAsState().value
            val alert = viewModel.alert.collectAsState().value
            PromocodeScreen(state, viewModel.promocodeConfig, viewModel::redeem) { getNavigator().popBackStack() }
            LaunchedEffect(alert) {
                alert ?: return@LaunchedEffect
                Toast.makeText(requireContext(), alert.message, Toast.LENGTH_SHORT).show()
                if (state == PromocodeUiState.Verified) getNavigator().popBackStack()
            }
        }
    }
}

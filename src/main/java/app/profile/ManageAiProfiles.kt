package app.profile

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import app.core.ManageAiProfilesScreen
import app.navigation.BaseFragment
import app.ui.compose3.AiProfileViewModel
import app.ui.compose3.PresenterAction
import app.valbeza.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The navigation graph's ManageAiProfiles destination (ReferenceDispatcher kind 11): the user's AI profiles
 * (`ManageAiProfilesScreen`) over the AI profile view model's visible profiles, loaded again when the screen opens;
 * its back and add actions are [PresenterAction]'s kinds 0 and 1.
 */
class ManageAiProfiles : BaseFragment(R.layout.compose_view) {
    val viewModel: AiProfileViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.refresh()
        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            val profiles by viewModel.aiProfile.collectAsState()
            ManageAiProfilesScreen(
                profiles.orEmpty(),
                onBack = { PresenterAction(this, 0).invoke() },
                onShare = viewModel::shareProfile,
                onDelete = viewModel::deleteProfile,
                onAdd = { PresenterAction(this, 1).invoke() },
            )
        }
    }
}

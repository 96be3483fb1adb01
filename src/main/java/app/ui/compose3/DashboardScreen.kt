package app.ui.compose3

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import app.analytics.events.UserProfile
import app.core.EditProfileScreen
import app.navigation2.AppNavigator
import dashboard.PaywallLoading
import kotlinx.coroutines.launch
import media.Success

/**
 * The edit-profile screen as [DashboardFragment] sets it: the signed-in user's names under the app properties'
 * limits. Save shows the loading state and updates the user through the server (TaggedDispatchFunction kind 8);
 * each outcome is shown once as a toast, and a success leaves the screen (SideEffectCollector kind 6).
 */
@Composable
fun DashboardScreen(fragment: DashboardFragment) {
    val viewModel = fragment.viewModel
    val userState by viewModel.userRepository.userState.collectAsState()
    val usernameMaxLength by viewModel.maxUsernameLength.collectAsState()
    val instagramMaxLength by viewModel.maxInstagramUsernameLength.collectAsState()
    val state by viewModel.paywallState.collectAsState()
    val action by viewModel.actions.collectAsState()

    LaunchedEffect(action) {
        val result = action?.contentIfNotHandled ?: return@LaunchedEffect
        Toast.makeText(fragment.requireContext(), result.code, Toast.LENGTH_SHORT).show()
        if (result is UpdateUserSuccess) {
            (fragment.getNavigator() as AppNavigator).navigateUp()
        }
    }

    val user = (userState as? Success)?.data as? UserProfile ?: return
    EditProfileScreen(user, usernameMaxLength, instagramMaxLength, { fragment.getNavigator().navigateUp() }, state) { profile ->
        viewModel.paywallState.value = PaywallLoading
        viewModel.viewModelScope.launch { viewModel.applyUserProfile(profile) }
    }
}

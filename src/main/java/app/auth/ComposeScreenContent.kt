package app.auth

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.navigation.BaseFragment
import app.ui.components.GlamColors
import app.ui.compose3.ScreenComposableLambda
import app.valbeza.screens.CallbackReferenceAdapter
import ui.loading.WebLoginParams

/**
 * The e-mail sign-in screen's content: the tree's form (ScreenComposableLambda kind 1, its key -497556911) over the view
 * model's state (its start, app.ui.loading.Extractor, is no form state: the form shows as idle). The button hands the typed
 * e-mail to the view model's sign-in (CallbackReferenceAdapter kind 10); back pops the screen, and a signed-in account
 * hands the settings their "Web_Login" result (SettingsFragment's listener) and goes back.
 */
@Composable
fun ComposeScreenContent(viewModel: AuthViewModel) {
    val state = viewModel.uiState.collectAsState().value as? WebLoginParams
    val fragment = FragmentManager.findFragment<BaseFragment>(LocalView.current)
    val email = remember { mutableStateOf<Any?>("") }
    val error = remember { mutableStateOf<Any?>(null) }
    val back = remember(fragment) { { fragment.getNavigator().popBackStack(); Unit } }
    val onResult = remember(fragment) {
        {
            fragment.parentFragmentManager.setFragmentResult("Web_Login", bundleOf())
            back()
        }
    }
    val login = remember(viewModel) {
        CallbackReferenceAdapter(1, viewModel, AuthViewModel::class.java, "login", "login(Ljava/lang/String;)V", 0, 10)
    }
    val form = rememberComposableLambda(-497556911, true, ScreenComposableLambda(back, state, login, onResult, email, error))
    Surface(Modifier.fillMaxSize(), color = Color(GlamColors.screenBackground.toULong())) { form(currentComposer, 0) }
}

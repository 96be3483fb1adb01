package login

import aiprofile.processing.DashboardItemsScreen
import androidx.compose.runtime.internal.composableLambdaInstance

/** The login error's button label ("OK", [DashboardItemsScreen] kind 11) under the key its body gives. */
object LoginErrorSingletons {
    @JvmField val buttonLabel = composableLambdaInstance(-256751481, false, DashboardItemsScreen(11))
}

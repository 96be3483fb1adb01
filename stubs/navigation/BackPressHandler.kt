// Stands in for activity-compose's BackHandler (a system back press handled while enabled) under the made-up name
// navigation.BackPressHandler.
package navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun BackPressHandler(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)

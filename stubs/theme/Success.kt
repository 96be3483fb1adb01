// Stands in for the app's success colour (GlamColors.success) as a Compose Color under the made-up name theme.Success.
package theme

import androidx.compose.ui.graphics.Color
import app.ui.components.GlamColors

val Success = Color(GlamColors.success.toULong())

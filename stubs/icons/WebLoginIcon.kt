// Stands in for the web login screen's icon (an ImageVector) under the made-up name icons.WebLoginIcon: material-icons' Email.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.ui.graphics.vector.ImageVector

object WebLoginIcon {
    @JvmStatic fun vector(): ImageVector = Icons.Filled.Email
}

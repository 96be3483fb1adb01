// Stands in for the app's vector icons under the made-up names app.vectors.DialogIcon (a dialog's close cross) and
// app.vectors.ButtonIcon (the UI kit button's back arrow), as material-icons' Close and ArrowBack.
package app.vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object DialogIcon {
    @JvmStatic fun vector(): ImageVector = Icons.Filled.Close
}

object ButtonIcon {
    @JvmStatic fun vector(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

package ui

import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import app.ui.navigation.BackButton

/**
 * The bar under a screen with its back button; the start slot stays empty unless [startButtonVisible].
 */
@Composable
fun BottomAppBarLayout(startButtonVisible: Boolean, onBack: () -> Unit) {
    BottomAppBar { BackButton(onBack) }
}

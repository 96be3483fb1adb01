package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.buttons.GradientButton
import app.valbeza.R

/**
 * The bar at the foot of a screen with its Continue button, which runs [onContinue]; no caller shows its start button
 * ([startButtonVisible]).
 */
@Composable
fun BottomAppBarLayout(startButtonVisible: Boolean, onContinue: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        BottomAppBar { GradientButton(onContinue, Modifier.fillMaxWidth()) { Text(stringResource(R.string.continue_text)) } }
    }
}

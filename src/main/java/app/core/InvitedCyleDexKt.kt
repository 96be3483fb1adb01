package app.core

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.analytics.events.InviterData
import app.ui.components.GlamColors

/**
 * A Composable function to display invited group photos on a full-size surface.
 *
 * @param inviterData The [InviterData] object containing details about the inviter.
 * @param onContinueClick Callback when the "Continue" button is clicked.
 * @param onBackClick Callback when the "Back" button is clicked.
 */
@Composable
fun InvitedCyleDex(
    inviterData: InviterData, onContinueClick: () -> Unit, onBackClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(GlamColors.background.toULong())
    ) {
        // Back comes before continue here, the reverse of this function's parameters; swapping
        // them would wire each button to the other's callback.
        InvitedCyleDexContent(inviterData, onBackClick, onContinueClick)
    }
}

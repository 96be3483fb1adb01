/*
 * Renders a full-screen sheet that stacks a toolbar wired to onClose, a grip, a header and the
 * promo code input. The current UI state and the config are passed straight through to the input,
 * and this screen keeps no state of its own.
 */
@file:JvmName("PromocodeScreenKt")
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.domain.entities.PromocodeConfig
import app.ui.components.GlamColors
import app.ui.detail.PromocodeUiState

@Composable
fun PromocodeScreen(
    promocodeUiState: PromocodeUiState,
    promocodeConfig: PromocodeConfig,
    onSubmit: (String) -> Unit,
    onClose: () -> Unit,
) {
    // rememberUpdatedState holds a State whose value is swapped for the newest promocodeUiState on
    // every recomposition, read here through the by delegate.
    val state by rememberUpdatedState(newValue = promocodeUiState)

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color(GlamColors.onPrimary.toULong()),
    ) {
        Column {
            Toolbar(onClose = onClose)
            SheetGrip()
            Header()
            // Submitting passes the typed code to onSubmit.
            promocodeInput(
                promocodeUiState = state,
                promocodeConfig = promocodeConfig,
                onSubmit = onSubmit,
                modifier = Modifier
                    .padding(top = 11.dp)
                    .padding(horizontal = 24.dp),
            )
        }
    }
}

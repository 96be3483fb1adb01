package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.domain.entities.PromocodeConfig
import app.ui.compose3.ComposableLambdaDispatcher
import app.ui.components.GlamColors
import app.ui.detail.PromocodeUiState
import app.valbeza.R
import promocode.PromocodeLoading

/** The promo-code screen's title and subtitle. */
@Composable
fun Header() {
    Column(modifier = Modifier.padding(horizontal = 24.dp)) {
        Text(stringResource(R.string.settings_promocode_title), color = Color(GlamColors.white.toULong()), fontSize = 40.sp)
        Text(stringResource(R.string.settings_promocode_subtitle), color = Color(GlamColors.secondaryText.toULong()), fontSize = 17.sp)
    }
}

/**
 * The code's field (its placeholder is the screen's own, ComposableLambdaDispatcher kind 13) and the activate button,
 * which shows a spinner and is disabled while the code is checked; a press hands the typed code to onSubmit.
 */
@Composable
fun promocodeInput(
    promocodeUiState: PromocodeUiState,
    promocodeConfig: PromocodeConfig,
    onSubmit: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    var code by remember { mutableStateOf("") }
    val loading = promocodeUiState is PromocodeLoading
    Column(modifier = modifier) {
        TextField(
            value = code,
            onValueChange = { code = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            placeholder = { ComposableLambdaDispatcher(13).invoke(currentComposer, 0) },
        )
        Spacer(modifier = Modifier.height(24.dp))
        Button(
            onClick = { onSubmit(code) },
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 12.dp, vertical = 4.dp),
            enabled = !loading,
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(GlamColors.accent.toULong())),
        ) {
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp), color = Color(GlamColors.white.toULong()))
            } else {
                Text(stringResource(R.string.activate), color = Color(GlamColors.white.toULong()), fontSize = 17.sp)
            }
        }
    }
}

package app.ui.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.valbeza.R

/** A screen header's back button: the back arrow in an icon button of [colors]. */
@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier, colors: IconButtonColors = IconButtonDefaults.iconButtonColors()) {
    IconButton(onClick = onClick, modifier = modifier, colors = colors) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.button_back))
    }
}

package aiprofile.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.components.ColorPalette
import app.ui.dimens.ChannelFactory
import app.ui.text.StyledText
import app.valbeza.R

/** The regenerate button's label of the failed AI profile dialog, with the number of free regenerations it names. */
@Composable
fun RegenerateButtonContent(freeRegenerateCount: Int) {
    StyledText(
        text = stringResource(R.string.regenerate_profile, freeRegenerateCount),
        color = ColorPalette.foreground,
        fontSize = ChannelFactory.sp(17),
        fontWeight = FontWeight.SemiBold,
    )
}

/*
 * Builds the Compose content shown when an AI profile fails: a header with a close control and a
 * bold title, a subtitle, and one full-width action button. AIProfileFailedDialog places the
 * delete variant inside ContentDialog. AIProfileRegenerateContent and AIProfileDeleteContent share
 * the same layout and differ only in subtitle, button content and callback. Each action button
 * calls its action callback and then onClose. No state is held here, and every value comes in
 * through parameters.
 */
@file:JvmName("AIProfileFailedDialogKt")
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import aiprofile.dialog.DashboardLambdasA
import aiprofile.dialog.RegenerateButtonContent
import app.coroutine.ChannelFactory
import app.valbeza.R
import app.valbeza.paywall.ActionButton2
import app.valbeza.paywall.CloseButton
import app.valbeza.paywall.ContentDialog
import app.ui.components.AppColors
import app.ui.components.ColorPalette
import app.ui.text.StyledText

/**
 * Both the dialog-level close lambda and the content's close button end in the same onClose, so
 * either path dismisses the dialog the same way.
 */
@Composable
fun AIProfileFailedDialog(
    onClose: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    ContentDialog(
        onClose = { onClose() },
        content = {
            AIProfileDeleteContent(
                onClose = onClose,
                onDeleteClicked = onDeleteClicked
            )
        }
    )
}
/**
 * freeRegenerateCount feeds both the subtitle's format argument and RegenerateButtonContent, so
 * one value drives the text and the button.
 */
@Composable
fun AIProfileRegenerateContent(
    freeRegenerateCount: Int,
    onClose: () -> Unit,
    onRegenerateClicked: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
        // The Box overlays the close button at the top end on a full-width, centered title, so the
        // title is centered across the whole row rather than in the space left beside the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            CloseButton(
                modifier = Modifier
                    .padding(top = 8.dp, end = 20.dp, bottom = 12.dp)
                    .align(Alignment.TopEnd),
                onClick = {
                    onClose.invoke()
                }
            )
            StyledText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                text = ContentStatus.text(R.string.ai_profile_failed),
                fontWeight = FontWeight.Bold,
                fontSize = ChannelFactory.sp(25),
                color = ColorPalette.foreground
            )
        }
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            // Spacers of 8, 18 and 16 dp separate the header from the subtitle, the subtitle from
            // the button, and the button from the bottom edge; the delete variant uses the same
            // values.
            Spacer(modifier = Modifier.height(8.dp))
            // formattedText substitutes freeRegenerateCount into the subtitle resource, so with a
            // count of 3 the resource's format argument receives 3.
            StyledText(
                text = ContentStatus.formattedText(R.string.ai_profile_failed_subtitle, freeRegenerateCount),
                fontWeight = FontWeight.Normal,
                fontSize = ChannelFactory.sp(14),
                modifier = Modifier,
                color = ColorPalette.foreground
            )
            Spacer(modifier = Modifier.height(18.dp))
            // The regenerate callback runs before onClose, so the caller handles the action before
            // it is told to dismiss; reversing the order would signal dismissal first.
            ActionButton2(
                content = { RegenerateButtonContent(freeRegenerateCount) },
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onRegenerateClicked.invoke()
                    onClose.invoke()
                },
                contentPadding = PaddingValues(14.dp),
                colors = ButtonDefaults.buttonColors(AppColors.info, ColorPalette.foreground)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

/**
 * Uses the same header, spacing and button styling as AIProfileRegenerateContent, but with a fixed
 * subtitle that takes no count and a button whose content is DashboardLambdasA.contentLambda.
 */
@Composable
fun AIProfileDeleteContent(
    onClose: () -> Unit,
    onDeleteClicked: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            CloseButton(
                modifier = Modifier
                    .padding(top = 8.dp, end = 20.dp, bottom = 12.dp)
                    .align(Alignment.TopEnd),
                onClick = {
                    onClose.invoke()
                }
            )
            StyledText(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                text = ContentStatus.text(R.string.ai_profile_failed),
                fontWeight = FontWeight.Bold,
                fontSize = ChannelFactory.sp(25),
                color = ColorPalette.foreground
            )
        }
        // The body uses 12 dp of horizontal padding while the header row uses 8 dp, so the
        // subtitle and button sit slightly inset from the title row.
        Column(modifier = Modifier.padding(horizontal = 12.dp)) {
            Spacer(modifier = Modifier.height(8.dp))
            StyledText(
                text = ContentStatus.text(R.string.ai_profile_generation_failed_if_the_issue_persists_please_contact_support),
                fontWeight = FontWeight.Normal,
                fontSize = ChannelFactory.sp(14),
                color = ColorPalette.foreground
            )
            Spacer(modifier = Modifier.height(18.dp))
            // As with regenerate, onDeleteClicked is invoked before onClose, so a delete tap also
            // closes the dialog.
            ActionButton2(
                content = DashboardLambdasA.contentLambda,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onDeleteClicked.invoke()
                    onClose.invoke()
                },
                contentPadding = PaddingValues(14.dp),
                colors = ButtonDefaults.buttonColors(AppColors.info, ColorPalette.foreground)
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}

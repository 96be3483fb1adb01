/*
 * Builds the Compose sheets of a chat report flow: a "more" menu with save, see-more, see-less and
 * report actions, a list of dismiss reasons, a free-text reason entry, and a success dialog.
 * Public composables wrap private or internal content in GlamBottomSheet and pass the caller's
 * callbacks down. Every action tap first runs its own callback and then the close callback, so the
 * caller learns the choice before the close. The more and report sheets own a
 * ModalBottomSheetState and send in-content closes through an animated hide before calling
 * onClose.
 */
package app.chat.components

import app.composables.GlamBottomSheet
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import androidx.compose.material3.TextButton as SheetButton
import app.valbeza.paywall.ContentDialog
import kotlinx.coroutines.launch
import app.report.sheet.DismissReason
import app.ui.components.GlamColors
import typography.AppText as GlamText

/**
 * Uses one onClose for both sheet dismissal and the Cancel action. No sheetState is passed, so
 * closing here does not go through the hide-then-close wrapper that the other two sheets use.
 */
@Composable
fun DetailedReasonBottomSheet(
    onClose: () -> Unit,
    onSendClicked: (String) -> Unit,
) {
    GlamBottomSheet(
        onDismiss = onClose,
        content = { DetailedReasonBottomSheetContent(onCancel = onClose, onSend = onSendClicked) },
    )
}

@Composable
private fun DetailedReasonBottomSheetContent(
    onCancel: () -> Unit,
    onSend: (String) -> Unit,
) {
    // The typed text lives only while this content stays in composition and starts empty, so
    // pressing Send without typing passes "".
    var textInput by remember { mutableStateOf("") }

    Column(
        modifier = t1.r1_2.o(Modifier.clip(RoundedCornerShape(10.dp)))
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        GlamText(
            stringResource(R.string.other),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = i3.y_2.f,
            fontSize = 16.sp,
            fontWeight = q4.s_2.Y,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // singleLine keeps the entry to one line, and every listed text, cursor, indicator and
        // label state uses the same colour.
        TextField(
            value = textInput,
            onValueChange = { textInput = it },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
            colors = TextFieldDefaults.colors(
                focusedTextColor = i3.y_2.f,
                unfocusedTextColor = i3.y_2.f,
                disabledTextColor = i3.y_2.f,
                errorTextColor = i3.y_2.f,
                cursorColor = i3.y_2.f,
                focusedIndicatorColor = i3.y_2.f,
                unfocusedIndicatorColor = i3.y_2.f,
                focusedLabelColor = i3.y_2.f,
                unfocusedLabelColor = i3.y_2.f,
            ),
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            ReportAction(stringResource(R.string.cancel), i3.y_2.f, onCancel)
            Spacer(modifier = Modifier.width(30.dp))
            // Send passes the raw text, untrimmed and possibly empty, and then calls onCancel to
            // close. Because of this order, the caller has the text before the close callback
            // runs.
            ReportAction(stringResource(R.string.send), Color(GlamColors.accent.toULong())) {
                onSend(textInput)
                onCancel()
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MoreBottomSheet(
    visible: Boolean,
    onSaveClicked: () -> Unit,
    onSeeMoreLikeThisClicked: () -> Unit,
    onSeeLessLikeThisClicked: () -> Unit,
    onReportClicked: () -> Unit,
    onClose: () -> Unit,
) {
    // The coroutine scope is tied to this composition and runs the hide animation started by
    // in-content closes.
    val scope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet opens fully and hide() goes straight to hidden,
    // with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The empty dragHandle removes the handle. Dismissals that GlamBottomSheet reports go to
    // onClose directly, without the wrapper below. invokeOnCompletion also fires when the hide job
    // is cancelled, so onClose still runs in that case.
    GlamBottomSheet(
        onDismiss = onClose,
        sheetState = sheetState,
        dragHandle = {},
        content = {
            MoreBottomSheetContent(
                visible = visible,
                // Hide the sheet with its animation before reporting the close
                onClose = { scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() } },
                onSaveClicked = onSaveClicked,
                onSeeMoreLikeThisClicked = onSeeMoreLikeThisClicked,
                onSeeLessLikeThisClicked = onSeeLessLikeThisClicked,
                onReportClicked = onReportClicked,
            )
        },
    )
}

@Composable
private fun MoreBottomSheetContent(
    visible: Boolean,
    onClose: () -> Unit,
    onSaveClicked: () -> Unit,
    onSeeMoreLikeThisClicked: () -> Unit,
    onSeeLessLikeThisClicked: () -> Unit,
    onReportClicked: () -> Unit,
) {
    Column(
        modifier = t1.r1_2.o(Modifier.fillMaxWidth()).padding(top = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Alignment.Start overrides the column's centred alignment for this button only.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.Start).size(34.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = Color(GlamColors.iconButtonBackground.toULong()),
                contentColor = i3.y_2.f,
            ),
        ) {
            Icon(painterResource(R.drawable.ic_close), contentDescription = null)
        }
        Spacer(modifier = Modifier.height(32.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // visible chooses the filled or unfilled look. For example, true shows ic_saved with
            // R.string.saved, and false shows ic_saved_unfilled with R.string.save. onSaveClicked
            // gets no argument, so the current saved state is not passed back to the caller.
            MoreBottomSheetAction(
                iconRes = if (visible) R.drawable.ic_saved else R.drawable.ic_saved_unfilled,
                text = stringResource(if (visible) R.string.saved else R.string.save),
                onClicked = {
                    onSaveClicked()
                    onClose()
                },
            )

            MoreBottomSheetAction(
                iconRes = R.drawable.ic_picker_see_more_like_this,
                text = stringResource(R.string.see_more_like_this),
                onClicked = {
                    onSeeMoreLikeThisClicked()
                    onClose()
                },
            )

            // This is the only action that overrides the default icon tint.
            MoreBottomSheetAction(
                iconRes = R.drawable.ic_picker_see_less_like_this,
                text = stringResource(R.string.see_less_like_this),
                onClicked = {
                    onSeeLessLikeThisClicked()
                    onClose()
                },
                iconTintColor = i3.y_2.j,
            )

            // The report action closes this sheet through the animated hide right after
            // onReportClicked runs.
            MoreBottomSheetAction(
                iconRes = R.drawable.ic_picker_report,
                text = stringResource(R.string.report),
                onClicked = {
                    onReportClicked()
                    onClose()
                },
            )
        }
    }
}

/**
 * The whole row is the tap target because clickable comes before the horizontal padding. A null
 * indication means taps show no ripple, and the remembered interaction source stays the same
 * across recompositions.
 */
@Composable
private fun MoreBottomSheetAction(
    iconRes: Int,
    text: String,
    onClicked: () -> Unit,
    iconTintColor: Color = i3.y_2.f,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClicked,
            )
            .padding(horizontal = 23.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = iconTintColor,
        )
        GlamText(
            text,
            color = i3.y_2.f,
            fontSize = 17.sp,
            fontWeight = q4.s_2.s0,
        )
    }
}

/**
 * The click target is just the text's own bounds, with no ripple. Here the Cancel and Send labels
 * sit side by side 30.dp apart.
 */
@Composable
private fun ReportAction(text: String, textColor: Color, onClicked: () -> Unit) {
    GlamText(
        text,
        modifier = Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onClicked,
        ),
        color = textColor,
        fontSize = 16.sp,
        fontWeight = q4.s_2.r0,
    )
}

/**
 * Unlike MoreBottomSheet, this sheet keeps GlamBottomSheet's default drag handle and still closes
 * through the hide-then-close wrapper.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReportBottomSheet(
    onClose: () -> Unit,
    onReasonChosen: (DismissReason) -> Unit,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    GlamBottomSheet(
        onDismiss = onClose,
        sheetState = sheetState,
        content = {
            ReportBottomSheetContent(
                // Hide the sheet with its animation before reporting the close
                onClose = { scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() } },
                onReasonChosen = onReasonChosen,
            )
        },
    )
}

/**
 * This is internal rather than private, so other code in the same module can show the reason list
 * without the surrounding sheet.
 */
@Composable
internal fun ReportBottomSheetContent(
    onClose: () -> Unit,
    onReasonChosen: (DismissReason) -> Unit,
) {
    Column(
        modifier = t1.r1_2.o(Modifier.clip(RoundedCornerShape(10.dp)))
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(10.dp))

        // Buttons appear in the declaration order of DismissReason.entries, so reordering the enum
        // reorders the list. Each label comes from that entry's titleRes.
        for (reason in DismissReason.entries) {
            // Choosing a reason reports it first and then closes, so the caller gets exactly one
            // reason per tap.
            SheetButton(
                onClick = {
                    onReasonChosen(reason)
                    onClose()
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                GlamText(stringResource(reason.titleRes))
            }
            Spacer(modifier = Modifier.height(10.dp))
            // A divider follows every reason, including the last one, which separates the list
            // from Cancel.
            HorizontalDivider(thickness = 1.dp, color = i3.y_2.b(0.2F, i3.y_2.f))
        }
        // Cancel closes without calling onReasonChosen, so no reason is reported.
        SheetButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            GlamText(stringResource(R.string.cancel))
        }
    }
}

/**
 * The same onClose handles both the dialog's own dismissal and the close from
 * ReportSuccessfulContent.
 */
@Composable
fun ReportSuccessfulDialog(onClose: () -> Unit) {
    ContentDialog(onDismiss = onClose, content = { ReportSuccessfulContent(onClose = onClose) })
}

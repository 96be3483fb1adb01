package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.entities.MagicItem
import app.report.sheet.DismissReason
import app.valbeza.R
import java.util.Locale

/** A count as the picker shows it: 999, then 1.2K, 3.4M (one decimal, dropped when it is 0). */
fun formatCompactNumber(count: Int): String {
    fun scaled(value: Double, suffix: String): String {
        val text = String.format(Locale.US, "%.1f", value)
        return (if (text.endsWith(".0")) text.dropLast(2) else text) + suffix
    }
    return when {
        count < 1_000 -> count.toString()
        count < 999_950 -> scaled(count / 1_000.0, "K")
        else -> scaled(count / 1_000_000.0, "M")
    }
}

/** The preview's more options: save (or unsave), share, download and report; each choice closes the sheet. */
@Composable
fun MoreOptionsSheet(
    isSaved: Boolean,
    onSaveClick: () -> Unit,
    onShareClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onReportClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val options = listOf(
        stringResource(if (isSaved) R.string.saved else R.string.save) to onSaveClick,
        stringResource(R.string.share) to onShareClick,
        stringResource(R.string.download) to onDownloadClick,
        stringResource(R.string.report) to onReportClick,
    )
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        text = {
            Column {
                options.forEach { (label, action) ->
                    TextButton(onClick = { onDismiss(); action() }, modifier = Modifier.fillMaxWidth()) { Text(label) }
                }
            }
        },
    )
}

/** The report's reasons, one row each; a choice hands on the reason's name and closes the dialog. */
@Composable
fun ReportReasonDialog(onDismiss: () -> Unit, onReasonSelected: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = { Text(stringResource(R.string.report)) },
        text = {
            Column {
                DismissReason.entries.forEach { reason ->
                    TextButton(onClick = { onDismiss(); onReasonSelected(reason.name) }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(reason.titleRes))
                    }
                }
            }
        },
    )
}

/** The report's details, typed by the user; sending hands them on and closes the dialog. */
@Composable
fun ReportDetailsDialog(onDismiss: () -> Unit, onSend: (String) -> Unit) {
    var details by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.report_details_title)) },
        text = { OutlinedTextField(details, { details = it }, Modifier.fillMaxWidth().padding(top = 8.dp)) },
        confirmButton = { TextButton(onClick = { onDismiss(); onSend(details) }) { Text(stringResource(R.string.send)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}

/** The report was sent. */
@Composable
fun ReportSentDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.report_successful)) },
        text = { Text(stringResource(R.string.report_successful_subtitle)) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
    )
}

/** A tutorial of the item before its photo is taken: onConfirm from its button, onDismiss when dismissed otherwise. */
@Composable
fun tutorialDialog(item: MagicItem, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(item.name) },
        text = { Text(stringResource(R.string.picker_tutorial_text)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.got_it)) } },
    )
}

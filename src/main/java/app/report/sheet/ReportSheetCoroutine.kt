package app.report.sheet

import app.sheet.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the sheet first, then runs the action once hiding has finished.
internal suspend fun CoroutineScope.ReportSheetCoroutine(
    reportState: SheetState,
    onConfirm: () -> Unit,
) {
    reportState.hide()
    // Skipped whenever hide throws, so the action never follows a failed hide.
    onConfirm()
}

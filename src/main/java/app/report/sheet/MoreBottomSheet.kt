/*
 * Renders the More bottom sheet as a claim source for assistant messages. On confirm, a coroutine
 * on the supplied scope hides the report sheet and only then calls onConfirm. The other callbacks
 * pass straight through to the content.
 */
package app.report.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.assistant.message.AssistantMessageScope
import app.chat.components.MoreBottomSheetContent
import app.claim.ClaimSource
import app.sheet.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MoreBottomSheet(
    val visible: Boolean,
    val scope: CoroutineScope,
    val reportState: SheetState,
    val onConfirm: () -> Unit,
    val onSelect: () -> Unit,
    val onCancel: () -> Unit,
    val onOption: () -> Unit,
    val onDismiss: () -> Unit,
) : ClaimSource {
    @Composable
    override fun invoke(scope: AssistantMessageScope) {
        // Remembered so recompositions reuse the same lambda until the scope, sheet state or
        // callback changes. this.scope picks the field, because the parameter shadows it.
        val onConfirmClick: () -> Unit = remember(this.scope, reportState, onConfirm) {
            { this.scope.launch { ReportSheetCoroutine(reportState = reportState, onConfirm) } }
        }
        MoreBottomSheetContent(
            visible = visible,
            onConfirm = onConfirmClick,
            onSelect = onSelect,
            onCancel = onCancel,
            onOption = onOption,
            onDismiss = onDismiss,
        )
    }
}

package sheets

import androidx.compose.runtime.Composer
import app.chat.components.DetailedReasonBottomSheet
import app.chat.components.ReportBottomSheet
import composehelp.call

/**
 * The share viewer's report sheets as its content calls them (the composer passed by hand): the reasons, then, for
 * "other", the details typed. They are the chat's own report sheets.
 */
object ActionSheetsKt {
    @JvmStatic
    fun ActionConfirmationSheet(onDismiss: () -> Unit, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        call(composer) { ReportBottomSheet(onDismiss, onSelect) }

    @JvmStatic
    fun ActionResultSheet(onDismiss: () -> Unit, onSend: (Any?) -> Unit, composer: Composer, changed: Int) =
        call(composer) { DetailedReasonBottomSheet(onDismiss, onSend) }
}

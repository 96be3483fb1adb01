// Stands in for foundation's text selection classes under short names: n0_2 the text field's prepared selection (a key
// command's cursor moves), v_2 SelectionAdjustment.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o2

internal typealias n0_2 = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
internal typealias v_2 = androidx.compose.foundation.text.selection.SelectionAdjustment

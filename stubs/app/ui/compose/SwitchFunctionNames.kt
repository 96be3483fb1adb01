// Stands in for the members that app.ui.compose.SwitchFunction's delete commands (kinds 11-16) call under made-up names:
// on foundation's TextFieldPreparedSelection (app.textselection.EditorContext) the packed selection, the current value
// and the word and line offsets around the cursor; on EmojiCompat (common.ScalarPositions' lookup) where the emoji
// sequence covering an index starts.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.emoji2.text.EmojiCompat

/** The packed selection masked as the decompiled code reads it (the low half is the selection's end). */
internal infix fun TextRange.and(mask: Long): Long = packedValue and mask
internal val TextFieldPreparedSelection.textValue: TextFieldValue get() = TextFieldValue(annotatedString, selection)
internal fun TextFieldPreparedSelection.getLineEnd(): Int? = getLineStartByOffset()
internal fun TextFieldPreparedSelection.getLineBottomOrNull(): Int? = getLineEndByOffset()
internal fun TextFieldPreparedSelection.getLineTopOrNull(): Int? = getPreviousWordOffset()
internal fun TextFieldPreparedSelection.getLineStartOrNull(): Int? = getNextWordOffset()

/** Where the emoji sequence that covers [index] starts, or -1. */
internal fun EmojiCompat.findStart(text: CharSequence, index: Int): Int = getEmojiStart(text, index)


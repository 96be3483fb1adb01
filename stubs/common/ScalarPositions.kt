// Stand-in: foundation's character-break helpers (findPrecedingBreak/findFollowingBreak) under the made-up name
// common.ScalarPositions: EmojiCompat, once loaded, finds where an emoji sequence starts or ends; otherwise one code
// point is the step.
package common

import androidx.emoji2.text.EmojiCompat

object ScalarPositions {
    /** EmojiCompat when it is configured and loaded, else null. */
    @JvmStatic fun getSequenceLookup(): EmojiCompat? =
        if (EmojiCompat.isConfigured() && EmojiCompat.get().loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) EmojiCompat.get() else null

    /** The offset after the character (or emoji sequence) at [offset] in [text], or -1 at the end of the text. */
    @JvmStatic fun nextScalarUtf16Pos(offset: Int, text: String): Int {
        if (offset >= text.length) return -1
        val end = getSequenceLookup()?.getEmojiEnd(text, offset) ?: -1
        return if (end != -1) end else Character.offsetByCodePoints(text, offset, 1)
    }
}


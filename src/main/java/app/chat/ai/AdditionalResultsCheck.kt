/*
 * Returns true only when a non-reel item has more than two additional results, and a null list
 * counts as zero.
 */
package app.chat.ai

import app.domain.entities.Magic

object AdditionalResultsCheck {
    fun hasMultipleResults(magic: Magic): Boolean {
        return magic.additionalResults?.size.let { count ->
            (count ?: 0) > 2
        } && magic.isReel().not()
    }
}

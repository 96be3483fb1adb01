/*
 * Hint pairing a key with a presented-items-before count passed to KeyedHint.
 */
package paging

class PrependHint(override val key: Any, presentedItemsBefore: Int) : KeyedHint(presentedItemsBefore)

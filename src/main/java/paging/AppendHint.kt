/*
 * Hint pairing a key with a presented-items-after count passed to KeyedHint.
 */
package paging

class AppendHint(override val key: Any, presentedItemsAfter: Int) : KeyedHint(presentedItemsAfter)

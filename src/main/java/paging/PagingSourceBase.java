/*
 * An AiChatContent that must report a count through getCount.
 */
package paging;

public abstract class PagingSourceBase extends AiChatContent {
    public abstract int getCount();
}

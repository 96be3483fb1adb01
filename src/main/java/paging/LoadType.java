/*
 * The three directions a load can run: refresh, prepend or append.
 */
package paging;

public enum LoadType {
    REFRESH,
    PREPEND,
    APPEND
}

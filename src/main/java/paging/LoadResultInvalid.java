/*
 * A SubtagState that differs from its parent only in its toString text.
 */
package paging;

public final class LoadResultInvalid extends SubtagState {
    @Override
    public final String toString() {
        return "LoadResult.Invalid";
    }
}

/*
 * ViewerType variant holding one result index, with equality, hashing and text all derived from
 * that index.
 */
package app.analytics.events;

import app.ui.compose.CommonHelpers;

public final class MultiResult extends ViewerType {
    public final int index;
    public MultiResult(int index) {
        this.index = index;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MultiResult)) return false;
        MultiResult that = (MultiResult) other;
        return index == that.index;
    }
    @Override
    public int hashCode() {
        // Integer.hashCode gives the index itself, so MultiResult(2) hashes to 2.
        return Integer.hashCode(index);
    }
    @Override
    public String toString() {
        return CommonHelpers.appendIntChar(new StringBuilder("MultiResult(index="), index, ')');
    }
}

/*
 * Immutable value for the custom-style section: whether the item is liked, and its use and like
 * counts. copy builds a changed instance, and a bit mask chooses whether the likes count comes
 * from the old state. equals and hashCode both cover all three fields, so equal states hash alike.
 */
package app.ui.picker;

import hashing.HashCombiner;

import uicommon.StringFormatting;

public final class CustomStyleUiState {
    public final boolean isLiked;
    public final int usesCount;
    public final int likesCount;

    public CustomStyleUiState(boolean isLiked, int usesCount, int likesCount) {
        this.isLiked = isLiked;
        this.usesCount = usesCount;
        this.likesCount = likesCount;
    }

    // Bit 4 of the mask keeps the current likes count.
    public static CustomStyleUiState copy(CustomStyleUiState state, boolean isLiked, int likesCount, int mask) {
        // usesCount is always taken from the old state and isLiked always from the argument,
        // whatever the mask; for example, copy(s, true, 0, 6) has 6 & 4 = 4, so it keeps
        // s.likesCount and sets isLiked to true.
        int usesCount = state.usesCount;
        int newLikesCount = (mask & 4) != 0 ? state.likesCount : likesCount;
        return new CustomStyleUiState(isLiked, usesCount, newLikesCount);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomStyleUiState)) {
            return false;
        }
        CustomStyleUiState other = (CustomStyleUiState) o;
        if (isLiked != other.isLiked) {
            return false;
        }
        if (usesCount != other.usesCount) {
            return false;
        }
        return likesCount == other.likesCount;
    }

    @Override
    public final int hashCode() {
        // The hash starts from isLiked times 31, mixes in usesCount with multiplier 31, and then
        // adds likesCount.
        int result = Boolean.hashCode(isLiked) * 31;
        int combined = HashCombiner.combineInt(usesCount, result, 31);
        return Integer.hashCode(likesCount) + combined;
    }

    @Override
    public final String toString() {
        return StringFormatting.appendAndClose(new StringBuilder("CustomStyleUiState(isLiked=").append(isLiked)
                .append(", usesCount=").append(usesCount).append(", likesCount="), likesCount, ')');
    }
}

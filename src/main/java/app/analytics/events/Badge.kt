/*
 * Parcelable pair of a title and a list of colors. writeToParcel flattens it and the shared
 * dispatcher creator rebuilds it, so both sides must use the same field order.
 */
package app.analytics.events

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreatorDispatcher

class Badge(
    val title: String,
    val colors: ArrayList<Int>,
): Parcelable {

    /**
     * Writes the color count first so a reader knows how many ints follow, then each color, then
     * the title. For example, colors [1, 2] with title "New" are written as 2, 1, 2, "New".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colors.size)
        colors.forEach {
            parcel.writeInt(it)
        }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Badge(colors=$colors, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Badge) return false
        return colors == other.colors && title == other.title
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Badge> = ParcelCreatorDispatcher(14) as Parcelable.Creator<Badge>
    }
}

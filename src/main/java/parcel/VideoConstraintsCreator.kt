package parcel

import android.os.Parcel
import android.os.Parcelable
import app.domain.entities.VideoConstraints

/**
 * The creator VideoConstraints names by kind 2: each value behind an int flag, 0 meaning null, in the order that
 * VideoConstraints.writeToParcel writes them.
 */
class VideoConstraintsCreator(val kind: Int) : Parcelable.Creator<VideoConstraints> {
    override fun createFromParcel(parcel: Parcel) = VideoConstraints(
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun newArray(size: Int) = arrayOfNulls<VideoConstraints>(size)
}

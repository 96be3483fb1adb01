/*
 * Wraps a Parcelable payload together with a mime type so both travel through one Parcel and are
 * read back in the order they were written.
 */
package app.media.parcel

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.SwitchingParcelableCreator

class ParcelableImage : Parcelable {
    val mimeType: String?
    val payload: Parcelable?

    constructor(payload: Parcelable?) {
        mimeType = "image/png"
        this.payload = payload
    }

    /**
     * Reads must follow writeToParcel's order, string then payload, or the fields shift.
     */
    constructor(source: Parcel) {
        mimeType = source.readString()
        payload = source.readParcelable(MeasureCache.loaderOwner().classLoader)
    }

    /**
     * Passes on the payload's content flags; a null payload reports none.
     */
    override fun describeContents(): Int = payload?.describeContents() ?: 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mimeType)
        out.writeParcelable(payload, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableImage> = SwitchingParcelableCreator(7) as Parcelable.Creator<ParcelableImage>
    }
}

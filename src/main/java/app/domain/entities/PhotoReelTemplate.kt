/*
 * Makes a reel template, made of timed frames, optional audio and an id, passable through an
 * Android Parcel by writing each field by hand. The write order is frame count, then each frame,
 * then an audio presence flag followed by the audio if present, then the id. createFromParcel must
 * read the fields back in exactly this order, or the values shift.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable

import app.analytics.events.MagicAudio

data class PhotoReelTemplate(
    val frames: List<Frame>,
    val audio: MagicAudio?,
    val id : String

): Parcelable
{
    // Each frame is written as a double duration followed by an int resultIdx, and the reader
    // takes them back in that order.
    data class Frame(val duration : Double, val resultIdx : Int): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(duration)
            dest.writeInt(resultIdx)
        }

        companion object CREATOR: Parcelable.Creator<Frame> {
            override fun createFromParcel(parcel: Parcel): Frame {
                return Frame(
                    duration = parcel.readDouble(),
                    resultIdx = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Frame?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many frames follow. For example, two
        // frames write 2, then two double/int pairs.
        dest.writeInt(frames.size)
        frames.forEach { it.writeToParcel(dest, flags) }
        // presence flag for the optional audio
        if (audio == null)
            dest.writeInt(0)
        else{
            dest.writeInt(1)
            audio.writeToParcel(dest, flags)
        }

        dest.writeString(id)

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoReelTemplate> =
            object : Parcelable.Creator<PhotoReelTemplate> {
                override fun createFromParcel(parcel: Parcel): PhotoReelTemplate {
                    // Reads the count once, then calls the Frame creator that many times. A count
                    // of 0 gives an empty list.
                    val frames = (0 until parcel.readInt()).map { Frame.CREATOR.createFromParcel(parcel) }
                    // Any nonzero flag, not only 1, is read as audio being present.
                    val audio = when (parcel.readInt()) {
                        0 -> null
                        else -> MagicAudio.CREATOR.createFromParcel(parcel)
                    }

                    // The !! throws if the parcel holds a null string at this position.
                    val id = parcel.readString()!!

                    return PhotoReelTemplate(
                        frames = frames,
                        audio = audio,
                        id = id
                    )
                }


                override fun newArray(size: Int): Array<PhotoReelTemplate?> {
                    return arrayOfNulls(size)
                }
            }
    }

}

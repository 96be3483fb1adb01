/*
 * Defines the input slots a style can ask for: an AI profile, a photo or a video, each with an id,
 * optional texts and default URL, a required flag, optional constraints and a weight. Each variant
 * writes itself to a Parcel by hand and rebuilds itself through its own CREATOR in exactly the
 * same field order. The parcel bytes carry no subtype marker, so whoever reads a value back must
 * use the CREATOR of the variant that wrote it.
 */
package app.domain.entities

import android.os.Parcel
import android.os.Parcelable
import app.analytics.events.InputConstraints
import kotlinx.parcelize.parcelableCreator

/**
 * Being sealed, every implementation is one of the three nested classes, so a `when` over the
 * variants can be exhaustive without an else branch.
 */
sealed interface StyleInputPlaceholder : Parcelable {
    val id: String
    val title: String?
    val description: String?
    val defaultUrl: String?
    val required: Boolean
    /**
     * When null, only a 0 flag is written to the parcel; otherwise a 1 is written, followed by the
     * constraints' own parcel data.
     */
    val constraints: InputConstraints?
    val weight: Int

    /**
     * An AI profile slot whose weight defaults to 1, against 3 for Photo and 2 for Video.
     */
    data class AiProfile(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val defaultUrl: String?,
        override val required: Boolean,
        override val constraints: InputConstraints?,
        override val weight: Int = 1
    ) : StyleInputPlaceholder {
        override fun describeContents(): Int = 0

        /**
         * Field order here is the wire format: id, title, description, defaultUrl, required,
         * constraints flag and data, then weight. It must match createFromParcel step for step, or
         * every later read shifts.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(defaultUrl)
            // Booleans go out as 1 or 0; the reader treats any non-zero int as true.
            writeInt(if (required) 1 else 0)
            // Copying the property to a local lets the null check smart-cast it for the nested
            // write.
            val c = constraints
            if (c == null) writeInt(0) else {
                writeInt(1); c.writeToParcel(this, flags)
            }
            writeInt(weight)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AiProfile> {
                // Reads fields in the write order. The `!!` on id throws if a null string was
                // read, which only happens when the parcel was not produced by writeToParcel
                // above.
                override fun createFromParcel(parcel: Parcel) = AiProfile(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    description = parcel.readString(),
                    defaultUrl = parcel.readString(),
                    required = parcel.readInt() != 0,
                    constraints = if (parcel.readInt() != 0) {
                        // Reads the nested constraints only when the preceding flag was non-zero,
                        // so the weight int that follows lines up in either case.
                        parcelableCreator<InputConstraints>().createFromParcel(
                            parcel
                        )
                    } else null,
                    weight = parcel.readInt()
                )

                // Supplies the typed array that Parcel needs when it unparcels arrays of this
                // type.
                override fun newArray(size: Int) = arrayOfNulls<AiProfile>(size)
            }
        }
    }

    /**
     * A photo slot with a default weight of 3; its parcel layout is identical to AiProfile's.
     */
    data class Photo(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val defaultUrl: String?,
        override val required: Boolean,
        override val constraints: InputConstraints?,
        override val weight: Int = 3
    ) : StyleInputPlaceholder {
        override fun describeContents(): Int = 0

        /**
         * Same field order as the other variants; the reading order in the Photo CREATOR depends
         * on it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(defaultUrl)
            writeInt(if (required) 1 else 0)
            val c = constraints
            if (c == null) writeInt(0) else {
                writeInt(1); c.writeToParcel(this, flags)
            }
            writeInt(weight)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Photo> {
                // Rebuilds a Photo by reading each field in write order, constraints only after a
                // non-zero flag.
                override fun createFromParcel(parcel: Parcel) = Photo(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    description = parcel.readString(),
                    defaultUrl = parcel.readString(),
                    required = parcel.readInt() != 0,
                    constraints = if (parcel.readInt() != 0) {
                        parcelableCreator<InputConstraints>().createFromParcel(
                            parcel
                        )
                    } else null,
                    weight = parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<Photo>(size)
            }
        }
    }

    /**
     * A video slot with a default weight of 2; its parcel layout is identical to AiProfile's.
     */
    data class Video(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val defaultUrl: String?,
        override val required: Boolean,
        override val constraints: InputConstraints?,
        override val weight: Int = 2
    ) : StyleInputPlaceholder {
        override fun describeContents(): Int = 0

        /**
         * Same field order as the other variants; the reading order in the Video CREATOR depends
         * on it.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
            writeString(title)
            writeString(description)
            writeString(defaultUrl)
            writeInt(if (required) 1 else 0)
            val c = constraints
            if (c == null) writeInt(0) else {
                writeInt(1); c.writeToParcel(this, flags)
            }
            writeInt(weight)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Video> {
                // Rebuilds a Video by reading each field in write order, constraints only after a
                // non-zero flag.
                override fun createFromParcel(parcel: Parcel) = Video(
                    id = parcel.readString()!!,
                    title = parcel.readString(),
                    description = parcel.readString(),
                    defaultUrl = parcel.readString(),
                    required = parcel.readInt() != 0,
                    constraints = if (parcel.readInt() != 0) {
                        parcelableCreator<InputConstraints>().createFromParcel(
                            parcel
                        )
                    } else null,
                    weight = parcel.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<Video>(size)
            }
        }
    }
}

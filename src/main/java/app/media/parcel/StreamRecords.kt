package app.media.parcel

import android.os.Parcel

// Records the shared creators build from a parcel (ParcelCreatorDispatcher kinds 1 and 2, SwitchingParcelableCreator
// kinds 4, 5, 6 and 8). Nothing else in the app writes or reads them, so the parcel constructors read nothing.

class StreamSource(parcel: Parcel)

/** Seven values from the parcel; the last three are set by the creator. */
class StreamConfig(
    val int1: Int,
    val int2: Int,
    val int3: Int,
    val text1: String?,
    val text2: String?,
    val text3: String?,
    val text4: String?,
    val extra1: Any?,
    val extra2: Any?,
    val flag: Boolean
)

class SourceRecordA(parcel: Parcel)

class SourceRecordB(parcel: Parcel)

class SourceRecordC(parcel: Parcel)

class SourceRecordE(parcel: Parcel)

package state

import android.os.Parcel

/**
 * A record the shared creator (kind 1) builds from a parcel and then gives one int, x; nothing else in the app
 * writes or reads it, so its constructor reads nothing.
 */
class ParcelableInt(parcel: Parcel) {
    var x = 0
}

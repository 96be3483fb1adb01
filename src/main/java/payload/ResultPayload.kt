package payload

import android.os.Parcel

/**
 * A record the shared creator (kind 3) builds from a parcel; nothing else in the app writes or reads it, so its
 * constructor reads nothing.
 */
class ResultPayload(parcel: Parcel)

// Stands in for Play services' binder parcel helper of the measurement module (a flagged, nullable Parcelable in a
// transaction) under the short name app.concurrent.DispatchTask (kind 6) calls: d writes one, a reads one back.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import parcelhelpers.ParcelHelper;

public final class g0_2 {
    private g0_2() {}

    public static <T> T a(Parcel parcel, Parcelable.Creator<T> creator) {
        return ParcelHelper.readParcelable(parcel, creator);
    }

    /** An int flag first (0: null, 1: a value follows), then the value. */
    public static void d(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}

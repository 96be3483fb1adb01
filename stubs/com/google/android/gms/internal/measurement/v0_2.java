// Stands in for Play services' measurement bundle receiver (the callback a measurement call answers through) under the
// short name app.concurrent.DispatchTask (kinds 9 and 13) hands its answer to.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface v0_2 {
    void zza(Bundle bundle) throws RemoteException;
}

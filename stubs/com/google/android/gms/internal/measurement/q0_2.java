// Stands in for Play services' handler on a looper (its measurement module's Handler subclass) under the short name the
// recovered code uses; the second argument picks nothing here.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class q0_2 extends Handler {
    public q0_2(Looper looper, int kind) {
        super(looper);
    }
}

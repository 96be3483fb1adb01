// Stand-in for the help-desk SDK's main-thread check under the short name the recovered code uses: a() answers
// whether the caller is on the main thread.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Looper;

public final class na_2 {
    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

// Stand-in: the measurement SDK's remote event config of one app (its event-rule programs), under the short name
// the recovered code uses; n() is how many programs it holds.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class q2 {
    public final List<Object> programs = new ArrayList<>();

    public int n() {
        return programs.size();
    }
}

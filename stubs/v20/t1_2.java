// Stand-in: kotlinx.coroutines.flow.SharingStarted (a = Eagerly), under the name the decompiled code uses.
package v20;

import kotlinx.coroutines.flow.SharingStarted;

public final class t1_2 {
    private t1_2() {}

    public static final SharingStarted a = SharingStarted.Companion.getEagerly();
}

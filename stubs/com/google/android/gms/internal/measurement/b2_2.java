// Stand-in for shared helpers that the shrinker outlined into this library package (under a short name): a string
// resource read in its own replace group, a data class's closing toString step, and a close.
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class b2_2 {
    private b2_2() {}

    public static String h(int key, int resId, int changed, Composer group, Composer composer) {
        group.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, composer, changed);
        group.endReplaceGroup();
        return text;
    }

    public static String k(StringBuilder sb, long value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String l(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static void p(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}

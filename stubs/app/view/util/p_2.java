// Stand-in: WorkManager's Logger (f = tagWithPrefix) under the short name that the decompiled code uses.
package app.view.util;

public final class p_2 {
    public static String f(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }
}

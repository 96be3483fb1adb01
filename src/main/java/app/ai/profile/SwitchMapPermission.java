/*
 * Lookup table with one slot per PermissionKind value. Only slot 2 is set, to 1, and every other
 * slot stays 0.
 */
package app.ai.profile;

import android.os.Parcelable;

import app.media.PermissionKind;

public abstract class SwitchMapPermission {
    public static final int[] $SwitchMap$mf$d_2;

    static {
        int[] is = new int[PermissionKind.values().length];
        try {
            Parcelable.Creator<PermissionKind> creator = PermissionKind.CREATOR;
            is[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mf$d_2 = is;
    }
}

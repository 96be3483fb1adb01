// Stand-in: androidx core's typeface file helpers under the short name f1_2, handed on to TypefaceCompatUtil:
// d, a fresh temporary file in the cache directory (null when none can be made); b, a font resource copied into it.
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.graphics.TypefaceCompatUtil;
import java.io.File;

public final class f1_2 {
    private f1_2() {}

    public static File d(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean b(File file, Resources resources, int resourceId) {
        return TypefaceCompatUtil.copyToFile(file, resources, resourceId);
    }
}

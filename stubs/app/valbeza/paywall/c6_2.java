// Stand-in: kotlin.io's InputStream.copyTo (all bytes copied with the default buffer, their count returned) under the
// short name CopyVideoToCacheLambda calls it by.
package app.valbeza.paywall;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

public final class c6_2 {
    private c6_2() {}

    public static long a(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}

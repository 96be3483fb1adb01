/*
 * Copies the content behind a Uri into a new cache file named after the current time in
 * milliseconds with an _input.mp4 suffix, and returns that file's Uri wrapped in r_2. Any
 * Exception, including a missing stream, is caught and returned wrapped via t_2.a instead of being
 * thrown.
 */
package app.media2;

import app.valbeza.paywall.c6_2;

import android.net.Uri;

import media.MediaInputs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p10.r_2;
import p10.t_2;

import s20.e0_2;

import w10.j_2;

public final class CopyVideoToCacheLambda extends j_2 implements Function2 {
    public final MediaFileStore store;
    public final Uri uri;

    public CopyVideoToCacheLambda(MediaFileStore mediaFileStore, Uri uri, u10.a_2 continuation) {
        super(2, continuation);
        this.store = mediaFileStore;
        this.uri = uri;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 continuation) {
        return new CopyVideoToCacheLambda(this.store, this.uri, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CopyVideoToCacheLambda) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MediaFileStore mediaFileStore = this.store;
        v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        try {
            // Example: a millisecond value of 1700 gives 1700_input.mp4 in the video cache dir.
            // Two calls in the same millisecond map to the same path.
            File file = new File(MediaFileStore.getVideoCacheDir(mediaFileStore), System.currentTimeMillis() + "_input.mp4");
            InputStream inputStream = MediaInputs.openStream(mediaFileStore.context, this.uri);
            // A null stream yields a failure instead of the file Uri.
            if (inputStream != null) {
                // The Long returned by c6_2.a is boxed and discarded, and the Uri is built only
                // after this call returns.
                new Long(c6_2.a(inputStream, new FileOutputStream(file)));
            } else {
                throw new java.io.FileNotFoundException(String.valueOf(this.uri));
            }
            r_2.a_2 companion = r_2.y;
            return new r_2<>(Uri.fromFile(file));
        } catch (Exception e) {
            r_2.a_2 companion = r_2.y;
            return new r_2<>(t_2.a(e));
        }
    }
}

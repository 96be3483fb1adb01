/*
 * Picks a new path in the image cache dir named image_ plus the current milliseconds plus .jpg,
 * and returns its Uri wrapped in r_2, or the caught Exception wrapped via t_2.a. The file itself
 * is not created here.
 */
package app.media2;

import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p10.r_2;
import p10.t_2;

import s20.e0_2;

import w10.j_2;

public final class CreateImageFileLambda extends j_2 implements Function2 {
    public final MediaFileStore store;

    public CreateImageFileLambda(MediaFileStore mediaFileStore, u10.a_2 continuation) {
        super(2, continuation);
        this.store = mediaFileStore;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 continuation) {
        return new CreateImageFileLambda(this.store, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateImageFileLambda) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        try {
            // Example: a millisecond value of 42 gives image_42.jpg.
            File file = new File(MediaFileStore.getImageCacheDir(this.store), "image_" + System.currentTimeMillis() + ".jpg");
            r_2.a_2 companion = r_2.y;
            return new r_2<>(Uri.fromFile(file));
        } catch (Exception e) {
            r_2.a_2 companion = r_2.y;
            return new r_2<>(t_2.a(e));
        }
    }
}

/*
 * Creates an empty file named after the current milliseconds with an _output.mp4 suffix in the
 * video cache dir, and returns its Uri wrapped in r_2. Any Exception comes back wrapped via t_2.a.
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

public final class CreateOutputVideoLambda extends j_2 implements Function2 {
    public final MediaFileStore store;

    public CreateOutputVideoLambda(MediaFileStore mediaFileStore, u10.a_2 continuation) {
        super(2, continuation);
        this.store = mediaFileStore;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 continuation) {
        MediaFileStore mediaFileStore = this.store;
        return new CreateOutputVideoLambda(mediaFileStore, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CreateOutputVideoLambda) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
        t_2.b(obj);
        try {
            File file = new File(MediaFileStore.getVideoCacheDir(this.store), System.currentTimeMillis() + "_output.mp4");
            // The file is created on disk, and the boolean result is ignored. An existing file
            // with the same name is used as it is, while an IOException goes to the catch.
            file.createNewFile();
            r_2.a_2 companion = r_2.y;
            return new r_2<>(Uri.fromFile(file));
        } catch (Exception e) {
            r_2.a_2 companion = r_2.y;
            return new r_2<>(t_2.a(e));
        }
    }
}

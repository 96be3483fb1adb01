/*
 * Two suspend tasks share this class, chosen by kind and by the type of target. Kind 0 treats
 * target as a MediaFileStore and passes its image cache dir and then its video cache dir to o_2.g.
 * Kind 1 treats target as a c2_2 and calls start on it. create keeps the kind and target and
 * attaches the new continuation.
 */
package app.media2;

import b20.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p10.t_2;

import s20.c2_2;
import s20.e0_2;

import w10.j_2;

public final class StorageTaskLambda extends j_2 implements Function2 {
    public final /* synthetic */ int kind;
    public final Object target;

    public StorageTaskLambda(Object obj, u10.a_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final u10.a_2 create(Object obj, u10.a_2 continuation) {
        switch (this.kind) {
            case 0:
                MediaFileStore mediaFileStore = (MediaFileStore) this.target;
                return new StorageTaskLambda(mediaFileStore, continuation, 0);
            default:
                // Any kind other than 0 casts target to c2_2, so target must match the kind it was
                // built with.
                c2_2 job = (c2_2) this.target;
                return new StorageTaskLambda(job, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((StorageTaskLambda) create((e0_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Kind 1 expects a v20.j_2 receiver while kind 0 expects e0_2; create ignores the
                // receiver after the cast.
                return ((StorageTaskLambda) create((v20.j_2) obj, (u10.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                MediaFileStore mediaFileStore = (MediaFileStore) obj2;
                v10.a_2 coroutineSingletons = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(obj);
                Unit unit = Unit.INSTANCE;
                // Both calls share one try, so an exception from the image directory skips the
                // video directory. The exception is printed and the task still returns Unit.
                try {
                    o_2.g(MediaFileStore.getImageCacheDir(mediaFileStore));
                    o_2.g(MediaFileStore.getVideoCacheDir(mediaFileStore));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return unit;
            default:
                v10.a_2 coroutineSingletons2 = v10.a_2.COROUTINE_SUSPENDED;
                t_2.b(obj);
                ((c2_2) obj2).start();
                return Unit.INSTANCE;
        }
    }
}

// Stand-in: kotlin.ResultKt (b = throwOnFailure, a = createFailure), under the name the decompiled code uses.
package p10;

public final class t_2 {
    private t_2() {}

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}

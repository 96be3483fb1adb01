// Stand-in: kotlin.ResultKt (b = throwOnFailure, a = createFailure), under the name the decompiled code uses.
package p10;

public final class t_2 {
    private t_2() {}

    /** Throws the exception of a failed outcome, made here (s_2) or by Kotlin's Result. */
    public static void b(Object result) {
        if (result instanceof s_2) throw sneaky(((s_2) result).exception);
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object a(Throwable exception) {
        return new s_2(exception);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable e) throws E {
        throw (E) e;
    }
}

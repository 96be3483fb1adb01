// Stand-in: kotlin.ResultKt (throwOnFailure), under the name the decompiled code uses.
package p10;

public final class ResultKt {
    private ResultKt() {}

    public static void throwOnFailure(Object result) {
        t_2.b(result);
    }
}

// Stand-in: kotlin.Result boxed (its value field x, Companion y, a = exceptionOrNull), under the name the decompiled code uses.
package p10;

import java.io.Serializable;

public final class r_2<T> implements Serializable {
    public static final a_2 y = new a_2();
    public final Object x;

    public r_2(Object x) {
        this.x = x;
    }

    /** The exception of a failed outcome, or null. */
    public static Throwable a(Object value) {
        if (value instanceof s_2) return ((s_2) value).exception;
        try {
            kotlin.ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable e) {
            return e;
        }
    }

    public static final class a_2 {}
}

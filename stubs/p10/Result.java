// Stand-in: kotlin.Result boxed (its value field), under the name the decompiled code uses.
package p10;

import java.io.Serializable;

public final class Result<T> implements Serializable {
    public final Object value;

    public Result(Object x) {
        this.value = x;
    }
}

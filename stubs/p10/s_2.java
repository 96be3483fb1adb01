// Stand-in: kotlin.Result.Failure (internal in Kotlin), under the name the decompiled code uses: a failed outcome.
package p10;

import java.io.Serializable;

public final class s_2 implements Serializable {
    public final Throwable exception;

    public s_2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}

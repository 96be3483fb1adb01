/*
 * Builds three shared Compose lambdas once, at class load, each wrapping a ComposableLambdaHolder
 * with its own index (6, 7 and 8); the getters return those same instances on every call.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose2.ComposableLambdaHolder;

public abstract class AiProfileContents {
    /**
     * The first argument is the Compose group key for this lambda, and false creates it untracked.
     */
    public static final ComposableLambda firstContent = ComposableLambdaKt.composableLambdaInstance(1019450934, false, new ComposableLambdaHolder(6));
    public static final ComposableLambda secondContent = ComposableLambdaKt.composableLambdaInstance(-246794209, false, new ComposableLambdaHolder(7));
    public static final ComposableLambda thirdContent = ComposableLambdaKt.composableLambdaInstance(-113207298, false, new ComposableLambdaHolder(8));

    public static ComposableLambda getThirdContent() {
        return thirdContent;
    }

    public static ComposableLambda getSecondContent() {
        return secondContent;
    }

    public static ComposableLambda getFirstContent() {
        return firstContent;
    }
}

/*
 * Holds one untracked ComposableLambda, built once at class load, whose body is
 * ComposableLambdaHolder case 2.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class EmptyStateLambdas
{
    public static final ComposableLambda emptyStateLambda;

    static {
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(382073986, false, new ComposableLambdaHolder(2));
    }
}

/*
 * Holds three ComposableLambda singletons built once in the static initializer. Each has a fixed
 * integer key, and each is created untracked through the false argument. The same instances are
 * returned on every access.
 */
package app.ui.compose2;

import app.ui.compose.ComposableSingletonDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas
{
    public static final ComposableLambda defaultLambda;
    public static final ComposableLambda placeholderLambda;
    public static final ComposableLambda errorLambda;

    static {
        // The bodies come from ComposableSingletonDispatcher case 4 and ComposableLambdaHolder
        // cases 0 and 1. The other ComposableLambdaHolder cases, 2 to 5, are used by
        // EmptyStateLambdas and TitleLambdas.
        defaultLambda = ComposableLambdaKt.composableLambdaInstance(-515260502, false, new ComposableSingletonDispatcher(4));
        placeholderLambda = ComposableLambdaKt.composableLambdaInstance(127828834, false, new ComposableLambdaHolder(0));
        errorLambda = ComposableLambdaKt.composableLambdaInstance(-514677109, false, new ComposableLambdaHolder(1));
    }
}

/*
 * Holds three untracked ComposableLambda singletons created together at class load, with bodies
 * from ComposableLambdaHolder cases 3, 4 and 5. The same instances are returned on every access.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TitleLambdas
{
    public static final ComposableLambda titleLambda;
    public static final ComposableLambda subtitleLambda;
    public static final ComposableLambda actionLambda;

    static {
        titleLambda = ComposableLambdaKt.composableLambdaInstance(-1785618205, false, new ComposableLambdaHolder(3));
        subtitleLambda = ComposableLambdaKt.composableLambdaInstance(706939546, false, new ComposableLambdaHolder(4));
        actionLambda = ComposableLambdaKt.composableLambdaInstance(628949275, false, new ComposableLambdaHolder(5));
    }
}

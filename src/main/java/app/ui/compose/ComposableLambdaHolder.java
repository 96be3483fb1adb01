/*
 * Holds two shared composable lambdas, wrapping ComposableLambdaHost cases 0 and 1, each created
 * once at class load under a fixed key.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {

   public static final ComposableLambda primaryLambda =
         ComposableLambdaKt.composableLambdaInstance(
               303701950,
               false,
               new ComposableLambdaHost(0)
         );

   public static final ComposableLambda secondaryLambda =
         ComposableLambdaKt.composableLambdaInstance(
               705209553,
               false,
               new ComposableLambdaHost(1)
         );
}

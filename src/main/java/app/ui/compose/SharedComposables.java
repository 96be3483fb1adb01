package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SharedComposables {

   /**
    * This key identifies the lambda in composition, so it must stay stable and unique.
    */
   public static final ComposableLambda composable =
         ComposableLambdaKt.composableLambdaInstance(
               -159805511,
               false,
               new ComposableSingletonDispatcher(0)
         );

   /** The back arrow of the ads builder's header (FinalizingStoryboardScreenFragment's singleton, the same lambda). */
   public static final ComposableLambda backIcon = composable;
}

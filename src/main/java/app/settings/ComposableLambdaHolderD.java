package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

// Composable lambda holder singleton for this package.

public abstract class ComposableLambdaHolderD {

    /** Singleton composable lambda (index 0). */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    1328736748,
                    false,
                    new ComposableLambdaSingletons(4));
}

package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

// Composable lambda held statically for app.settings.

public abstract class ComposableLambdaHolderA {

    /** Composable lambda held statically for this component. */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    -1183348821,
                    false,
                    new ComposableLambdaSingletons(3));
}

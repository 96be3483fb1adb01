package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.report.sheet.ComposeLambdaDispatcher;

// Composable lambda holder singleton for this package.

public abstract class ComposableLambdaHolderC {

    /** Singleton composable lambda (index 0). */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    -472683546,
                    false,
                    new ComposeLambdaDispatcher(21));
}

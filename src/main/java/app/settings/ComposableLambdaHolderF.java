package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

import app.report.sheet.ComposeLambdaDispatcher;

// Composable lambda holder singleton for this package.

public abstract class ComposableLambdaHolderF {

    /** Singleton composable lambda (index 0). */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    -132215681,
                    false,
                    new ComposableLambdaSingletons(6));

    /** Singleton composable lambda (index 1). */
    public static final ComposableLambda secondContent =
            ComposableLambdaKt.composableLambdaInstance(
                    -1262540212,
                    false,
                    new ComposeLambdaDispatcher(24));
}

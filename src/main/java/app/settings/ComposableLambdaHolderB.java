package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.report.sheet.ComposeLambdaDispatcher;

// Composable lambda holder singleton for this package.

public abstract class ComposableLambdaHolderB {

    /** Singleton composable lambda (index 0). */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    -1261356439,
                    false,
                    new ComposeLambdaDispatcher(19));

    /** Singleton composable lambda (index 1). */
    public static final ComposableLambda secondContent =
            ComposableLambdaKt.composableLambdaInstance(
                    -1021702452,
                    false,
                    new ComposeLambdaDispatcher(20));
}

package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

import app.report.sheet.ComposeLambdaDispatcher;

// Composable lambda holder singleton for this package.

public abstract class ComposableLambdaHolderE {

    /** Singleton composable lambda (index 0). */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    638622690,
                    false,
                    new ComposeLambdaDispatcher(22));

    /** Singleton composable lambda (index 1). */
    public static final ComposableLambda secondContent =
            ComposableLambdaKt.composableLambdaInstance(
                    569610646,
                    false,
                    new ComposeLambdaDispatcher(23));

    /** Singleton composable lambda (index 2). */
    public static final ComposableLambda thirdContent =
            ComposableLambdaKt.composableLambdaInstance(
                    -786376003,
                    false,
                    new ComposableLambdaSingletons(5));
}

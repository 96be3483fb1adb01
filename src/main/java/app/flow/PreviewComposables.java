package app.flow;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.report.sheet.ComposeLambdaDispatcher;

// Composable lambda holders for this package.

public abstract class PreviewComposables {

    /** Registered composable lambda. */
    public static final ComposableLambda content =
            ComposableLambdaKt.composableLambdaInstance(
                    1266321610,
                    false,
                    new ComposeLambdaDispatcher(17));
}

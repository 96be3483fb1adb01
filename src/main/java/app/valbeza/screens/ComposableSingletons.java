/*
 * Builds five composable lambda instances once, when the class loads, and shares them. Each has a
 * fixed integer key and the tracked flag set to false, and is backed by a dispatcher object chosen
 * by an index. Call sites can then reuse the same lambda instead of allocating one each time they
 * compose.
 */
package app.valbeza.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import aiprofile.processing.ComposableLambdaSingletons;

import app.report.sheet.ComposeLambdaDispatcher;

public abstract class ComposableSingletons {
    public static final ComposableLambda topBarContent;
    public static final ComposableLambda emptyStateContent;
    public static final ComposableLambda resultsContent;
    public static final ComposableLambda itemContent;
    public static final ComposableLambda footerContent;

    static {
        topBarContent = ComposableLambdaKt.composableLambdaInstance(2044947805, false,
                new ComposeLambdaDispatcher(13));
        emptyStateContent = ComposableLambdaKt.composableLambdaInstance(2024606456, false,
                new ComposeLambdaDispatcher(14));
        resultsContent = ComposableLambdaKt.composableLambdaInstance(313933975, false,
                new ComposeLambdaDispatcher(15));
        // Unlike the other four, this lambda is backed by ComposableLambdaSingletons rather than
        // ComposeLambdaDispatcher.
        itemContent = ComposableLambdaKt.composableLambdaInstance(1323026943, false,
                new ComposableLambdaSingletons(2));
        footerContent = ComposableLambdaKt.composableLambdaInstance(-241514319, false,
                new ComposeLambdaDispatcher(16));
    }
}

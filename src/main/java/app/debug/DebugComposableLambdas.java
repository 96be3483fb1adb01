/*
 * Holds five static composable lambda singletons, each created once at class load with a fixed key
 * and tracking off. Each wraps a ComposableSingletonLambda or DefinitionDispatcher picked by an
 * integer selector.
 */
package app.debug;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.data.flow.ComposableSingletonLambda;

import di.DefinitionDispatcher;

public abstract class DebugComposableLambdas {
    public static final ComposableLambda experimentsContentLambda = ComposableLambdaKt.composableLambdaInstance(1906229737, false, new ComposableSingletonLambda(14));
    public static final ComposableLambda experimentDetailLambda = ComposableLambdaKt.composableLambdaInstance(1479095027, false, new DefinitionDispatcher(10));
    public static final ComposableLambda experimentActionLambda = ComposableLambdaKt.composableLambdaInstance(919050648, false, new DefinitionDispatcher(11));
    public static final ComposableLambda debugScreenLambda = ComposableLambdaKt.composableLambdaInstance(-1573077782, false, new ComposableSingletonLambda(15));
    /**
     * Used as the icon content of the button drawn by DebugBarContent's non-zero variant.
     */
    public static final ComposableLambda debugTopBarLambda = ComposableLambdaKt.composableLambdaInstance(1845471593, false, new DefinitionDispatcher(12));
}

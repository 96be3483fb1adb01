/*
 * Holds seven shared ComposableLambda singletons that are created once during static
 * initialization. Each one is built from a fixed key, a tracking flag of false and a function
 * object. Callers read these fields instead of creating a new lambda on every composition.
 */
package app.chat.share;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation.ModuleDefinitionDispatcher;
import app.ui.composables.ComposableLambdaFunction;

public abstract class ComposableLambdas {
    public static final ComposableLambda composableLambda0 = ComposableLambdaKt.composableLambdaInstance(-1632521441, false, new ComposableLambdaFunction(14));
    /**
     * The ModuleDefinitionDispatcher bodies differ only in the integer passed to their
     * constructor, which runs from 22 through 27 across these fields.
     */
    public static final ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-984081301, false, new ModuleDefinitionDispatcher(22));
    public static final ComposableLambda composableLambda2 = ComposableLambdaKt.composableLambdaInstance(178412481, false, new ModuleDefinitionDispatcher(23));
    public static final ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(2055389125, false, new ModuleDefinitionDispatcher(24));
    public static final ComposableLambda composableLambda4 = ComposableLambdaKt.composableLambdaInstance(-1672751352, false, new ModuleDefinitionDispatcher(25));
    public static final ComposableLambda composableLambda5 = ComposableLambdaKt.composableLambdaInstance(1168754876, false, new ModuleDefinitionDispatcher(26));
    public static final ComposableLambda composableLambda6 = ComposableLambdaKt.composableLambdaInstance(428481343, false, new ModuleDefinitionDispatcher(27));
}

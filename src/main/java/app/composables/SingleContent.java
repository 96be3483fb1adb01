/*
 * Builds one shared Compose lambda at class load that wraps ComposableSingletonDispatcher index 7,
 * so every use gets the same instance.
 */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.compose.ComposableSingletonDispatcher;

public abstract class SingleContent {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1927778273, false, new ComposableSingletonDispatcher(7));
}

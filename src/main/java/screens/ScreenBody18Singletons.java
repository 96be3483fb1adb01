/*
 * Holds a single ComposableLambda wrapping ScreenBody(18), created once at class load and reused
 * by every caller.
 */
package screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import uicommon.ScreenBody;

public abstract class ScreenBody18Singletons {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1928439688, false,
            new ScreenBody(18));
}

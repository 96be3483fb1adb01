/*
 * Two shared ComposableLambda instances, wrapping WidgetBody(11) and WidgetBody(12). They are
 * built once at class load, each with its own constant key, and reused by every caller.
 */
package screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import widgets.WidgetBody;

public abstract class WidgetBodySingletons {
    public static final ComposableLambda widgetBody11 = ComposableLambdaKt.composableLambdaInstance(1053752636, false,
            new WidgetBody(11));
    public static final ComposableLambda widgetBody12 = ComposableLambdaKt.composableLambdaInstance(-1227466139, false,
            new WidgetBody(12));
}

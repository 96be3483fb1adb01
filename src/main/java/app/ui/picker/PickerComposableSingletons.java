/*
 * Static ComposableLambda instances for the picker screen, each wrapping a ScreenBody, RowBody or
 * WidgetBody built with an int argument. They are created once, when the class is initialized, in
 * declaration order, so every composition gets the same lambda object rather than a new one. Each
 * is made by composableLambdaInstance with its own constant key and false as the tracking flag.
 */
package app.ui.picker;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import uicommon.RowBody;
import uicommon.ScreenBody;

import widgets.WidgetBody;

/**
 * Abstract and without instances: it exists only to hold these shared static fields.
 */
public abstract class PickerComposableSingletons {
    /**
     * Each key below is a different constant; two lambdas with the same key would identify
     * themselves to the Compose runtime as the same group.
     */
    public static final ComposableLambda screenBody21 = ComposableLambdaKt.composableLambdaInstance(-1517066039, false,
            new ScreenBody(21));
    public static final ComposableLambda rowBody14 = ComposableLambdaKt.composableLambdaInstance(-1932807451, false,
            new RowBody(14));
    public static final ComposableLambda rowBody15 = ComposableLambdaKt.composableLambdaInstance(-1331865224, false,
            new RowBody(15));
    public static final ComposableLambda rowBody16 = ComposableLambdaKt.composableLambdaInstance(1142736321, false,
            new RowBody(16));
    public static final ComposableLambda rowBody17 = ComposableLambdaKt.composableLambdaInstance(-1976293036, false,
            new RowBody(17));
    /**
     * The WidgetBody fields are declared out of numeric order (15, 13, 14); only the declaration
     * order decides the order of initialization.
     */
    public static final ComposableLambda widgetBody15 = ComposableLambdaKt.composableLambdaInstance(-1071583856, false,
            new WidgetBody(15));
    public static final ComposableLambda widgetBody13 = ComposableLambdaKt.composableLambdaInstance(-1182638869, false,
            new WidgetBody(13));
    public static final ComposableLambda widgetBody14 = ComposableLambdaKt.composableLambdaInstance(2023119047, false,
            new WidgetBody(14));
    /**
     * screenBody22 through screenBody27 continue from screenBody21, each with its own int argument
     * and key.
     */
    public static final ComposableLambda screenBody22 = ComposableLambdaKt.composableLambdaInstance(-1059851279, false,
            new ScreenBody(22));
    public static final ComposableLambda screenBody23 = ComposableLambdaKt.composableLambdaInstance(1379510581, false,
            new ScreenBody(23));
    public static final ComposableLambda screenBody24 = ComposableLambdaKt.composableLambdaInstance(221966700, false,
            new ScreenBody(24));
    public static final ComposableLambda screenBody25 = ComposableLambdaKt.composableLambdaInstance(1024594620, false,
            new ScreenBody(25));
    public static final ComposableLambda screenBody26 = ComposableLambdaKt.composableLambdaInstance(1601491673, false,
            new ScreenBody(26));
    public static final ComposableLambda screenBody27 = ComposableLambdaKt.composableLambdaInstance(-1765532200, false,
            new ScreenBody(27));
}

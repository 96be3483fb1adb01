/*
 * Holds two shared composable lambdas, created once at class initialization with tracking off,
 * delegating to dispatcher cases 25 and 26 under distinct keys.
 */
package app.aiprofile2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.report.sheet.ComposeLambdaDispatcher;

public abstract class PickerComposables {
    public static final ComposableLambda pickerLambda = ComposableLambdaKt.composableLambdaInstance(-421954864, false,
            new ComposeLambdaDispatcher(25));
    public static final ComposableLambda pickerPreviewLambda = ComposableLambdaKt.composableLambdaInstance(-1502791780, false,
            new ComposeLambdaDispatcher(26));
}

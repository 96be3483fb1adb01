/*
 * Holds one shared composable lambda, created once at class initialization with tracking off,
 * delegating to dispatcher case 27.
 */
package app.aiprofile2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.report.sheet.ComposeLambdaDispatcher;

public abstract class MiscComposables {
    public static final ComposableLambda miscLambda = ComposableLambdaKt.composableLambdaInstance(-1133211623, false,
            new ComposeLambdaDispatcher(27));
}

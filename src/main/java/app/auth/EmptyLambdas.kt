package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.lambda.LambdaSingleton

/**
 * The web login screen's composable singletons (ScreenComposableLambda kind 1): [noop] is its back button's icon
 * (LambdaSingleton 14, WebLoginFragment.kt:133), [noopAction] its e-mail field's label (LambdaSingleton 15,
 * WebLoginFragment.kt:181); the keys are those the two bodies trace.
 */
@Suppress("UNCHECKED_CAST")
object EmptyLambdas {
    @JvmField val noop: Function2<Composer, Int, Unit> =
        composableLambdaInstance(254501605, false, LambdaSingleton(14)) as Function2<Composer, Int, Unit>

    @JvmField val noopAction: Function2<Composer, Int, Unit> =
        composableLambdaInstance(727692513, false, LambdaSingleton(15)) as Function2<Composer, Int, Unit>
}

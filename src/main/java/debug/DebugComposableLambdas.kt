package debug

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.debug.DebugPreviewLambdas

/**
 * The debug panel's payments card: its button's label (ComposableSwitchLambda's last body), under the name that body
 * calls it by. The button clears the payment overrides: the label is the tree's DebugPreviewLambdas.previewLambda
 * ("Clear payment overrides", ComposableSingletonLambda 13, a lambda of the button's row), drawn as the button's
 * content (GlamButton calls it with the composer alone).
 */
object DebugComposableLambdas {
    @JvmField val buttonContent: ComposableLambda =
        composableLambdaInstance(-1183690790, false, @Composable { DebugPreviewLambdas.previewLambda(Unit, currentComposer, 0) })
}

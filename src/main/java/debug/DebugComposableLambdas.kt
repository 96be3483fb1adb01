package debug

import androidx.compose.runtime.internal.ComposableLambda
import app.debug.DebugPreviewLambdas

/**
 * The debug panel's payments card: its button's label (ComposableSwitchLambda's last body), under the name that body
 * calls it by. The button clears the payment overrides: its label is the tree's DebugPreviewLambdas.previewLambda
 * ("Clear payment overrides", ComposableSingletonLambda 13).
 */
object DebugComposableLambdas {
    @JvmField val buttonContent: ComposableLambda = DebugPreviewLambdas.previewLambda
}

package debug

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The debug panel's payments card: its apply button's label (ComposableSwitchLambda's default variant). */
object DebugComposableLambdas {
    @JvmField val buttonContent: ComposableLambda = composableLambdaInstance(-1183690790, false, @Composable { Text("Apply") })
}

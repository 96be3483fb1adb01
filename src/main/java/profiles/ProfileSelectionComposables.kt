package profiles

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The AI profile selection sheet's composable singletons: its header, the sheet's drag handle. */
object ProfileSelectionComposables {
    @JvmField
    val header: ComposableLambda = composableLambdaInstance(-1773297298, false, @Composable { BottomSheetDefaults.DragHandle() })
}

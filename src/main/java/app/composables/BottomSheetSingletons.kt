package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's bottom sheet's composable singletons: its default drag handle, and the bar the handle's surface holds (32 x 4 dp). */
object BottomSheetSingletons {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val dragHandle = composableLambdaInstance(-194932845, false, @Composable {
        BottomSheetComponents.GlamDragHandle(androidx.compose.runtime.currentComposer, 0)
    }) as (Composer, Int) -> Unit

    @JvmField
    val dragHandleContent: ComposableLambda = composableLambdaInstance(-194932846, false, @Composable {
        Box(Modifier.size(width = 32.dp, height = 4.dp))
    })
}

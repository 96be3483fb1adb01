package sheets

import kotlinx.coroutines.flow.MutableStateFlow

/** A bottom sheet's view model as its close handler (ProcessingSwitchLambda's kind 7) sets it back to [SheetHidden]. */
interface SheetStateHolder {
    val state: MutableStateFlow<Any?>
}

/** A sheet's state once it is closed. */
object SheetHidden

package sheets

import kotlinx.coroutines.flow.MutableStateFlow

/** A bottom sheet's view model as its close handler (ProcessingSwitchLambda's kind 7) sets it back to [SheetHidden]. */
interface SheetStateHolder {
    val state: MutableStateFlow<Any?>
}

/** A sheet's state once it is closed: the sign-in sheet's first state, so the sheet opens again as it first opened. */
typealias SheetHidden = app.ui.loading.Extractor

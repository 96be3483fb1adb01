package app.ui.sheet

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A sheet's view model: whether the sheet shows (PaywallActionReference kind 2 hides it). */
class VisibilityViewModel : ViewModel() {
    val isVisible = MutableStateFlow(true)
}

package picker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.repositories.AnalyticsRepository
import modifiers.SelectedModifiers

/**
 * The rate-modifiers sheet's view model as CallbackReferenceAdapter index 7 calls it: the modifiers picked last (their
 * pick is also tracked as SelectedRateModifiers).
 */
class ModifierPickerViewModel(val analyticsRepository: AnalyticsRepository) : ViewModel() {
    val selection = MutableLiveData<SelectedModifiers>()
}

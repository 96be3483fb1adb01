package prompt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.repositories.AnalyticsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import modifiers.SelectedModifiers

/**
 * A prompt screen's view model as CallbackReferenceAdapter indexes 28 and above call it: the prompt typed (a text over
 * [PromptSettings.maxLength] is not taken) and the rate modifiers picked for it.
 */
class PromptViewModel(val analyticsRepository: AnalyticsRepository, val promptSettings: PromptSettings) : ViewModel() {
    val prompt = MutableStateFlow("")
    val selectedModifiers = MutableLiveData<SelectedModifiers>()
}

/** The prompt's limits: the most characters it takes. */
class PromptSettings(val maxLength: StateFlow<Int>)

package app.ui.compose

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A form's state: each question's answer (null until given) and the texts shown above it (ChannelForwarder's kind 0 fills them). */
class FormViewModel : ViewModel() {
    val answers = MutableStateFlow<Map<Any?, String?>>(emptyMap())
    val primaryText = MutableStateFlow("")
    val secondaryText = MutableStateFlow("")
}

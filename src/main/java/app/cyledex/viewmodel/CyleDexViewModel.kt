package app.cyledex.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.AIProfile

/** The AI-profile picker's view model as SideEffectCollector case 17 uses it: the profile last picked. */
class CyleDexViewModel : ViewModel() {
    val selectedProfile = MutableLiveData<AIProfile>()
}

package app.account

import androidx.lifecycle.ViewModel
import app.analytics.events.InfoState
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the info screen's state, set from each payload (ChannelForwarder's last kind). */
class InfoViewModel : ViewModel() {
    val info = MutableStateFlow<InfoState?>(null)
}

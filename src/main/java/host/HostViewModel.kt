package host

import androidx.lifecycle.ViewModel

/** The view model that ViewModelInitializer's kinds 6 and 18 resolve (the host screen's, shared with its details). */
class HostViewModel : ViewModel()

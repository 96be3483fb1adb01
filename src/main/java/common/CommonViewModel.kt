package common

import androidx.lifecycle.ViewModel

/** The view model that ViewModelInitializer's kind 5 resolves in the store of the owner its producer gives. */
class CommonViewModel : ViewModel()

package session

import androidx.lifecycle.ViewModel

/** The view model that ViewModelInitializer's kind 15 resolves in the store of the owner its producer gives. */
class SessionViewModel : ViewModel()

package app.dashboard2

import androidx.lifecycle.ViewModel
import app.paywall2.RefreshableUser

/** The view model of SuspendBlock's kind 26, for a screen that this version names there but doesn't hold: it refreshes the user. */
abstract class UserViewModel : ViewModel() {
    abstract val userRepository: RefreshableUser
}

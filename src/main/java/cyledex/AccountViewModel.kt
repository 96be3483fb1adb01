package cyledex

import androidx.lifecycle.ViewModel
import app.media.NavigationEvent
import app.paywall2.RefreshableUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of SuspendBlock's kind 18, for an account screen that this version names there but doesn't hold:
 * once the user is refreshed, a complete account sends [done], any other goes on by the user's type through [navigation].
 */
abstract class AccountViewModel : ViewModel() {
    abstract val userRepository: RefreshableUser
    abstract val userType: StateFlow<Any?>
    val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigation = MutableStateFlow<NavigationEvent?>(null)

    abstract fun isComplete(): Boolean
}

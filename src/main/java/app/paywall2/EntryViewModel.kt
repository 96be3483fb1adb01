package app.paywall2

import androidx.lifecycle.ViewModel
import app.media.NavigationEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The user store as SuspendBlock's kinds 2, 18 and 26 refresh it. */
interface RefreshableUser {
    suspend fun refresh(force: Boolean = false)
}

/**
 * The view model of SuspendBlock's kind 2, for an entry screen that this version names there but doesn't hold: once
 * the user is refreshed, a complete entry sends [done], any other goes on by the user's type through [navigation].
 */
abstract class EntryViewModel : ViewModel() {
    abstract val userRepository: RefreshableUser
    abstract val userType: StateFlow<Any?>
    val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val navigation = MutableStateFlow<NavigationEvent?>(null)

    abstract fun isComplete(): Boolean
}

package app.zalsano

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import v20.l1_2

/**
 * The view model of SuspendBlock's kind 17, for a screen that this version names there but doesn't hold: the user
 * and the session, combined, kept in [state].
 */
abstract class SessionViewModel : ViewModel() {
    abstract val sessionRepository: SessionSource
    val state = MutableStateFlow<Any?>(null)

    /** The user's and the session's states. */
    interface SessionSource {
        val userState: l1_2<Any?>
        val sessionState: Flow<Any?>
    }
}

package profile

import analytics.AiProfileData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import requests.ProfileRequest

/**
 * A profile screen's view model, for a screen that this version names (MultiStepSuspendLambda variants 6 and 7, launched
 * by CallbackReferenceAdapter indexes 5 and 6) but doesn't hold: the profile last picked; a pick's request goes to the session.
 */
class ProfileViewModel(val sessionStore: SessionStore) : ViewModel() {
    val selectedProfile = MutableLiveData<AiProfileData>()
}

/** A profile screen's session: where its requests go, and the profile and settings that it shows. */
class SessionStore(val api: ProfileRequests) {
    val profileState = MutableStateFlow<Any?>(null)
    val settingsState = MutableStateFlow<Any?>(null)
}

fun interface ProfileRequests {
    suspend fun send(request: ProfileRequest)
}

package aiprofile

import analytics.AiProfileData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The AI-profile list's view model as app.valbeza.screens.CallbackReferenceAdapter indexes 5 and 6 call it, for a
 * screen that this version names but doesn't hold: the profile last picked; a pick's request runs in
 * app.chat.ai.MultiStepSuspendLambda (variants 6 and 7).
 */
class AiProfileViewModel : ViewModel() {
    val selectedProfile = MutableLiveData<AiProfileData>()
}

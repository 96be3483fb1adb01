package app.valbeza.component

import android.content.Context
import android.util.AttributeSet
import kotlinx.coroutines.flow.MutableStateFlow
import model.AiProfileStatus

class ProfileMenuItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ComposableMenuItem(context, attrs) {

    // Create a StateFlow to hold the profile state
    val profileState = MutableStateFlow(AiProfileStatus.NONE) // Default state

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(onClickListener)
        composeView.setContent {
            ProfileMenuItem(
                profileMenuItem = this,
                onClickListener = onClickListener
            )
        }
    }

    // Add a method to update the state
    fun setProfileState(state: AiProfileStatus) {
        profileState.value = state
    }
}

package ui.loading

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Small callbacks of the chat's screens; [kind] picks one. Kind 0 is the sign-in sheet's view model parameters (the
 * AuthFlow it was opened from, app.chat.components.LoginSheetContent). Other kinds are another version's screens'
 * and exist nowhere in this one.
 */
class ChatCallbackLambda(private val captured: Any?, private val kind: Int) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = when (kind) {
        0 -> parametersOf(captured)
        else -> throw IllegalStateException("no kind $kind")
    }
}

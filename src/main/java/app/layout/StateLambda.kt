/*
 * Maps caseId to one reaction on the owning editor state: attaching layout coordinates, mirroring
 * the input-open flag, applying a new host value, or running a keyboard action.
 */
package app.layout

import app.input.ChatHost
import app.input.ImeActionValue
import app.measure.ComposeAiSpec
import app.text.ComposeParam
import kotlin.jvm.functions.Function1

class StateLambda(
    val owner: ComposeViewModel,
    val caseId: Int,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseId) {
            0 -> {
                val coordinates = value as ComposeAiSpec
                // Nothing happens while the owner has no layout result.
                owner.layoutResult()?.let { it.layoutCoordinates = coordinates }
                return Unit
            }
            1 -> {
                val isOpen = value as Boolean
                owner.inputActiveState.value = isOpen
                return Unit
            }
            2 -> {
                val name0 = owner.selectionHandlesShown
                val host = value as ChatHost
                val name1 = host.annotatedText.text
                val currentName = owner.untransformedText?.text

                // Only a change in the plain text hides handles; when the text is the same, the
                // handle flags stay as they are.
                if (name1 != currentName) {
                    owner.handleState.value = HandleState.None
                    // Only one flag is cleared per call: the selection flag if it was shown,
                    // otherwise the cursor-handle flag.
                    if (name0.value as Boolean) name0.value = false
                    else owner.cursorHandleShown.value = false
                }
                val click = ComposeParam.EMPTY
                // Both ranges are reset from ComposeParam.EMPTY before the new host is passed on
                // and the scope is invalidated.
                owner.selectionRange.value = ComposeParam(click)
                owner.compositionRange.value = ComposeParam(click)
                owner.onValueChange.invoke(host)
                owner.recomposeScope.invalidate()
                return Unit
            }
            3 -> {
                val action = value as ImeActionValue
                owner.keyboardActions.runAction(action.value)
                return Unit
            }
            else -> {
                val action = value as ImeActionValue
                // Same action as case 3, but the runAction result is returned instead of Unit.
                return owner.keyboardActions.runAction(action.value)
            }
        }
    }
}

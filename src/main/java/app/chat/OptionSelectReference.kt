/*
 * A callable reference to ChatViewModel's onSelectOptionClicked. Invoking it records the chosen
 * option's id under its modifier key in chatGenerationUiModel.
 */
package app.chat

import app.domain.entities.ChatGenerationModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OptionSelectReference(receiver: ChatViewModel) : FunctionReferenceImpl(2, receiver, ChatViewModel::class.java, "onSelectOptionClicked", "onSelectOptionClicked(Ljava/lang/String;Lapp/domain/entities/ChatGenerationModel\$Modifier\$Option;)V", 0),
	Function2<String, ChatGenerationModel.Modifier.Option, Any?> {

	override fun invoke(
		p0: String,
		p1: ChatGenerationModel.Modifier.Option
	): Any? {
		val mutable = (this.receiver as ChatViewModel).chatGenerationUiModel
		val models = mutable.value.selectedModifiersOptions
		val value = mutable.value
		// Works on a copy, so a new map is assigned in place of the old one. A repeated key
		// replaces the earlier choice: {"style"→"a"} plus ("style", option b) gives {"style"→"b"}.
		val modified = models.toMutableMap()
		modified[p0] = p1.id
		mutable.value = value.copy(selectedModifiersOptions = modified)
		return Unit
	}
}

package app.chat

import app.domain.entities.ChatGenerationModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OptionSelectReference(receiver: ChatViewModel) : FunctionReferenceImpl(2, receiver, ChatViewModel::class.java, "onSelectOptionClicked", "onSelectOptionClicked(Ljava/lang/String;Lapp/domain/entities/ChatGenerationModel\$Modifier\$Option;)V", 0),
	Function2<String, ChatGenerationModel.Modifier.Option, Unit> {

	override fun invoke(
		p0: String,
		p1: ChatGenerationModel.Modifier.Option
	) {
		val mutable = (this.receiver as ChatViewModel)._generationModelFlow
		val models = mutable.value.models
		val value = mutable.value
		// Writes a new map and a new value, because StateFlow skips emitting a value equal to the
		// current one. An existing entry for p0 is replaced.
		val modified = models.toMutableMap()
		modified[p0] = p1
		mutable.value = value.copy(models = modified)
	}
}

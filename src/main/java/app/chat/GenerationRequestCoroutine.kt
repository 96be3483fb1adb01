/*
 * Builds a SendChatMessageRequest from a snapshot of the view model's current input, attachment,
 * template, placeholder and model state, then sends it.
 */
package app.chat

import app.domain.entities.SendChatMessageRequest

class GenerationRequestCoroutine(
    val viewModel: ChatViewModel
) {
    suspend fun invoke() {
        val model = viewModel.generationModelState.value
        val text = viewModel.args.value.userInput.flow.value
        val attachments = viewModel.inputsState.value.map {
            // Attachments are converted with an empty key, while placeholders below pass their own
            // key.
            viewModel.generateInput("", it)
        }
        val template = viewModel.templateState.value
        val values = viewModel.placeholderValuesState.value.map {
            viewModel.generateInput(it.key, it.value)
        }

        val request = SendChatMessageRequest(
            text = text,
            attachments = attachments,
            profile = viewModel.selectedAiProfileState.value,
            template = template,
            placeholdersValues = values,
            modelGenMode = model.generationMode.takeIf { it != null },
            genModel = model.generationModel.takeIf { model.generationMode != null },
            parameters = model.parameters
                .takeUnless { model.generationMode == null }
                .orEmpty(),
            messageGroupId = null
        )
        viewModel.sendMessage(request)
    }
}

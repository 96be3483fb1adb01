package app.chat

import app.chat.message.AiChatUiState
import app.domain.entities.ChatGenerationModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** Picking a chat model: a pro model opens the paywall for a free user and is picked for a pro user. */
class ProGateClickHandlerTest {
    private val proModel = ChatGenerationModel(10, "Sharper", "hd", true, null, "HD")
    private val freeModel = ChatGenerationModel(1, "Quick", "fast", false, null, "Fast")

    private fun click(isProUser: Boolean, model: ChatGenerationModel): List<String> {
        val events = mutableListOf<String>()
        val state = AiChatUiState(0, false, false, false, false, 4, 0, isProUser)
        ProGateClickHandler(state, { events += "paywall" }, { m: ChatGenerationModel -> events += m.id })(model)
        return events
    }

    @Test
    fun proModelIsGatedForFreeUsersOnly() {
        assertEquals(listOf("paywall"), click(isProUser = false, model = proModel))
        assertEquals(listOf("hd"), click(isProUser = true, model = proModel))
        assertEquals(listOf("fast"), click(isProUser = false, model = freeModel))
    }
}

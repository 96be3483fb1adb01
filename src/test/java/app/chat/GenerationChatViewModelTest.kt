package app.chat

import android.os.Looper
import app.account.PaywallController
import app.account.SubscriptionSync
import app.analytics.events.PaywallTrigger
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.WatermarkProcessor
import app.analytics.events.MessageAction2
import app.domain.entities.ChatAction
import app.domain.entities.ChatGenerationMode
import app.domain.entities.ChatGenerationModel
import app.domain.entities.ChatMessage
import app.domain.entities.MessageContent
import app.domain.entities.MessageType
import app.domain.entities.Role
import app.domain.entities.SentStatus
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The AI chat screen's view model over App's Koin graph and the replacement server: a typed message is sent and answered, or kept as failed. */
@RunWith(RobolectricTestRunner::class)
class GenerationChatViewModelTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** The view model as ServiceDefinitions builds it; what App's modules don't register yet is built here from their parts. */
    private fun viewModel(): GenerationChatViewModel {
        val koin = GlobalContext.get()
        val app = RuntimeEnvironment.getApplication()
        val scope = koin.get<CoroutineScope>()
        val paywalls = object : PaywallsRepository {
            override val paywallFlow = MutableStateFlow(0)
            override suspend fun loadPlacementConfig(trigger: PaywallTrigger) = Result.failure<PaywallFetch>(NoSuchElementException())
            override suspend fun getProduct(vendorProductId: String, trigger: PaywallTrigger) = null
        }
        val payments = PaywallController(app, scope, SubscriptionSync(scope, NoOpPaywallSink(), EmptyProductState(), EmptyPaywallState()), paywalls, object : PurchasesRepository {})
        return GenerationChatViewModel(
            AiChatArguments(template = null), app, koin.get(), koin.get(), koin.get(), payments, koin.get(), koin.get(),
            WatermarkProcessor(scope, koin.get(), koin.get(), koin.get(), koin.get(), payments), koin.get(), koin.get(), koin.get(),
            koin.get(), koin.get(), koin.get(), koin.get(), SubscriptionRequirementChecker(payments, koin.get(), koin.get()), koin.get(),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        )
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun typedMessageIsSentAndItsReplyShows() {
        val chat = viewModel()
        chat.updateInputText("Hello there")
        chat.onSendClick()
        waitFor { chat.messages.value.any { it.role == Role.ASSISTANT } && !chat.isProcessing.value }

        val sent = chat.messages.value.single { it.role == Role.USER }
        val reply = chat.messages.value.first { it.role == Role.ASSISTANT && it.content is MessageContent.TextContent }
        assertEquals(MessageContent.TextContent("Hello there"), sent.content)
        assertEquals(SentStatus.DELIVERED, sent.status)
        assertTrue((reply.content as MessageContent.TextContent).text.isNotBlank())
        assertEquals("", chat.inputState.value.input.text)
        assertEquals(null, chat.errorReportFlow.value)
    }

    @Test
    fun suggestionTappedTwiceWhileItIsSentGoesOnce() {
        val chat = viewModel()
        chat.onSuggestionClick("a lighthouse at dusk")
        chat.onSuggestionClick("a lighthouse at dusk")
        waitFor { chat.messages.value.any { it.role == Role.ASSISTANT } && chat.messages.value.none { it.status == SentStatus.SENDING } && !chat.isProcessing.value }

        assertEquals(1, chat.messages.value.count { it.role == Role.USER })
        assertEquals(1, server.messages.values.flatten().count { it["role"].asString == "user" })
    }

    @Test
    fun messageTheServerNeverGetsStaysAsFailed() {
        val chat = viewModel()
        server.stop()
        chat.updateInputText("Hello there")
        chat.onSendClick()
        waitFor { chat.errorReportFlow.value != null && chat.messages.value.singleOrNull()?.status == SentStatus.FAILED }

        val failed = chat.messages.value.single()
        assertEquals(SentStatus.FAILED, failed.status)
        assertEquals(MessageContent.TextContent("Hello there"), failed.content)
        assertFalse(chat.isProcessing.value)
    }

    @Test
    fun chosenToolModelAndOptionGoWithTheMessage() {
        val chat = viewModel()
        val large = ChatGenerationModel.Modifier.Option("large", false, false, 1.5, "Large", null)
        val size = ChatGenerationModel.Modifier(listOf(ChatGenerationModel.Modifier.Option("small", true, false, 1.0, "Small", null), large), "Size")
        val fast = ChatGenerationModel(1, "", "fast", false, null, "Fast")
        val sharp = ChatGenerationModel(2, "", "sharp", false, mapOf("size" to size), "Sharp")
        val mode = ChatGenerationMode(1, "sharp", "", "image", null, listOf(fast, sharp), false, "Image")
        chat.onToolSelected(mode)
        assertEquals(mapOf("size" to "small"), chat.chatGenerationUiModel.value.selectedModifiersOptions)
        chat.onOptionSelected("size", large)
        chat.updateInputText("a cat in a hat")
        chat.onSendClick()
        waitFor { chat.messages.value.any { it.role == Role.ASSISTANT } && !chat.isProcessing.value }

        val sent = chat.messages.value.single { it.role == Role.USER && it.content is MessageContent.GenerationModeContent }
        val content = sent.content as MessageContent.GenerationModeContent
        assertEquals("image", content.mode)
        assertEquals(mapOf("model" to "sharp", "size" to "large"), content.selectedModifiers)
    }

    @Test
    fun proToolsStayLockedAndActionPromptsOpenTheirSheet() {
        val chat = viewModel()
        val pro = ChatGenerationMode(1, "m", "", "video", null, emptyList(), true, "Video")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.accessState.value.isLocked(pro))

        val prompts = listOf(MessageAction2("make it brighter", false), MessageAction2("make it darker", true))
        val offer = ChatMessage(1, "m1", Role.ASSISTANT, SentStatus.DELIVERED, MessageType.SUGGESTIONS,
            MessageContent.SuggestionsContent(null, emptyList(), listOf(ChatAction("one", "Edit", prompts.take(1)), ChatAction("two", "Light", prompts))), 0)
        chat.onPresetClick(offer, 0)
        assertEquals("make it brighter", chat.inputState.value.input.text)
        chat.onPresetClick(offer, 1)
        assertEquals(prompts, chat.actionDetailsEvent.value?.getContentIfNotHandled()?.items)
    }

    @Test
    fun clearingTheChatEmptiesItHereAndOnTheServerOrPublishesTheFailure() {
        val chat = viewModel()
        chat.updateInputText("Hello there")
        chat.onSendClick()
        waitFor { chat.messages.value.any { it.role == Role.ASSISTANT } && !chat.isProcessing.value }

        kotlinx.coroutines.runBlocking { ClearChatCoroutine(chat, null, 0).invoke(this) }
        waitFor { chat.messages.value.isEmpty() }
        assertTrue(chat.messages.value.isEmpty())
        assertTrue(server.messages.values.all { it.isEmpty() })
        assertEquals(null, chat.errorEvents.value)

        server.stop()
        kotlinx.coroutines.runBlocking { ClearChatCoroutine(chat, null, 0).invoke(this) }
        assertTrue(chat.errorEvents.value != null)
    }

    @Test
    fun ratingAResultReachesTheServerAndIsPublishedOrItsFailureShown() {
        val chat = viewModel()
        chat.updateInputText("Hello there")
        chat.onSendClick()
        waitFor { chat.messages.value.any { it.role == Role.ASSISTANT } && !chat.isProcessing.value }
        val reply = chat.messages.value.first { it.role == Role.ASSISTANT && it.serverId != null }
        val result = app.chat.message.ProcessingMessage(reply, MessageContent.ProcessingContent(
            null, "e1", 4, null, "a cat", null, null, null, "Anime", app.domain.entities.Status.READY, null, null, emptyList(),
            null, null, null, null,
        ))

        kotlinx.coroutines.runBlocking { MessageReactionJob(result, chat, 1).invoke(this) }
        assertEquals(app.analytics.events.AiProfileState.LIKE, chat.shareFlow.value?.getContentIfNotHandled())
        val stored = server.messages.values.flatten().single { it["id"].asString == reply.serverId }
        assertEquals("like", stored.getAsJsonObject("metadata")["feedback"].asString)

        server.stop()
        kotlinx.coroutines.runBlocking { MessageReactionJob(result, chat, 0).invoke(this) }
        assertTrue(chat.errorReportFlow.value != null)
        assertEquals(null, chat.shareFlow.value?.getContentIfNotHandled())
    }
}

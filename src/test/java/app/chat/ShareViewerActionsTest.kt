package app.chat

import android.os.Looper
import app.account.PaywallController
import app.account.SubscriptionSync
import app.analytics.events.PaywallTrigger
import app.chat.ai.SubscriptionRequirementChecker
import app.chat.ai.WatermarkProcessor
import app.chat.message.ProcessingMessage
import app.domain.entities.ActionButton
import app.domain.entities.ActionButtonKind
import app.domain.entities.MessageContent
import app.domain.entities.NativeAction
import app.domain.entities.Role
import app.domain.entities.Status
import app.interop.PaywallsRepository
import app.interop.PurchasesRepository
import app.paywall3.EmptyPaywallState
import app.paywall3.EmptyProductState
import app.paywall3.NoOpPaywallSink
import app.paywall3.PaywallFetch
import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2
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

/** The chat share viewer's action buttons on a result, through the chat's view model over App's Koin graph and the replacement server. */
@RunWith(RobolectricTestRunner::class)
class ShareViewerActionsTest {
    private val server = ReplacementServer.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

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

    private fun button(id: String, kind: ActionButtonKind, prompt: String? = null, action: NativeAction? = null, children: List<ActionButton> = emptyList()) =
        ActionButton(id, "g", id, null, kind, null, children, prompt, action, null, true, null)

    @Test
    fun groupsAndReportsOpenOnTheViewerAndAPromptGoesToTheChat() {
        val chat = viewModel()
        chat.updateInputText("Hello there")
        chat.onSendClick()
        waitFor { chat.messages.value.any { it.role == Role.ASSISTANT } && !chat.isProcessing.value }
        val reply = chat.messages.value.first { it.role == Role.ASSISTANT && it.serverId != null }
        val result = ProcessingMessage(reply, MessageContent.ProcessingContent(
            null, "e1", 4, null, "a cat", null, null, null, "Anime", Status.READY, null, null, listOf("https://x/1.jpg", "https://x/2.jpg"),
            null, null, null, null,
        ))

        val brighter = button("brighter", ActionButtonKind.PROMPT, prompt = "make it brighter")
        val group = button("light", ActionButtonKind.GROUP, children = listOf(brighter, button("darker", ActionButtonKind.PROMPT, prompt = "make it darker")))
        chat.onActionClicked(group, result, 1)
        val choice = chat.actionChoiceEvent.value?.getContentIfNotHandled()!!
        assertEquals(listOf("make it brighter", "make it darker"), choice.options.map { it.prompt })
        assertEquals(brighter, choice.buttonFor(choice.options[0]))
        assertTrue(w0_2.e(group))

        val report = button("report", ActionButtonKind.NATIVE, action = NativeAction.REPORT)
        chat.onActionClicked(report, result, 1)
        assertEquals(reply, chat.actionSheetEvent.value?.getContentIfNotHandled()?.message)
        assertTrue(w0_2.e(report))

        assertFalse(w0_2.e(brighter))
        chat.onActionClicked(brighter, result, 1)
        waitFor { chat.messages.value.any { it.role == Role.USER && it.content == MessageContent.TextContent("make it brighter") } && !chat.isProcessing.value }
        assertTrue(chat.messages.value.any { it.role == Role.USER && it.content == MessageContent.TextContent("make it brighter") })
    }
}

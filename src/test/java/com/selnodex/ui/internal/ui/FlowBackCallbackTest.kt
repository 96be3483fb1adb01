package com.selnodex.ui.internal.ui

import android.app.Application
import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.SelnodexUI.FlowConfiguration
import com.selnodex.ui.SelnodexUI.FlowConfiguration.NavigatorConfig
import com.selnodex.ui.SelnodexUI.FlowConfiguration.ScreenConfig
import com.selnodex.ui.internal.listeners.ContextAwareEventListener
import com.selnodex.ui.internal.store.FlowState
import com.selnodex.ui.internal.store.Message
import com.selnodex.ui.internal.store.NavigationState
import com.selnodex.ui.listeners.SelnodexFlowDefaultEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** System back in the paywall flow: the topmost navigator's screen actions win; else the app's listener, then the activity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowBackCallbackTest {
    private val navigators = mapOf("main" to NavigatorConfig(1, listOf(SelnodexUI.Action.OpenUrl("https://example.org"))),
        "sheet" to NavigatorConfig(2, null))
    private val dispatched = ArrayList<Message>()
    private val dispatcher = OnBackPressedDispatcher()
    private var passedOn = 0

    private fun press(screens: Map<String, ScreenConfig>, listenerConsumes: Boolean) {
        val viewModel = FlowViewModel()
        viewModel.state = FlowState(null, NavigationState(mapOf("main" to NavigationEntry("offer"), "sheet" to NavigationEntry("plans")), emptyMap()))
        viewModel.setContextAwareListener(ContextAwareEventListener(object : SelnodexFlowDefaultEventListener() {
            override fun onBackPressed(context: Context) = listenerConsumes
        }, ContextAwareEventHandler(RuntimeEnvironment.getApplication())))
        dispatcher.addCallback { passedOn++ }
        dispatcher.addCallback(FlowBackCallback(viewModel, dispatcher, FlowConfiguration("f", navigators, FlowConfiguration.Screens(screens)), navigators) { dispatched.add(it) })
        dispatcher.onBackPressed()
    }

    @Test
    fun topNavigatorsScreenActionIsDispatched() {
        press(mapOf("plans" to ScreenConfig(listOf(SelnodexUI.Action.Close))), listenerConsumes = false)

        val message = dispatched.single() as Message.BackAction
        assertSame(SelnodexUI.Action.Close, message.action)
        assertEquals("sheet", message.navId)
        assertEquals(0, passedOn)
    }

    @Test
    fun withNoActionAnUnconsumedPressGoesPastTheFlow() {
        press(emptyMap(), listenerConsumes = false)

        assertEquals(0, dispatched.size)
        assertEquals(1, passedOn)
    }
}

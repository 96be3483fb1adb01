package com.selnodex.ui.internal.ui

import androidx.compose.runtime.mutableStateOf
import com.selnodex.ui.SelnodexUI.FlowConfiguration.NavigatorConfig
import com.selnodex.ui.internal.store.ClosingNavigator
import org.junit.Assert.assertEquals
import org.junit.Test

/** The paywall renderer lays navigators out by their order; a closing one wins over its open copy; unknown ones are dropped. */
class VisibleNavigatorsProviderTest {
    @Test
    fun navigatorsAreOrderedClosingFirstAndUnknownDropped() {
        val configs = mapOf("main" to NavigatorConfig(2, null), "sheet" to NavigatorConfig(1, null))
        val entries = mutableStateOf(mapOf("main" to NavigationEntry("offer"), "sheet" to NavigationEntry("plans"), "gone" to NavigationEntry("x")))
        val closing = mutableStateOf(mapOf("sheet" to ClosingNavigator(NavigationEntry("intro"), "slide")))

        val visible = VisibleNavigatorsProvider(entries, configs, closing)()

        assertEquals(listOf("sheet", "main"), visible.map { it.navId })
        assertEquals(listOf(true, false), visible.map { it.isClosing })
        assertEquals("intro", visible[0].entry.screenType)
        assertEquals("slide", visible[0].appearanceKey)
    }
}

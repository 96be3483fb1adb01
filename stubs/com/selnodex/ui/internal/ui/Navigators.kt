// Stand-in for the paywall SDK's navigator types (com.selnodex.ui.internal.ui), which no registry serves: a navigator's
// entry (the screen it shows) and a navigator as the renderer lays it out; the disposers of the renderer's effects
// (the activity provider, the back callback); the scroll fraction.
package com.selnodex.ui.internal.ui

import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.DisposableEffectResult
import com.selnodex.ui.SelnodexUI

class NavigationEntry(val screenType: String)

class VisibleNavigator(
    val navId: String,
    val config: SelnodexUI.FlowConfiguration.NavigatorConfig,
    val entry: NavigationEntry,
    val isClosing: Boolean,
    val appearanceKey: String?,
)

class DisposeActivityProvider(private val viewModel: FlowViewModel) : DisposableEffectResult {
    override fun dispose() = viewModel.setActivityProvider(null)
}

class DisposeBackCallback(private val callback: OnBackPressedCallback) : DisposableEffectResult {
    override fun dispose() = callback.remove()
}

/** How far the content is scrolled, from 0 to 1; reversed scrolling counts from the other end. */
fun normalizedScrollValue(scrollState: ScrollState, reverseScrolling: Boolean): Float {
    val fraction = if (scrollState.maxValue == 0) 0f else scrollState.value.toFloat() / scrollState.maxValue
    return if (reverseScrolling) 1f - fraction else fraction
}

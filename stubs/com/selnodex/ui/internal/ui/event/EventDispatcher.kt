// Stand-in for the paywall SDK's flow event dispatcher (com.selnodex.ui.internal.ui.event), which no registry serves:
// the view model's dispatcher of the flow's events, handed to the flow's screens as a composition local.
package com.selnodex.ui.internal.ui.event

import androidx.compose.runtime.staticCompositionLocalOf
import com.selnodex.ui.internal.ui.FlowViewModel

/** The flow's events go to the app's listener that [viewModel] holds while the flow is shown. */
class EventDispatcher(val viewModel: FlowViewModel)

val LocalEventDispatcher = staticCompositionLocalOf<EventDispatcher> { error("No flow event dispatcher provided") }

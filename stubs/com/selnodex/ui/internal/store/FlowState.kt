// Stand-in for the paywall SDK's flow store state (com.selnodex.ui.internal.store), which no registry serves: what the
// flow's renderer reads of its view model's state (the UI's loading flag and alert, the navigators' entries and
// those closing, the flow's values; its assets, texts and products by id; the commands of its script to the screens
// (scroll, timers, focus) and the element that has the focus).
package com.selnodex.ui.internal.store

import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.ui.SelnodexUI
import com.selnodex.ui.internal.ui.FocusCommand
import com.selnodex.ui.internal.ui.NavigationEntry
import com.selnodex.ui.internal.ui.ScrollCommand
import com.selnodex.ui.internal.ui.TimerCommand

class FlowState(
    val ui: UiState?,
    val navigation: NavigationState?,
    val values: Map<String, Any?> = emptyMap(),
    val assets: Map<String, SelnodexUI.FlowConfiguration.Asset> = emptyMap(),
    val texts: Map<String, String> = emptyMap(),
    val products: Map<String, SelnodexPaywallProduct> = emptyMap(),
    val scrollCommand: ScrollCommand? = null,
    val timerCommands: Map<String, TimerCommand> = emptyMap(),
    val focusCommand: FocusCommand? = null,
    val currentFocusId: String? = null,
)

class UiState(val isLoading: Boolean, val alertDialog: AlertDialogState?)

/** An alert on screen; its answer goes back tagged with [callbackId]. */
class AlertDialogState(val callbackId: String)

/** Each navigator's current entry, and the entries of navigators still closing, by navigator id. */
class NavigationState(val entries: Map<String, NavigationEntry>, val closingEntries: Map<String, ClosingNavigator>)

/** A navigator on its way out: its last entry, and the appearance it leaves with. */
class ClosingNavigator(val entry: NavigationEntry, val appearanceKey: String?)

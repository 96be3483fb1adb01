// Stand-in for the paywall SDK's flow messages (com.selnodex.ui.internal.store), which no registry serves: what the
// flow's screens tell its view model.
package com.selnodex.ui.internal.store

import com.selnodex.ui.SelnodexUI

sealed class Message {
    object FlowEntered : Message()
    object FlowExited : Message()
    class AlertDialogResolved(val callbackId: Any?, val actionId: Any?) : Message()
    class ValueChanged(val binding: Any?, val value: Any?, val screen: Any?) : Message()
    /** A system-back action run for a navigator. */
    class BackAction(val action: SelnodexUI.Action, val navId: String) : Message()
    /** The input focus has moved to the element [elementId], or off every element when null. */
    class FocusChanged(val elementId: String?) : Message()
}

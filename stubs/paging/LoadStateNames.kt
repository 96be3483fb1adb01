// Stands in for paging-common's CombinedLoadStates (i_2), LoadState.Error (y_2) and LoadState.Loading (z_2.b) under
// the short names that app.chat.components' load-state checks (ProfileStatusChecks.kt) use.
package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

typealias i_2 = CombinedLoadStates

typealias y_2 = LoadState.Error

object z_2 {
    @JvmField val b: LoadState = LoadState.Loading
}

// Stands in for material3's pull-to-refresh state and its default indicator (with the composer passed by hand; mask
// bit 5 leaves the threshold out) under the made-up names refresh.RefreshState and refresh.RefreshIndicators.
// Colours come as Compose Colors or packed Longs.
package refresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composehelp.call

typealias RefreshState = androidx.compose.material3.pulltorefresh.PullToRefreshState

@OptIn(ExperimentalMaterial3Api::class)
object RefreshIndicators {
    @JvmStatic fun indicator(
        state: RefreshState, isRefreshing: Boolean, modifier: Modifier, containerColor: Any, color: Any, threshold: Float,
        composer: Composer, changed: Int, mask: Int,
    ) = call(composer) {
        PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, color(containerColor), color(color),
            if (mask and 32 != 0) PullToRefreshDefaults.PositionalThreshold else threshold.dp)
    }

    private fun color(value: Any) = value as? Color ?: Color((value as Long).toULong())
}

package app.paywall2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composehelp.call

/**
 * A card's content, [kind] 1: the debug panel's navigation card (ViewportHost.DebugNavigationCard): [title] over
 * [subtitle], then [badge] when there is one.
 */
class PaywallCardContent(
    @JvmField val badge: String?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val kind: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = call(composer) { Content() }

    @Composable
    private fun Content() {
        Text(title, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp), style = MaterialTheme.typography.titleMedium)
        Text(
            subtitle, Modifier.padding(start = 16.dp, end = 16.dp, bottom = if (badge == null) 16.dp else 4.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        badge?.let {
            Text(it, Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp), color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelSmall)
        }
    }
}

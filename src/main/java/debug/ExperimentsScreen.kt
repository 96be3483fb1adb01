package debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.debug.DebugTopBar
import app.debug.ExperimentUiState
import app.debug.ExperimentsContent
import app.chat.share.LazyItemContent
import composehelp.call

/**
 * The experiments screen (ScreenContentLambda2 kind 22) with the composer passed by hand: the debug top bar with its back
 * button and the reset of every override (ExperimentsContent's first body, enabled while one is set), the note on what
 * an override does, and a card a flag (app.chat.share.LazyItemContent's experiments kind: DebugPanel's ExperimentCard)
 * whose chips hand the flag and the chosen override to [onOverride]. Written from its callers; the overrides are shown,
 * never kept.
 */
object ExperimentsScreenKt {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ExperimentsScreen(experiments: List<Any?>, onBack: () -> Unit, onOverride: (Any?, Any?) -> Unit, onClear: () -> Unit,
                          composer: Composer, changed: Int) = call(composer) {
        val rows = experiments.filterIsInstance<ExperimentUiState>()
        val overridden = rows.count { it.overrideValue != null }
        Scaffold(topBar = {
            DebugTopBar("Experiments", "${rows.size} flags", onBack) {
                (rememberComposableLambda(-2028718164, true, ExperimentsContent(onClear, overridden, 0)) as @Composable () -> Unit)()
            }
        }) { padding ->
            LazyColumn(Modifier.padding(padding).fillMaxSize(), contentPadding = PaddingValues(16.dp, 0.dp, 16.dp, 24.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item {
                    Text("Remote inherits Firebase. Off and On persist until reset.", Modifier.padding(vertical = 10.dp),
                        style = MaterialTheme.typography.bodySmall)
                }
                val onItem: (ExperimentUiState, Boolean?) -> Unit = { row, value -> onOverride(row.flag, value) }
                val cards = LazyItemContent(ArrayList(rows), onItem, 1)
                items(rows.size, key = { rows[it].flag.name }) { index -> cards(this, index, currentComposer, 0) }
            }
        }
    }
}

package app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import app.layout.ComposeLambda
import app.ui.compose.ActionButtonContent
import debug.ExperimentWidgets

/**
 * The debug panel's parts under the name its screens call them by (DebugPanelKt): the top bar with its title,
 * subtitle, back button (DebugBarContent's second body) and actions; the badge of the value the app uses for a flag
 * (ActionButtonContent's last body: "Enabled" or "Disabled"); and the override chips, which are the experiment card's
 * (debug.ExperimentWidgets, the name app.layout.ComposeLambda's kind 15 calls them by); and the experiment card around
 * that body. They show; they keep nothing.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DebugTopBar(title: String, subtitle: String, onBack: () -> Unit, actions: (@Composable () -> Unit)? = null) {
    TopAppBar(
        title = {
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
        },
        navigationIcon = rememberComposableLambda(1817643079, true, DebugBarContent(1, onBack)) as @Composable () -> Unit,
        actions = { actions?.invoke() },
    )
}

@Suppress("UNCHECKED_CAST")
@Composable
fun EffectiveValueBadge(value: Boolean) {
    Surface(
        shape = RoundedCornerShape(50),
        color = if (value) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant,
    ) {
        (rememberComposableLambda(13786401, true, ActionButtonContent(value, 8)) as @Composable () -> Unit)()
    }
}

@Composable
fun OverrideSelector(overrideValue: Boolean?, onSelect: (Boolean?) -> Unit) {
    ExperimentWidgets.overrideSelector(overrideValue, onSelect, currentComposer, 0)
}

/**
 * One flag's card on the experiments screen (the experiments list's item, app.chat.share.LazyItemContent's second
 * kind): the flag's body (app.layout.ComposeLambda kind 15), whose chips hand the chosen override to [onSelect].
 */
@Composable
fun ExperimentCard(state: ExperimentUiState, onSelect: (Boolean?) -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        rememberComposableLambda(-416345152, true, ComposeLambda(state, onSelect, 15)).invoke(this, currentComposer, 0)
    }
}

package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import composehelp.call

/**
 * A button's label as the decompiled singletons hold it (a button's RowScope content, the composer passed by hand):
 * the string [text] (ComposableSingletons.buttonContent, the shared AI profile dialog's "Got it").
 */
class ButtonLabel(private val text: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = call(composer) { Text(stringResource(text)) }
}

/**
 * The icon of an assistant message's button (ComposableSingletonsB): kind 0 a lock, on a message that waits for a
 * payment; kind 1 a refresh, on one still pending.
 */
class AssistantButtonIcon(private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) =
        call(composer) { Icon(if (kind == 0) Icons.Filled.Lock else Icons.Filled.Refresh, contentDescription = null) }
}

/** The chat's button back to its newest message, shown while the list is scrolled away from it. */
@Composable
fun ScrollDownButton(onClick: () -> Unit) {
    SmallFloatingActionButton(onClick = onClick) { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }
}

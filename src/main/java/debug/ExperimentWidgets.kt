package debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import composehelp.call

/**
 * The experiment card's parts (app.layout.ComposeLambda kind 15), the composer passed by hand: the badge with the value
 * the app uses, and the override chips (default, on, off) that hand the chosen override to the card's callback.
 */
object ExperimentWidgets {
    @JvmStatic
    fun effectiveValueBadge(value: Boolean, composer: Composer, changed: Int) = call(composer) {
        Text(if (value) "ON" else "OFF")
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun overrideSelector(overrideValue: Boolean?, onSelect: Function1<*, *>, composer: Composer, changed: Int) = call(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            listOf("Default" to null, "On" to true, "Off" to false).forEach { (label, value) ->
                FilterChip(selected = overrideValue == value, onClick = { (onSelect as (Boolean?) -> Any?)(value) }, label = { Text(label) })
            }
        }
    }
}

package app.ui.compose3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composehelp.call

/**
 * The edit dialog's card (app.ui.compose.DispatchLambda branch 7): its title ([displayName]), the field holding the
 * value being edited ([value]: each change is kept there and handed to [onType]), and the save button ([onSave]).
 */
class CardContentLambda(
    private val changedFlags: Int,
    private val onType: Function1<*, *>,
    private val onSave: Function0<*>,
    private val displayName: String,
    private val value: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = call(composer) {
        Text(displayName, color = Color.White, modifier = Modifier.padding(16.dp))
        TextField(
            value = value.value as? String ?: "",
            onValueChange = {
                @Suppress("UNCHECKED_CAST")
                (value as MutableState<Any?>).value = it
                @Suppress("UNCHECKED_CAST")
                (onType as (Any?) -> Any?)(it)
            },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
        TextButton(onClick = { onSave() }, modifier = Modifier.padding(8.dp)) { Text("Save") }
    }
}

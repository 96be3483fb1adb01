package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composehelp.call

/** A text slot's content; [kind] picks its form. Kind 4: an override option's [label] as plain text. */
class LabelText(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = call(composer) {
        when (kind) {
            4 -> Text(label)
        }
    }
}

package app.ui.compose

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem

/**
 * A text field menu entry's label as the dropdown menu asks for it (a composable returning the text): kind 21 a menu
 * item's label, 22 a text classification's label, 23 a classification action's title.
 */
class MenuLabelProvider(private val source: Any, private val kind: Int) : Function2<Any?, Any?, String> {
    override fun invoke(composer: Any?, changed: Any?): String = when (kind) {
        21 -> (source as TextContextMenuItem).label
        22 -> (source as TextClassification).label?.toString().orEmpty()
        else -> (source as RemoteAction).title.toString()
    }
}

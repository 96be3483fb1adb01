package styleprocessing

import androidx.fragment.app.Fragment
import app.domain.entities.MagicItem
import app.navigation.ChatRouter

/**
 * The style processing screen of ProcessingSwitchLambda's kind 4, which this version names there but doesn't hold:
 * confirmed, it opens its item; otherwise it leaves processing.
 */
abstract class StyleProcessingFragment : Fragment() {
    abstract val navigator: ChatRouter
    abstract val argsLazy: Lazy<Any?>
}

/** The style processing screen's arguments: the item it processes. */
class StyleProcessingArgs(val magicItem: MagicItem)

package share

import app.domain.entities.Magic
import app.navigation.BaseFragment
import app.valbeza.R
import kotlinx.coroutines.flow.StateFlow

/**
 * The magic result screen of MultiActionLambda's kind 3, which this version names there but doesn't hold: a chosen
 * viewer type goes up and opens share/save for the magic in [magicState] (null while none is loaded).
 */
abstract class MagicResultScreen : BaseFragment(R.layout.compose_view) {
    abstract val magicState: StateFlow<Magic?>
}

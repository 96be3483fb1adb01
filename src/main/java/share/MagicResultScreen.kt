package share

import app.domain.entities.Magic
import app.navigation.BaseFragment
import app.valbeza.R
import kotlinx.coroutines.flow.StateFlow

/** The result screen of MultiActionLambda's kind 3 (back, then share/save of its magic), which this version names there but doesn't hold. */
abstract class MagicResultScreen : BaseFragment(R.layout.compose_view) {
    abstract val magicState: StateFlow<Magic?>
}

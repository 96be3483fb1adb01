package details

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder

/** The fragment of ViewModelInitializer's kind 18, a screen that this version names there but doesn't hold: it shows nothing. */
class DetailsFragment : Fragment()

/** The Koin parameters that the screen of ViewModelInitializer's kind 18 hands its view model; nothing here makes them. */
interface DetailsParameters : () -> ParametersHolder

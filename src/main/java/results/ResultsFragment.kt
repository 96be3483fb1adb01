package results

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder

/** The fragment of ViewModelInitializer's kind 9, a screen that this version names there but doesn't hold: it shows nothing. */
class ResultsFragment : Fragment()

/** The Koin parameters that the screen of ViewModelInitializer's kind 9 hands its view model; nothing here makes them. */
interface ResultsParameters : () -> ParametersHolder

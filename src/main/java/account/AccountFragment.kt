package account

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.ParametersHolder

/** The fragment of ViewModelInitializer's kind 14, a screen that this version names there but doesn't hold: it shows nothing. */
class AccountFragment : Fragment()

/** The Koin parameters that the screen of ViewModelInitializer's kind 14 hands its view model; nothing here makes them. */
interface AccountParameters : () -> ParametersHolder

/** The view model that ViewModelInitializer's kind 14 resolves through Koin, for a screen this version doesn't hold. */
class AccountViewModel : ViewModel()

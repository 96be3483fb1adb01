package persons

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

/** The fragment of ViewModelInitializer's kind 15 and 16, a screen that this version names there but doesn't hold: it shows nothing. */
class PersonsFragment : Fragment()

/** The Koin parameters that the screen of ViewModelInitializer's kind 15 and 16 hands its view model; nothing here makes them. */
interface PersonsParameters : () -> ParametersHolder

/** The view model that ViewModelInitializer's kind 15 and 16 resolves through Koin, for a screen this version doesn't hold. */
class PersonsViewModel : ViewModel()

/** Gives the owner whose store holds the persons screen's view models (kind 15 invokes it, 16 reads [owner]). */
interface PersonsOwnerProducer : () -> Any? {
    val owner: ViewModelStoreOwner
}

package preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersHolder

/** The fragment of ViewModelInitializer's kind 8, a screen that this version names there but doesn't hold: it shows nothing. */
class PreviewFragment : Fragment()

/** The Koin parameters that the screen of ViewModelInitializer's kind 8 hands its view model; nothing here makes them. */
interface PreviewParameters : () -> ParametersHolder

/** The view model that ViewModelInitializer's kind 8 resolves through Koin, for a screen this version doesn't hold. */
class PreviewViewModel : ViewModel()

/** Gives the owner whose store holds the preview screen's view model. */
interface PreviewOwnerProducer {
    val owner: ViewModelStoreOwner
}

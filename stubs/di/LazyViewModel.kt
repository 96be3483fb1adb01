// Stands in for Koin's Fragment.koinNavGraphViewModel() delegate (koin-androidx-navigation) under the made-up name
// di.lazyViewModel: the view model of that class held by the nested navigation graph that holds the fragment's
// destination (the graph's back stack entry is its store owner), resolved by Koin on first use with the given parameters.
package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

inline fun <reified T : ViewModel> lazyViewModel(fragment: Fragment, noinline parameters: (() -> ParametersHolder)? = null): Lazy<T> =
    fragment.viewModel<T>(
        ownerProducer = { fragment.findNavController().let { it.getBackStackEntry(it.currentDestination!!.parent!!.id) } },
        parameters = parameters,
    )

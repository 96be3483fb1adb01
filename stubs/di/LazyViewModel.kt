// Stands in for Koin's Fragment.viewModel() delegate (koin-android) under the made-up name di.lazyViewModel: the
// fragment's own view model of that class, resolved by Koin on first use with the given parameters.
package di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

inline fun <reified T : ViewModel> lazyViewModel(fragment: Fragment, noinline parameters: (() -> ParametersHolder)? = null): Lazy<T> =
    fragment.viewModel<T>(parameters = parameters)

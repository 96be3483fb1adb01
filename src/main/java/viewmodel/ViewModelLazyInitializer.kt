package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.magic.cells.CategoryViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder

/**
 * A fragment's Koin view model, resolved on first read from the store of the owner that [ownerProducer] gives, with the
 * parameters that [parameters] gives, picked by [kind]: 14, the category screen's [CategoryViewModel]
 * (app.magic.cells.ComposeViewFragment).
 */
class ViewModelLazyInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val parameters: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        14 -> resolveViewModel(
            CategoryViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null,
            fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(),
        ) { parameters() as ParametersHolder }
        else -> throw IllegalArgumentException("ViewModelLazyInitializer kind $kind")
    }
}

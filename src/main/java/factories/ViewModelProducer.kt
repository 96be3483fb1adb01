package factories

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * A fragment's Koin view model, resolved on first read from the store of the owner that [ownerProducer] gives, picked by
 * [kind]: 16, the settings screen's [SettingsViewModel] (SettingsFragment).
 */
class ViewModelProducer(private val kind: Int, private val fragment: Fragment, private val ownerProducer: () -> Any?) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        16 -> resolveViewModel(
            SettingsViewModel::class, (ownerProducer() as ViewModelStoreOwner).viewModelStore, null,
            fragment.defaultViewModelCreationExtras, null, fragment.getKoinScope(), null,
        )
        else -> throw IllegalArgumentException("ViewModelProducer kind $kind")
    }
}

package app.debug

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.deeplink.AppStartupViewModel
import app.featurelist.ui.BlurhashImageViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * The feature list's view-model initializers (app.featurelist.ui.PaywallFragment), picked by [kind], each from the
 * store of the owner that [ownerProducer] gives. Kind 1 is the activity's AppStartupViewModel (the screen's deep links
 * go through it), kind 2 the screen's own BlurhashImageViewModel. Other kinds aren't written yet and throw.
 */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?,
    private val kind: Int,
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        1 -> {
            val owner = ownerProducer() as ComponentActivity
            resolveViewModel(
                AppStartupViewModel::class, owner.viewModelStore, null, owner.defaultViewModelCreationExtras, null,
                fragment.getKoinScope(), null,
            )
        }
        2 -> {
            val owner = ownerProducer() as ViewModelStoreOwner
            resolveViewModel(
                BlurhashImageViewModel::class, owner.viewModelStore, null, fragment.defaultViewModelCreationExtras, null,
                fragment.getKoinScope(), null,
            )
        }
        else -> throw IllegalStateException("ViewModelInitializer kind $kind has no body here")
    }
}

package app.frame.clock

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.deeplink.AppStartupViewModel
import app.ui.InvitedAiProfilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * A screen's view-model initializer, picked by [kind]. Kind 28 is the daily-shots dashboard's (app.dashboard3) view
 * model of the activity that [ownerProducer] gives: MainActivity's AppStartupViewModel, from the activity's store.
 * Kind 10 is the invited-profiles dialog's (CyleDexDialogFragment) own InvitedAiProfilesViewModel, from the store of
 * the owner that [ownerProducer] gives (the fragment).
 * The other screens' kinds aren't written yet and throw.
 */
class SwitchLambda(private val kind: Int, private val fragment: Fragment, private val ownerProducer: () -> Any?) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        28 -> {
            val owner = ownerProducer() as ComponentActivity
            resolveViewModel(
                AppStartupViewModel::class,
                owner.viewModelStore,
                null,
                owner.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null,
            )
        }
        10 -> {
            val owner = ownerProducer() as ViewModelStoreOwner
            resolveViewModel(
                InvitedAiProfilesViewModel::class,
                owner.viewModelStore,
                null,
                fragment.defaultViewModelCreationExtras,
                null,
                fragment.getKoinScope(),
                null,
            )
        }
        else -> throw IllegalStateException("SwitchLambda kind $kind has no body here")
    }
}

package app.frame.clock

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.events.SubTagSelected
import app.dashboard3.DashboardFragment
import app.deeplink.AppStartupViewModel
import app.domain.entities.Tag
import app.ui.InvitedAiProfilesViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import app.valbeza.screen.magic.dashboard.DashboardScreenUiState

/**
 * A screen's view-model initializer, picked by [kind]. Kind 28 is the daily-shots dashboard's (app.dashboard3) view
 * model of the activity that [ownerProducer] gives: MainActivity's AppStartupViewModel, from the activity's store.
 * Kind 10 is the invited-profiles dialog's (CyleDexDialogFragment) own InvitedAiProfilesViewModel, from the store of
 * the owner that [ownerProducer] gives (the fragment).
 * Kind 13, called with one argument, is the daily-shots dashboard's subtag tap (app.ui.compose3.ScreenComposableLambda
 * kind 2, with the fragment and the shown screen [ownerProducer]): the tapped subtag is reported (SubTagSelected, which
 * nothing else sends) and selected on the screen, as the magic dashboard's flows select one (a flagged guess).
 * The other screens' kinds aren't written yet and throw.
 */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(private val kind: Int, private val fragment: Fragment, private val ownerProducer: Any?) : () -> Any?, (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        13 -> {
            val tag = p1 as Tag
            (fragment as DashboardFragment).viewModel.analyticsRepository.track(SubTagSelected(tag.tags))
            (ownerProducer as DashboardScreenUiState).selectedSubtag.value = tag
            Unit
        }
        else -> throw IllegalStateException("SwitchLambda kind $kind has no one-argument body here")
    }


    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? = when (kind) {
        28 -> {
            val owner = (ownerProducer as () -> Any?)() as ComponentActivity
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
            val owner = (ownerProducer as () -> Any?)() as ViewModelStoreOwner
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
